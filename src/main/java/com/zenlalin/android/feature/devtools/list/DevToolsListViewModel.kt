/*
 * Drives a developer tools screen. FetchData reads the analytics notification, Chucker
 * notification and mock weekly insights flags, plus the app start count, from the two storages
 * into a DevToolsListUiState. Switch bindings dispatch Set actions, whose handlers write the new
 * boolean to storage and copy it into the current state. ResetAllPopup overwrites many stored
 * onboarding, banner and "what's new" values, then emits AllPopupsResetUiEffect.
 * openSurveyComponentTest loads the surveys for the DEV_TOOLS scope and emits an effect carrying
 * the first one.
 */
package com.zenlalin.android.feature.devtools.list

import androidx.appcompat.widget.SwitchCompat
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.domain.survey.SurveyUseCase
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import javax.inject.Inject

class DevToolsListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val fastStorage: FastStorage,
    private val restFastStorage: RestFastStorage,
    private val surveyUseCase: SurveyUseCase,
    private val visitorEngagementUsageHandler: VisitorEngagementUsageHandler
) : BaseMviViewModel<DevToolsListUiState, DevToolsListUiAction>(analyticsCollector) {

    /**
     * Emitted by openSurveyComponentTest with the first survey description returned for the
     * DEV_TOOLS scope.
     */
    data class OpenSurveyComponentTest(val survey: Survey.Description) : UiEffect()

    /**
     * Emitted once ResetAllPopup has finished its storage writes.
     */
    object AllPopupsResetUiEffect : UiEffect()

    /**
     * True for any server environment string other than exactly "production", including an empty
     * or differently cased value.
     */
    fun isNotProduction() = restFastStorage.getServerEnvironment() != "production"

    override fun handleAction(action: DevToolsListUiAction) {
        when (action) {
            DevToolsListUiAction.FetchData -> {
                // Arguments are positional, so their order must match the DevToolsListUiState
                // constructor; swapping the two notification booleans would still compile but
                // drive the wrong switches.
                setUiState(
                    DevToolsListUiState(
                        restFastStorage.getAnalyticsNotificationEnabled(),
                        restFastStorage.getChuckerNotificationEnabled(),
                        fastStorage.mockWeeklyInsightsEnabled,
                        fastStorage.appRatingFromStorage.appStartsCount
                    )
                )
            }
            DevToolsListUiAction.ResetAllPopup -> {
                // The writes below assign fixed values, so dispatching ResetAllPopup several times
                // leaves these stored values the same as dispatching it once.
                fastStorage.hasUserSeenOnboarding = false

                fastStorage.conversation75UsageBannerShownMillis = 100L
                fastStorage.inAppOnboardingConversationId = ""
                fastStorage.inAppOnboardingVisitorId = ""
                fastStorage.inAppOnboardingStep = InAppOnboardingStep.SHOW_BANNER
                fastStorage.setChatbotConversationLimitDismissCount(0)
                fastStorage.chatbotConversationLimitShownMonth = -1L

                // These keys are plain strings with no shared constant here, so each must match
                // exactly the key used by the code that reads it, or the reset has no effect on
                // that flag.
                fastStorage.setBoolPrefByKey("conversation-flow", false)
                fastStorage.setLongPrefByKey("conversation-flow.postpone", 0L)

                fastStorage.setBoolPrefByKey("preference.key.chabot.onboarding.seen", false)

                // all different "what's new" popups
                fastStorage.setBoolPrefByKey("preference.key.whats-news.file-sharing", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.shortcuts-in-notifications", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.groups-and-tags", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.visitor-engagement-usage", false)
                fastStorage.setBoolPrefByKey("preference.key.whats-news.facebook-in-free-package", false)

                fastStorage.showAskForDemoBanner = true

                fastStorage.showVisitorEngagementBanner = true
                fastStorage.showWebinarBanner = true

                visitorEngagementUsageHandler.resetVisitorEngagementIfNewMonthStarts(true)

                // The effect is set only after every write above, so it follows the complete reset
                // rather than a partial one.
                setUiEffect(AllPopupsResetUiEffect)
            }
            is DevToolsListUiAction.SetAnalyticsNotification -> {
                // The preference is written inside the state lambda, so storage and the copied
                // state field change together whenever that lambda runs; the other two Set
                // handlers follow the same pattern.
                setUiStateScoped { state ->
                    restFastStorage.setAnalyticsNotificationEnabled(action.enabled)
                    state.copy(analyticsNotificationEnabled = action.enabled)
                }
            }
            is DevToolsListUiAction.SetChuckerNotificationEnabled -> {
                setUiStateScoped { state ->
                    restFastStorage.setChuckerNotificationEnabled(action.enabled)
                    state.copy(chuckerNotificationEnabled = action.enabled)
                }
            }
            is DevToolsListUiAction.SetWeeklyInsights -> {
                setUiStateScoped { state ->
                    fastStorage.mockWeeklyInsightsEnabled = action.enabled
                    state.copy(mockWeeklyInsightsEnabled = action.enabled)
                }
            }
        }
    }

    /**
     * Turns each checked change of the switch into a SetAnalyticsNotification dispatch, so the
     * value reaches handleAction and is persisted there.
     */
    fun observeAnalyticsNotificationSwitch(analyticsNotificationSwitch: SwitchCompat) {
        observeCompound(analyticsNotificationSwitch) { isChecked ->
            dispatch(DevToolsListUiAction.SetAnalyticsNotification(isChecked))
        }
    }

    /**
     * Same binding for the Chucker switch, dispatching SetChuckerNotificationEnabled with the
     * checked value.
     */
    fun observeChuckerNotificationSwitch(chuckerSwitch: SwitchCompat) {
        observeCompound(chuckerSwitch) { isChecked ->
            dispatch(DevToolsListUiAction.SetChuckerNotificationEnabled(isChecked))
        }
    }

    fun openSurveyComponentTest() {
        // Errors are ignored and an empty result returns early, so in both cases no effect is
        // emitted and the screen stays as it is.
        surveyUseCase.getSurveyForScope(Survey.Scopes.DEV_TOOLS).listen(
            success = {
                val surveyDescription = it.firstOrNull() ?: return@listen
                setUiEffect(OpenSurveyComponentTest(surveyDescription))
            },
            error = { }
        )
    }

    /**
     * Same binding for the mock weekly insights switch, dispatching SetWeeklyInsights with the
     * checked value.
     */
    fun observeMockWeeklyInsights(mockWeeklySwitch: SwitchCompat) {
        observeCompound(mockWeeklySwitch) { isChecked ->
            dispatch(DevToolsListUiAction.SetWeeklyInsights(isChecked))
        }
    }
}
