/*
 * Holds the agent list screen state and turns user actions into UI effects. fetchData loads the
 * current user, then that user's agents zipped with the invitations, and posts the combined cells
 * to viewState. invitationSent, inviteAgent and openAgentEdit all return early while viewState has
 * no value, so they depend on an earlier fetchData having posted a list. Work runs on the io
 * scheduler, and subscriptions are disposed with the view model.
 */
package com.zenlalin.android.feature.agent.list

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.domain.agent.AgentInvitationUseCase
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AgentListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userUseCase: UserUseCase,
    private val agentsUseCase: AgentsUseCase,
    private val agentInvitationUseCase: AgentInvitationUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState: MutableLiveData<List<UiCell>> = MutableLiveData()

    init {
        // Logged once per view model instance, not per fetch.
        midTermEventOccurred("agents.main.open")
    }

    fun fetchData(showLoading: Boolean = true) {
        if (showLoading) {
            setUiEffect(UiEffect.Loading)
        }
        // The user's id feeds getAgents, which is zipped with fetchInvitations, so both must
        // succeed; a failure in any of the three shows the fatal error state.
        userUseCase.getUser()
            .map(User::id)
            .flatMap {
                agentsUseCase.getAgents(it)
                    .zipWith(agentInvitationUseCase.fetchInvitations())
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                val (agents, invites) = it
                // Agents come before invitations, and decorateWithCells rebuilds the whole cell
                // list from that order.
                val list = (agents + invites!!).decorateWithCells()
                // postValue is used because this callback runs on an io thread, since there is no
                // observeOn.
                viewState.postValue(list)
                setUiEffect(UiEffect.Ready)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            })
            .disposeWithViewModel()
    }

    fun invitationSent(invitation: AgentInvitation?) {
        invitation ?: return
        // A mutable copy is taken so a new list is posted instead of changing the one observers
        // hold.
        val currentValue = viewState.value?.toMutableList() ?: return
        currentValue.add(invitation)
        viewState.postValue(currentValue.decorateWithCells())
    }

    fun inviteAgent() {
        val currentValue = viewState.value ?: return
        // Example: cells [active Agent, inactive Agent, invitation] give a count of 1.
        val activeAgentCount = getActiveAgentCount(currentValue)
        agentsUseCase.getUpsellForAddAgents(activeAgentCount)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // An upsell effect from the use case replaces opening the invitation; when it
                // holds none, the invitation screen opens.
                setUiEffect(it.toNullable() ?: OpenAgentInvitationUiEffect)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            })
            .disposeWithViewModel()
    }

    fun openAgentEdit(agent: Agent) {
        val currentValue = viewState.value ?: return
        val activeAgentCount = getActiveAgentCount(currentValue)
        userUseCase.getUser()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Only the owner may edit the owner's own profile
                if (agent.role is UserRole.Owner && it.id != agent.id) {
                    setUiEffect(UiEffect.ErrorToast(R.string.agents_edit_owner_error))
                } else {
                    setUiEffect(OpenAgentUiEffect(agent.id, activeAgentCount))
                }
            }, {
                // Errors are only logged, so a failed user lookup gives no visible response.
                Timber.e(it)
            })
            .disposeWithViewModel()
    }

    /**
     * Only Agent cells that are not inactive count; invitations and any cells added by decoration
     * are skipped.
     */
    private fun getActiveAgentCount(currentState: List<UiCell>): Int {
        return currentState
            .filter { it is Agent && !it.isAgentInActive }
            .size
    }

    object OpenAgentInvitationUiEffect : UiEffect()

    /**
     * Carries the same two values that the edit navigation action puts into its Bundle.
     */
    data class OpenAgentUiEffect(val agentId: String, val activeAgentCount: Int) : UiEffect()
}
