/*
 * Backs a settings screen for mobile push notifications. It loads the current settings into
 * viewState and turns each toggle into a PushNotificationUseCase call that returns the updated
 * settings. Every update runs on the io scheduler and passes through handleNotificationChange,
 * which hands the result to ApplicationNotificationUseCase, replaces the mobile part of viewState
 * and signals Ready. The agent assign and new contact toggles first read the app config and, when
 * the feature is off, switch the toggle back and raise an upsell instead of writing.
 * fetchNotificationSettings should run first, because those two toggles return early while
 * viewState is still empty.
 */
package com.zenlalin.android.feature.notifications.mobile

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.extensions.observeOnUi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MobileNotificationsSettingsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val applicationNotificationUseCase: ApplicationNotificationUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase,
) : BaseViewModel(analyticsCollector) {

    /**
     * Holds the latest settings shown on screen; it is always written with postValue so the
     * callbacks can update it from any thread.
     */
    val viewState = MutableLiveData<MobileNotificationSettingViewState>()

    @Suppress("CheckResult")
    fun fetchNotificationSettings() {
        // Loading stays up until the fetch fills viewState and sets Ready, or fails and sets
        // ErrorFatal, so a failed first load blocks the screen rather than showing a toast.
        setUiEffect(UiEffect.Loading)
        pushNotificationUseCase.fetchNotificationSettings()
            .subscribeOn(Schedulers.io())
            .observeOnUi(
                {
                    viewState.postValue(
                        MobileNotificationSettingViewState(it.mobile)
                    )
                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.d(it)
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
            .disposeWithViewModel()
    }

    /**
     * The plain toggles just build the update Single; handleNotificationChange subscribes to it
     * and reports the outcome.
     */
    fun setIncomingMessagePushNotificationEnabled(enabled: Boolean) {
        pushNotificationUseCase
            .updateIncomingNotificationEnabled(enabled)
            .handleNotificationChange()
    }

    fun setIncomingVisitorPushNotificationEnabled(enabled: Boolean) {
        pushNotificationUseCase
            .updateIncomingVisitorNotificationEnabled(enabled)
            .handleNotificationChange()
    }

    fun setIncomingRatingPushNotificationEnabled(enabled: Boolean) {
        pushNotificationUseCase
            .updateIncomingRatingNotificationEnabled(enabled)
            .handleNotificationChange()
    }

    fun setIncomingAgentAssignPushNotificationEnabled(enabled: Boolean) {
        // Reads the feature flag before writing. With enabled=true and the flag false, the toggle
        // is reset and an upsell is shown. With enabled=false, the update goes to the use case
        // regardless of the flag, so turning the toggle off never needs the feature.
        appConfigUseCase.appConfig
            .map { it.feature.isAgentAssignNotificationEnabled }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Without loaded state there is nothing to copy, so the event is dropped.
                    val viewState = viewState.value ?: return@subscribe
                    if (enabled && !it) {
                        // Feature not available: switch the toggle back off and offer an upgrade
                        runWithDelay {
                            // The `this.` prefix is needed because the local viewState snapshot
                            // shadows the LiveData property.
                            this.viewState.postValue(
                                viewState.copy(
                                    mobile = viewState.mobile.copy(incomingAgentAssignPushNotificationEnabled = false)
                                )
                            )
                            setUiEffect(SubscriptionUpSell(UpSellType.AGENT_ASSIGN_NOTIFICATION))
                        }
                    } else {
                        pushNotificationUseCase
                            .updateIncomingAgentAssignNotificationEnabled(enabled)
                            .handleNotificationChange()
                    }
                },
                {
                    Timber.e(it)
                    runWithDelay {
                        // Reposts the unchanged value so observers get it again and the switch
                        // returns to its stored position after the config read fails.
                        viewState.postValue(viewState.value)
                        setUiEffect(UiEffect.ErrorToast(R.string.error_please_check_internet))
                    }
                }
            )
            .disposeWithViewModel()
    }

    /**
     * Same flow as the agent assign toggle, but gated on the chatbot lead-gen flag, and its upsell
     * carries the NOTIFICATION_SETTINGS context.
     */
    fun setNewContactNotificationEnabled(enabled: Boolean) {
        appConfigUseCase.appConfig
            .map { it.feature.isChatbotLeadgenEnabled }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    val viewState = viewState.value ?: return@subscribe
                    if (enabled && !it) {
                        // Feature not available: switch the toggle back off and offer an upgrade
                        runWithDelay {
                            this.viewState.postValue(
                                viewState.copy(
                                    mobile = viewState.mobile.copy(incomingNewContactPushNotificationEnabled = false)
                                )
                            )
                            setUiEffect(
                                SubscriptionUpSell(
                                    UpSellType.CHATBOT_LEADGEN,
                                    UpsellContext.NOTIFICATION_SETTINGS
                                )
                            )
                        }
                    } else {
                        pushNotificationUseCase.updateNewContactNotificationEnabled(enabled)
                            .handleNotificationChange()
                    }
                },
                {
                    Timber.e(it)
                    runWithDelay {
                        viewState.postValue(viewState.value)
                        setUiEffect(UiEffect.ErrorToast(R.string.error_please_check_internet))
                    }
                }
            )
            .disposeWithViewModel()
    }

    fun setOfflineNotificationEnabled(offlineNotificationEnabled: Boolean) {
        pushNotificationUseCase.setOfflineNotifications(offlineNotificationEnabled)
            .handleNotificationChange()
    }

    @Suppress("CheckResult")
    private fun Single<PushNotificationSettings>.handleNotificationChange() {
        subscribeOn(Schedulers.io())
            .observeOnUi(
                {
                    // ApplicationNotificationUseCase receives the full returned settings, not just
                    // the mobile part, before the screen state changes.
                    applicationNotificationUseCase.updateSettings(it)
                    viewState.postValue(viewState.value?.copy(mobile = it.mobile))
                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.d(it)
                    // On failure, the previous state is reposted so the toggle snaps back, and a
                    // toast is shown instead of the fatal error used for the first load.
                    viewState.postValue(viewState.value)
                    setUiEffect(UiEffect.ErrorToast(R.string.error_please_check_internet))
                }
            )
            .disposeWithViewModel()
    }
}
