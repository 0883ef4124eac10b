/*
 * Backs the email notification settings screen. fetchNotificationSettings loads the push settings
 * and WhatsApp channel availability together into viewState. Each toggle method then sends one
 * change through handleNotificationChange, which copies the returned email settings back into that
 * state. The conversation and new-contact toggles first read the app config; switching one on
 * while its feature flag is off resets the switch and raises an upsell effect instead of calling
 * the server. All toggles except the offline one do nothing until fetchNotificationSettings has
 * posted a state.
 */
package com.zenlalin.android.feature.notifications.email

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase
import com.zenlalin.android.core.domain.notification.EmailNotificationUseCase
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.extensions.observeOnUi
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class EmailNotificationSettingsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val appConfigUseCase: AppConfigUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val emailNotificationUseCase: EmailNotificationUseCase,
    private val isWhatsAppChannelAvailableUseCase: IsWhatsAppChannelAvailableUseCase,
    private val serverEnvironmentUseCase: ServerEnvironmentUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Holds the last loaded settings and is only ever written with postValue; a failed change
     * reposts the current value so bound switches redraw to it.
     */
    val viewState = MutableLiveData<EmailNotificationSettingsViewState>()

    /**
     * Zips both sources, so the state is posted only when both succeed; a failure in either shows
     * the fatal error effect instead. The WhatsApp URL appends its path straight onto the base URL
     * with no separator, so the base must end with a slash.
     */
    fun fetchNotificationSettings() {
        setUiEffect(UiEffect.Loading)
        pushNotificationUseCase
            .fetchNotificationSettings()
            .zipWith(isWhatsAppChannelAvailableUseCase())
            .subscribeOn(Schedulers.io())
            .observeOnUi(
                onSuccess = { (settings, isWhatsAppEnabled) ->
                    val whatsAppIntegrationUrl =
                        "${serverEnvironmentUseCase.getServerEnvironmentBaseUrl()}app/dashboard/settings/integrations/whatsapp"
                    viewState.postValue(
                        EmailNotificationSettingsViewState(
                            email = settings.email,
                            isWhatsAppEnabled = isWhatsAppEnabled,
                            whatsAppIntegrationUrl = whatsAppIntegrationUrl
                        )
                    )
                    setUiEffect(UiEffect.Ready)
                },
                onError = {
                    Timber.d(it)
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
            .disposeWithViewModel()
    }

    /**
     * Unlike the other toggles it needs no loaded state and no feature check; the result still
     * flows through handleNotificationChange.
     */
    fun setEmailOfflineNotification(enabled: Boolean) {
        val updateEmailOffline = emailNotificationUseCase
            .updateEmailOfflineNotificationEnabled(enabled)
        handleNotificationChange(updateEmailOffline)
    }

    /**
     * Reads the feature flag on the io scheduler, and with no observeOn the callbacks run off the
     * main thread, which is why postValue is used. Example: enabled = true with
     * isEmailMissedConversationEnabled = false takes the upsell branch, while enabled = false
     * always goes to the server, so the notification can be turned off without the feature.
     */
    fun setEmailConversationNotification(enabled: Boolean) {
        // Until a state has been loaded, the switch change is dropped and nothing is sent.
        val state = viewState.value ?: return

        appConfigUseCase
            .getAppConfig()
            .map { appConfig ->
                appConfig.feature.isEmailMissedConversationEnabled
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ emailMissedConversationEnabled ->
                if (enabled && !emailMissedConversationEnabled) {
                    runWithDelay {
                        // Posts the state captured before the config call with missedConversation
                        // cleared, so the switch drops back to off while the upsell is shown.
                        viewState.postValue(
                            state.copy(
                                email = state.email.copy(
                                    missedConversation = false
                                )
                            )
                        )

                        setUiEffect(SubscriptionUpSell(UpSellType.EMAIL_MISSED_CONVERSATIONS))
                    }
                } else {
                    val updateEmailConversationNotification = emailNotificationUseCase
                        .updateEmailConversationNotificationEnabled(enabled)
                    handleNotificationChange(updateEmailConversationNotification)
                }
            }, {
                // A config failure posts the current state again, so the switch goes back to the
                // stored value, and shows a connectivity toast.
                Timber.e(it)
                runWithDelay {
                    viewState.postValue(viewState.value)
                    setUiEffect(UiEffect.ErrorToast(R.string.error_please_check_internet))
                }
            })
            .disposeWithViewModel()
    }

    /**
     * Same flow as the conversation toggle, but gated on isChatbotLeadgenEnabled, and it resets
     * newContact before the CHATBOT_LEADGEN upsell.
     */
    fun setEmailNewContactNotification(enabled: Boolean) {
        val state = viewState.value ?: return

        appConfigUseCase
            .getAppConfig()
            .map { appConfig ->
                appConfig.feature.isChatbotLeadgenEnabled
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ chatbotLeadgenEnabled ->
                if (enabled && !chatbotLeadgenEnabled) {
                    runWithDelay {
                        viewState.postValue(
                            state.copy(
                                email = state.email.copy(
                                    newContact = false
                                )
                            )
                        )

                        setUiEffect(SubscriptionUpSell(UpSellType.CHATBOT_LEADGEN))
                    }
                } else {
                    val updateEmailContactNotification = emailNotificationUseCase
                        .updateEmailContactNotificationEnabled(enabled)
                    handleNotificationChange(updateEmailContactNotification)
                }
            }, {
                Timber.e(it)
                runWithDelay {
                    viewState.postValue(viewState.value)
                    setUiEffect(UiEffect.ErrorToast(R.string.error_please_check_internet))
                }
            })
            .disposeWithViewModel()
    }

    /**
     * Updates the switch optimistically before the server answers; doOnError posts the captured
     * state back on failure, ahead of the shared error handling in handleNotificationChange.
     */
    fun setEmailWhatsAppNotification(checked: Boolean) {
        val state = viewState.value ?: return
        val updatedState = state.copy(
            email = state.email.copy(
                whatsApp = checked
            )
        )
        viewState.postValue(updatedState)
        handleNotificationChange(
            emailNotificationUseCase.updateUnansweredChat(checked)
                .doOnError { viewState.postValue(state) }
        )
    }

    /**
     * Subscribes to one settings update. On success it replaces only the email part of the current
     * state with the returned settings, keeping the WhatsApp fields; on failure it reposts the
     * current state and shows a connectivity toast.
     */
    private fun handleNotificationChange(source: Single<PushNotificationSettings>) {
        source
            .subscribeOn(Schedulers.io())
            .observeOnUi(
                onSuccess = {
                    viewState.postValue(
                        viewState.value?.copy(
                            email = it.email
                        )
                    )
                    setUiEffect(UiEffect.Ready)
                },
                onError = {
                    Timber.d(it)
                    // Keep unchanged
                    viewState.postValue(viewState.value)
                    setUiEffect(
                        UiEffect.ErrorToast(R.string.error_please_check_internet)
                    )
                }
            )
            .disposeWithViewModel()
    }
}
