/*
 * Decides which onboarding step to show next and publishes it as a UI effect through setUiEffect,
 * one object per step. The usual order is notification permission, then the incoming-visitor push
 * alert, then optional Smartlook analytics, then finish. startOnboarding picks the entry point
 * from current system and push settings, and each step's handler moves on to the next. The stored
 * hasUserSeenOnboarding flag, set only by enableSmartlook, makes later passes skip the Smartlook
 * step and finish directly.
 */
package cz.evlera.zenlalin.android.ui.onboarding

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class OnboardingViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        private val fastStorage: FastStorage,
        private val pushNotificationUseCase: PushNotificationUseCase,
        private val applicationNotificationSettingsProvider: ApplicationNotificationSettingsProvider
) : BaseViewModel(analyticsCollector) {

    /**
     * When onlySmartlook is true, the Smartlook step is shown regardless of the other settings.
     * Example: chat notifications on, incoming-visitor push on and hasUserSeenOnboarding false
     * gives SmartlookOnboardingUiEffect; the same case with the flag true gives
     * FinishOnboardingUiEffect.
     */
    fun startOnboarding(onlySmartlook: Boolean, pushNotificationSettings: PushNotificationSettings?) {
        val chatNotificationSettingsEnabled = applicationNotificationSettingsProvider.checkChatNotificationSettingsEnabled()
        val onboardingUiEffect = when {
            onlySmartlook -> SmartlookOnboardingUiEffect

            !chatNotificationSettingsEnabled -> NotificationOnboardingUiEffect

            chatNotificationSettingsEnabled -> {
                // A null settings object or a null mobile section counts as disabled, so the user
                // is sent to the visitors step.
                val incomingVisitorEnabled = pushNotificationSettings?.mobile?.incomingVisitorPushNotificationEnabled == true
                when {
                    incomingVisitorEnabled -> {
                        if (fastStorage.hasUserSeenOnboarding) FinishOnboardingUiEffect else SmartlookOnboardingUiEffect
                    }
                    else -> VisitorsOnboardingUiEffect
                }
            }
            else -> {
                if (fastStorage.hasUserSeenOnboarding) FinishOnboardingUiEffect else SmartlookOnboardingUiEffect
            }
        }

        setUiEffect(onboardingUiEffect)
    }

    fun proceedFromNotificationOnboarding() {
        // This check only feeds analytics; its result does not change which step comes next.
        applicationNotificationSettingsProvider.checkChatNotificationEnabled()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.deviceNotificationSettingsEnabled) {
                        eventOccurred("onboarding.notifications.allow.enabled")
                    } else {
                        eventOccurred("onboarding.notifications.allow.disabled")
                    }
                }, { error ->
                    Timber.e(error)
                })
                .disposeWithViewModel()

        // Set at once, without waiting for the check above, so the visitors step follows whether
        // or not the user granted permission.
        setUiEffect(VisitorsOnboardingUiEffect)
    }

    fun visitorNotificationEnabled(enabled: Boolean) {
        eventOccurred(if (enabled) "onboarding.visitors.allow.clicked" else "onboarding.visitors.skip.clicked")

        // The update runs on the IO scheduler, and the next step is chosen without waiting for it
        // to finish.
        pushNotificationUseCase.updateIncomingVisitorNotificationEnabled(enabled)
                .subscribeOn(Schedulers.io())
                .subscribe { _, error ->
                    Timber.e(error)
                }
                .disposeWithViewModel()

        when {
            fastStorage.hasUserSeenOnboarding -> setUiEffect(FinishOnboardingUiEffect)
            else -> setUiEffect(SmartlookOnboardingUiEffect)
        }
    }

    fun enableSmartlook(enabled: Boolean) {
        eventOccurred(if (enabled) "onboarding.smartlook.allow.clicked" else "onboarding.smartlook.skip.clicked")
        fastStorage.smartLookAnalyticsEnabled = enabled
        // Storing this flag makes later startOnboarding and visitorNotificationEnabled calls skip
        // the Smartlook step.
        fastStorage.hasUserSeenOnboarding = true
        setUiEffect(FinishOnboardingUiEffect)
    }

    object NotificationOnboardingUiEffect : UiEffect()

    object VisitorsOnboardingUiEffect : UiEffect()

    object SmartlookOnboardingUiEffect : UiEffect()

    object FinishOnboardingUiEffect : UiEffect()

}
