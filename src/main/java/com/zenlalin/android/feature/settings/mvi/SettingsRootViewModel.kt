/*
 * Turns settings root actions into state updates and one-shot UI effects. handleAction dispatches
 * each action. Start subscribes through listen to the settings view state and to the
 * chat-notification check. The navigation actions emit the effect classes declared here for the
 * view to act on. Notification settings, the chatbot badge and the header state are taken from use
 * cases once, at construction. They are exposed as LiveData outside the MVI state, so the view
 * observes them directly.
 */
package com.zenlalin.android.feature.settings.mvi

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.notification.ApplicationNotificationSettings
import com.zenlalin.android.core.data.settings.SettingsRootUiState
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerUseCase
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase
import com.zenlalin.android.core.domain.settings.SettingsRootUseCase
import javax.inject.Inject

class SettingsRootViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    openConversationBannerUseCase: OpenConversationBannerUseCase,
    homeHeaderUseCase: HomeHeaderUseCase,
    private val settingsRootUseCase: SettingsRootUseCase,
    private val applicationNotificationUseCase: ApplicationNotificationUseCase,
) : BaseMviViewModel<SettingsRootUiState, SettingsRootUiAction>(analyticsCollector) {

    /**
     * Each kind of navigation target has its own effect class, so the receiver can route it
     * without inspecting an untyped value.
     */
    data class OpenNavDeeplink(val deeplink: NavDeepLinkRequest) : UiEffect()
    data class OpenNavDirection(val direction: NavDirections) : UiEffect()
    data class OpenIntent(val intent: Intent) : UiEffect()
    data class OpenHelp(val url: String) : UiEffect()
    data object OpenNotifications : UiEffect()
    data object OpenTagList : UiEffect()

    /**
     * This is read once when the view model is built. Start does not refresh it; updates come only
     * through the LiveData itself.
     */
    val notificationSettingsLiveData: LiveData<ApplicationNotificationSettings> =
        applicationNotificationUseCase.getApplicationNotificationSettingsLiveData()

    val showChatbotUsageBadge: LiveData<Boolean> =
        openConversationBannerUseCase.shouldShowChatbotConversationBanner()

    /**
     * The meaning of the two nullable values is left to HomeHeaderUseCase; null is a possible
     * value for each.
     */
    val headerState: LiveData<Pair<String?, Boolean?>> =
        homeHeaderUseCase.getHeaderState()

    override fun handleAction(action: SettingsRootUiAction) {
        when (action) {
            is SettingsRootUiAction.Start -> {
                // The notification check is subscribed before the settings data. Neither waits on
                // the other, because both go through listen.
                checkIfNotificationAreEnabled()
                fetchSettingsData()
            }
            is SettingsRootUiAction.OpenTagList -> setUiEffect(OpenTagList)
            is SettingsRootUiAction.OpenNotifications -> {
                // The analytics event is recorded before the effect, so it is logged even if the
                // view ignores the effect.
                midTermEventOccurred("notifications.main.open")
                setUiEffect(OpenNotifications)
            }
            is SettingsRootUiAction.OpenHelp -> {
                setUiEffect(OpenHelp(createHelpLocalizedUrl("")))
            }
            is SettingsRootUiAction.OpenDeviceNotification -> {
                // The use case yields a navigation direction, a deep link request or a plain intent
                when (val target = createAllowNotificationIntent(action.context)) {
                    is NavDirections -> setUiEffect(OpenNavDirection(target))
                    is NavDeepLinkRequest -> setUiEffect(OpenNavDeeplink(target))
                    is Intent -> setUiEffect(OpenIntent(target))
                }
            }
        }
    }

    /**
     * On success the state is set before Ready, so anything reacting to Ready already sees the
     * loaded state. On failure ErrorFatal is emitted and the state is left as it was.
     */
    private fun fetchSettingsData() {
        listen(
            settingsRootUseCase.getSettingRootViewState(),
            onSuccess = { uiState ->
                setUiState(uiState)
                setUiEffect(UiEffect.Ready)
            },
            onFailure = {
                setUiEffect(UiEffect.ErrorFatal)
            }
        )
    }

    private fun checkIfNotificationAreEnabled() {
        // Both callbacks are empty, so neither the result nor a failure changes state or emits an
        // effect here.
        listen(applicationNotificationUseCase.checkChatNotificationEnabled(), {}, {})
    }

    /**
     * The result is untyped. The when in handleAction has no else branch, so null or any type
     * other than NavDirections, NavDeepLinkRequest or Intent emits no effect.
     */
    private fun createAllowNotificationIntent(context: Context): Any? =
        applicationNotificationUseCase.createAllowNotificationIntent(context)
}
