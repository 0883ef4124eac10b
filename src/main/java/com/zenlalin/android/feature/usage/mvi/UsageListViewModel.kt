/*
 * Drives the usage-list screen. On creation it logs a screen-open event and turns each emission of
 * a usage stream into an UpdateUsage action. FetchData syncs usage, replaces the state and moves
 * the effect from Loading to Ready or ErrorFatal. It can then open one entry's detail, which is
 * shown as an upsell effect.
 */
package com.zenlalin.android.feature.usage.mvi

import androidx.lifecycle.LiveDataReactiveStreams
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.subscription.uiffect.UsageUpsell
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.domain.usage.UsageDataUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.util.livedata.observeWithDisposable
import javax.inject.Inject

class UsageListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    usageGetUseCase: UsageGetUseCase,
    private val usageDataUseCase: UsageDataUseCase
) : BaseMviStateFlowViewModel<UsageListUiState, UsageListUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = UsageListUiState()
) {

    init {
        midTermEventOccurred("limits.screen.open")
        // Each emission goes back through dispatch into handleAction, and the subscription starts
        // before any FetchData arrives.
        LiveDataReactiveStreams.fromPublisher(usageGetUseCase.getUsageFlowable())
            .observeWithDisposable { usage -> dispatch(UsageListUiAction.UpdateUsage(usage!!)) }
    }

    override fun handleAction(action: UsageListUiAction) = when (action) {
        is UsageListUiAction.FetchData -> {
            // Only Conversations and ChatbotConversations targets give an event name; any other
            // target, or null, sends no analytics event.
            when (action.usageTarget) {
                is UsageType.Conversations -> "push.notificaton.served-conversation-limit.opened"
                is UsageType.ChatbotConversations -> "push.notificaton.chatbot-conversation-limit.opened"
                else -> null
            }.also { pushEventName ->
                if (pushEventName != null) {
                    // The threshold goes out as limit-type, so a threshold of 80 is sent as
                    // limit-type = 80.
                    analyticsCollector.collectEventBasedEvent(
                        eventMessage = pushEventName,
                        Pair("limit-type", action.threshold)
                    )
                }
            }

            setUiEffect(UiEffect.Loading)
            // On success the whole state is replaced before Ready is set; on failure only
            // ErrorFatal is set and the previous list stays.
            listen(usageDataUseCase.syncUsageData(),
                onSuccess = { usageData ->
                    val usages = usageDataUseCase.separateUsageData(usageData)
                    setUiState(UsageListUiState(usages))
                    setUiEffect(UiEffect.Ready)
                    if (action.usageTarget != null) {
                        // The detail opens 500 ms after Ready, as a separate action that runs once
                        // the list is already in state.
                        runWithDelay({ dispatch(UsageListUiAction.OpenUsageDetail(action.usageTarget)) }, 500L)
                    }
                },
                onFailure = {
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
        }
        is UsageListUiAction.UpdateUsage -> {
            // Only the usage list changes, and no Loading or Ready effect is set.
            setUiStateScoped { copy(usage = usageDataUseCase.separateUsageData(action.data)) }
        }
        is UsageListUiAction.OpenUsageDetail -> {
            setUiEffect(
                UsageUpsell(
                    action.usage,
                    null,
                    false,
                    UpsellContext.SMARTHUB
                )
            )
        }
        is UsageListUiAction.NavigateBack -> setUiEffect(UiEffect.NavigateBackUiEffect)
    }
}
