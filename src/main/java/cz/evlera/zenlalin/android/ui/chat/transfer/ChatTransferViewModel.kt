/*
 * Holds the agent selection for one conversation. provideOriginalAssigned must run first: it
 * records the starting ids and loads the non-deleted agents into state. After that, agentChange
 * toggles ids in newAssigned, and changeConversationAssignment sends only the difference from the
 * original. Progress and results reach the screen as UiEffects.
 */
package cz.evlera.zenlalin.android.ui.chat.transfer

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.livedata.dataholder.SafeMutableLiveData
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatTransferViewModel @Inject constructor(
    basePersistence: FastStorage,
    analyticsCollector: IAnalyticsCollector,
    private val userContainer: UserContainer,
    private val agentsUseCase: AgentsUseCase
) : BaseViewModel(analyticsCollector) {

    val filesHost: String by lazy { basePersistence.getFileHost() }
    var userId: String? = null

    val state = SafeMutableLiveData(ChatTransferViewState.init())

    fun provideOriginalAssigned(originalAssigned: List<String>, conversationId: String?) {
        val original = originalAssigned.toSet()
        // With no connected agent, the safe call yields null and toString turns it into the string
        // "null".
        userId = userContainer.connectedAgent.value?.agent?.id.toString()
        setUiEffect(UiEffect.Loading)
        val d = agentsUseCase.getNotDeletedAgents()
            .subscribeOn(Schedulers.io())
            .subscribe({ agents ->
                requireNotNull(conversationId) { "Conversation id cannot be null" }
                // postValue is used because this callback runs on the io scheduler. Passing
                // original for both sets makes wasStateChanged start out false.
                state.postValue(ChatTransferViewState(agents, conversationId, original, original))
                setUiEffect(UiEffect.Ready)
            }, { err ->
                Timber.e(err)
                setUiEffect(UiEffect.ErrorToast(R.string.error_server_error))
            })
        disposeWithViewModel(d)
    }

    /**
     * Toggles membership: newAssigned {a,b} with agentChange("b") becomes {a}, then
     * agentChange("c") becomes {a,c}.
     */
    fun agentChange(agentId: String) {
        val newState = state.value.newAssigned.toMutableSet()
        if (newState.contains(agentId)) {
            newState.remove(agentId)
        } else {
            newState.add(agentId)
        }
        state.value = state.value.copy(newAssigned = newState)
    }

    fun changeConversationAssignment() {
        // A conversation must keep at least one assigned agent, so nothing is sent.
        if (state.value.newAssigned.isEmpty()) {
            setUiEffect(UiEffect.ErrorToast(R.string.agent_assign_error_min_assign_agents))
            return
        }

        setUiEffect(UiEffect.Loading)

        val currentState = state.value
        // Example: original {a,b} and new {b,c} give assign [c] and unassign [a]. An agent kept in
        // both sets is not sent.
        val assign = currentState.newAssigned.minus(currentState.originalAssigned).toList()
        val unassign = currentState.originalAssigned.minus(currentState.newAssigned).toList()

        val d = agentsUseCase.handleConversationAssignments(currentState.conversationId, assign, unassign)
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                featureUsage("assign")
                setUiEffect(UiEffect.Success.empty())
            }
            .subscribe({}, { err ->
                Timber.e(err)
                setUiEffect(UiEffect.ErrorToast(R.string.error_server_error))
            })

        disposeWithViewModel(d)
    }

}
