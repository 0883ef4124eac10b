/*
 * Turns dev tools actions into screen state, storage writes and one-shot effects. FetchData reads
 * the use case and fast storage into a fresh state. Each toggle writes its setting and then copies
 * the current state, which only FetchData creates in this class. ResetAllPopup rewrites many
 * stored onboarding, banner and what's-new flags, then emits an effect. The observe methods
 * connect SwitchCompat changes to dispatch, so user toggles reach handleAction.
 */
package com.zenlalin.android.feature.devtools.list.mvi

import androidx.appcompat.widget.SwitchCompat

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase
import com.zenlalin.android.core.domain.devtools.DevToolsUseCase
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler
import com.zenlalin.android.core.prefmanager.FastStorage

import javax.inject.Inject

class DevToolsListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val serverEnvironmentUseCase: ServerEnvironmentUseCase,
    private val fastStorage: FastStorage,
    private val devToolsUseCase: DevToolsUseCase,
    private val visitorEngagementUsageHandler: VisitorEngagementUsageHandler,
) : BaseMviViewModel<DevToolsListUiState, DevToolsListUiAction>(analyticsCollector) {

    /**
     * The key must equal "production" exactly, so any other key counts as non-production,
     * including one that differs only in case.
     */
    val isNotProduction: Boolean
        get() = serverEnvironmentUseCase.getServerEnvironmentKey() != "production"

    override fun handleAction(action: DevToolsListUiAction) {
        when (action) {
            is DevToolsListUiAction.FetchData -> {
                // This branch builds a whole new state instead of copying, so it works before any
                // state exists and replaces in-memory values with what is stored.
                setUiState(
                    DevToolsListUiState(
                        analyticsNotificationEnabled = devToolsUseCase.getNotificationAnalyticsEnabled(),
                        chuckerNotificationEnabled = devToolsUseCase.getChuckerNotificationEnabled(),
                        mockWeeklyInsightsEnabled = fastStorage.mockWeeklyInsightsEnabled,
                        appStartCount = fastStorage.appRatingFromStorage.appStartsCount
                    )
                )
            }

            is DevToolsListUiAction.ResetAllPopup -> {
                // These writes clear the seen, shown and dismissed markers and re-enable the
                // banners, so the related popups can appear again. The writes run one after
                // another with no rollback if a later one fails.
                fastStorage.hasUserSeenOnboarding = false
                fastStorage.conversation75UsageBannerShownMillis = 100
                fastStorage.inAppOnboardingConversationId = ""
                fastStorage.inAppOnboardingVisitorId = ""
                fastStorage.inAppOnboardingStep = InAppOnboardingStep.SHOW_BANNER
                // -1 cannot equal a real month number, so these limit notices no longer count as
                // shown for the current month.
                fastStorage.chatbotConversationLimitShownMonth = -1
                fastStorage.aiChatbotConversationLimitShownMonth = -1
                // These keys are plain string literals and must match the keys the reading code
                // uses exactly. A typo here writes an unrelated preference and raises no error.
                fastStorage.setBoolPrefByKey("conversation-flow", false)
                fastStorage.setLongPrefByKey("conversation-flow.postpone", 0)
                fastStorage.setBoolPrefByKey("preference.key.chabot.onboarding.seen", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.file-sharing", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.shortcuts-in-notifications", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.groups-and-tags", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.visitor-engagement-usage", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.facebook-in-free-package", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.ai-price-change", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.mira-ai", false)
                fastStorage.showAskForDemoBanner = true
                fastStorage.showVisitorEngagementBanner = true
                fastStorage.showWebinarBanner = true
                fastStorage.showMiraAiBanner = true
                fastStorage.showIntegrationSmarthubBanner = true
                fastStorage.showBlackFriday2025FirstWave = true
                fastStorage.showBlackFriday2025SecondWave = true
                // This runs after all the storage writes, and the effect below is sent only after
                // it returns.
                visitorEngagementUsageHandler.resetVisitorEngagementIfNewMonthStarts(true)

                // The state is left unchanged here, so any refresh of the switches depends on how
                // the screen handles this effect.
                setUiEffect(AllPopupsResetUiEffect)
            }

            is DevToolsListUiAction.SetAnalyticsNotification -> setUiStateScoped {
                // The setting is stored first and the copied state is returned afterwards, so the
                // stored flag and the shown switch hold the same value.
                devToolsUseCase.setNotificationAnalyticsEnabled(action.enabled)
                copy(analyticsNotificationEnabled = action.enabled)
            }

            is DevToolsListUiAction.SetChuckerNotificationEnabled -> setUiStateScoped {
                devToolsUseCase.setChuckerNotificationEnabled(action.enabled)
                copy(chuckerNotificationEnabled = action.enabled)
            }

            is DevToolsListUiAction.SetWeeklyInsights -> setUiStateScoped {
                // This writes straight to fast storage instead of a use case, which is the same
                // store FetchData reads this flag from.
                fastStorage.mockWeeklyInsightsEnabled = action.enabled
                copy(
                    mockWeeklyInsightsEnabled = action.enabled
                )
            }
        }
    }

    /**
     * Each checked change on the given switch becomes a SetAnalyticsNotification action that goes
     * through handleAction.
     */
    fun observeAnalyticsNotificationSwitch(analyticsNotificationSwitch: SwitchCompat) {
        observeCompound(analyticsNotificationSwitch) { enabled ->
            dispatch(DevToolsListUiAction.SetAnalyticsNotification(enabled))
        }
    }

    fun observeChuckerNotificationSwitch(chuckerSwitch: SwitchCompat) {
        observeCompound(chuckerSwitch) { enabled ->
            dispatch(DevToolsListUiAction.SetChuckerNotificationEnabled(enabled))
        }
    }

    fun observeMockWeeklyInsights(mockWeeklySwitch: SwitchCompat) {
        observeCompound(mockWeeklySwitch) { enabled ->
            dispatch(DevToolsListUiAction.SetWeeklyInsights(enabled))
        }
    }

    /**
     * A single shared instance carries no data and only signals that the reset branch has
     * finished.
     */
    object AllPopupsResetUiEffect : UiEffect()
}
