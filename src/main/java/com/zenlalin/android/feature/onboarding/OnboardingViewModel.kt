/*
 * Decides which onboarding step comes next and tells the UI by setting a UiEffect object instead
 * of returning a value. startOnboarding reads device-level and app-level notification state on the
 * IO scheduler and picks the notification step, the visitors step or finishing. The notification
 * step can turn app notifications on, after which the visitors step follows. Choosing a visitor
 * setting leads to the completion effect. Every subscription is disposed with the view model, and
 * both finishing paths set hasUserSeenOnboarding in fastStorage.
 */
package com.zenlalin.android.feature.onboarding

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class OnboardingViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val fastStorage: FastStorage,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val applicationNotificationUseCase: ApplicationNotificationUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Each effect is a parameterless singleton, so a step is signalled only by which object is
     * set.
     */
    object NotificationOnboardingUiEffect : UiEffect()
    object VisitorsOnboardingUiEffect : UiEffect()
    object OnboardingCompleteUiEffect : UiEffect()
    object FinishOnboardingUiEffect : UiEffect()
    object OpenSystemNotificationSettings : UiEffect()

    fun startOnboarding(pushNotificationSettings: PushNotificationSettings?) {
        applicationNotificationUseCase.checkChatNotificationEnabled()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { devicePushNotificationSettings ->
                    val uiEffect: UiEffect =
                        if (devicePushNotificationSettings.deviceNotificationSettingsEnabled && devicePushNotificationSettings.pushNotificationSettingsEnabled) {
                            // The == true comparison treats a null settings, mobile or flag as
                            // false. For example, with both switches on and the flag true,
                            // onboarding is marked seen and finishes; with the flag null, the
                            // visitors step follows.
                            if (pushNotificationSettings?.mobile?.incomingVisitorPushNotificationEnabled == true) {
                                fastStorage.hasUserSeenOnboarding = true
                                FinishOnboardingUiEffect
                            } else {
                                VisitorsOnboardingUiEffect
                            }
                        } else {
                            // If either the device switch or the app switch is off, the user goes
                            // to the notification step first.
                            NotificationOnboardingUiEffect
                        }
                    setUiEffect(uiEffect)
                },
                { e ->
                    Timber.e(e)
                    // On failure a general error toast is set and no step effect is set.
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            ).disposeWithViewModel()
    }

    fun proceedFromNotificationOnboarding(enablingNotifications: Boolean) {
        if (enablingNotifications) {
            // Choosing not to enable notifications skips every check and goes straight to the
            // visitors step.
            checkAndProceedWithNotifications()
        } else {
            setUiEffect(VisitorsOnboardingUiEffect)
        }
    }

    /**
     * The device switch is checked before the app switch. If the device switch is off, the user is
     * sent to system settings. The app switch is turned on here only when the device switch is
     * already on.
     */
    private fun checkAndProceedWithNotifications() {
        applicationNotificationUseCase.checkChatNotificationEnabled()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { devicePushNotificationSettings ->
                    if (!devicePushNotificationSettings.deviceNotificationSettingsEnabled) {
                        setUiEffect(OpenSystemNotificationSettings)
                    } else if (!devicePushNotificationSettings.pushNotificationSettingsEnabled) {
                        allowZenlalinNotifications()
                    } else {
                        setUiEffect(VisitorsOnboardingUiEffect)
                    }
                },
                { e ->
                    Timber.e(e)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            ).disposeWithViewModel()
    }

    /**
     * Both checks run synchronously on the caller's thread. Unless both pass, nothing happens and
     * no effect is set.
     */
    fun checkNotifications() {
        if (applicationNotificationUseCase.checkNotificationAllowed() &&
            applicationNotificationUseCase.checkChatNotificationSettingsEnabled()) {
            allowZenlalinNotifications()
        }
    }

    /**
     * On success, the returned value is passed to updateSettings before the visitors step is set.
     * Errors are only logged, so on failure the UI receives no effect.
     */
    private fun allowZenlalinNotifications() {
        pushNotificationUseCase.updateIncomingNotificationEnabled(true)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    applicationNotificationUseCase.updateSettings(it)
                    setUiEffect(VisitorsOnboardingUiEffect)
                },
                { e ->
                    Timber.e(e)
                }
            ).disposeWithViewModel()
    }

    /**
     * The choice is saved whether it is true or false. OnboardingCompleteUiEffect follows only if
     * the update succeeds, and failures are only logged.
     */
    fun visitorNotificationEnabled(enabled: Boolean) {
        pushNotificationUseCase.updateIncomingVisitorNotificationEnabled(enabled)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    setUiEffect(OnboardingCompleteUiEffect)
                },
                { e ->
                    Timber.e(e)
                }
            ).disposeWithViewModel()
    }

    fun finishOnboarding() {
        // The flag is stored before the effect is set, so it persists even if no observer acts on
        // the effect.
        fastStorage.hasUserSeenOnboarding = true
        setUiEffect(FinishOnboardingUiEffect)
    }
}
