/*
 * Drives the conversation assignment screen. It loads the active agents together with the current
 * user, keeps a set of selected agent ids that the user edits, and sends only the difference from
 * the starting set. provideOriginalAssigned must succeed before anything else, because it creates
 * the state. Until then, agentChange and changeConversationAssignment return without doing
 * anything. Work runs on the io scheduler, so state updates go through postValue, and progress and
 * errors are reported through UI effects.
 */
package com.zenlalin.android.feature.chattransfer

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ChatTransferViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val agentsUseCase: AgentsUseCase,
    private val userUseCase: UserUseCase,
    private val appConfigUseCase: AppConfigUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Stays null until the first load posts a value. Every later change is a copy of the previous
     * state.
     */
    val state = MutableLiveData<ChatTransferViewState>()

    fun provideOriginalAssigned(
        originalAssigned: List<String>,
        conversationId: String?
    ) {
        // Converting to a set drops duplicate ids, so ["a","a","b"] becomes {a,b}. This set seeds
        // both the original and the new assignment.
        val toAssigned = originalAssigned.toSet()
        setUiEffect(UiEffect.Loading)
        // The agents that are not deleted are first filtered to remove inactive ones, then paired
        // with the current user. The pair reaches postState as a single value.
        disposeWithViewModel(
            agentsUseCase.getNotDeletedAgents()
                .map { agents -> agents.filterNot { it.isAgentInActive } }
                .zipWith(userUseCase.getUser())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { postState(conversationId, toAssigned, it) },
                    {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast(R.string.error_server_error))
                    }
                )
        )
    }

    private fun postState(
        conversationId: String?,
        toAssigned: Set<String>,
        pair: Pair<List<Agent>, User>
    ) {
        val agents = pair.first
        val userId = pair.second.id
        val decoratedAgents = agents.decorateWithCells()
        // originalAssigned and newAssigned start as the same set, so wasStateChanged is false at
        // first. A null conversationId is rejected only here, after the data has loaded.
        state.postValue(
            ChatTransferViewState(
                userId,
                decoratedAgents,
                conversationId ?: throw IllegalArgumentException("Conversation id cannot be null"),
                toAssigned,
                toAssigned
            )
        )
        // Ready is emitted only after the state has been posted.
        setUiEffect(UiEffect.Ready)
    }

    /**
     * Toggles one agent's id in the edited selection. The user can always toggle their own id.
     * Other agents can be toggled only when the app config enables the agent assign notification
     * feature; otherwise an upsell effect is shown.
     */
    fun agentChange(agentId: String) {
        val viewState = state.value ?: return
        // Edits a mutable copy so the current state's set is not changed in place. The updated set
        // is then posted through copy().
        val newAssigned = viewState.newAssigned.toMutableSet()
        val agentAssignSubscribe = appConfigUseCase.getAppConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({
                when {
                    // Assigning others requires the agent assign notification feature
                    it.feature.isAgentAssignNotificationEnabled || agentId == viewState.userId -> {
                        // The id is toggled. With {a}, tapping a gives {} and tapping b gives
                        // {a,b}.
                        if (newAssigned.contains(agentId)) {
                            newAssigned.remove(agentId)
                        } else {
                            newAssigned.add(agentId)
                        }
                        state.postValue(viewState.copy(newAssigned = newAssigned))
                    }
                    else -> setUiEffect(SubscriptionUpSell(UpSellType.AGENT_ASSIGN_NOTIFICATION))
                }
            }, {
                setUiEffect(UiEffect.ErrorToast.general())
            })
        disposeWithViewModel(agentAssignSubscribe)
    }

    /**
     * Refuses an empty selection, then sends only the ids that were added and the ids that were
     * removed.
     */
    fun changeConversationAssignment() {
        val viewState = state.value ?: return
        if (viewState.newAssigned.isEmpty()) {
            setUiEffect(UiEffect.ErrorToast(R.string.agent_assign_error_min_assign_agents))
            return
        }
        setUiEffect(UiEffect.Loading)
        // The diff is computed with set subtraction. For original {a,b} and new {b,c}, assigned is
        // [c] and removed is [a]. Unchanged ids are not sent.
        val assigned = (viewState.newAssigned - viewState.originalAssigned).toList()
        val removed = (viewState.originalAssigned - viewState.newAssigned).toList()
        disposeWithViewModel(
            agentsUseCase.handleConversationAssignments(
                viewState.conversationId,
                assigned,
                removed
            )
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    // Feature usage and Success are recorded only when the request completes. A
                    // failure instead logs the error and shows the server error toast.
                    featureUsage("assign")
                    setUiEffect(UiEffect.Success.empty())
                }
                .subscribe(
                    { },
                    {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast(R.string.error_server_error))
                    }
                )
        )
    }

}
