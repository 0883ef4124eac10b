/*
 * Loads the notification settings on an IO scheduler and keeps only their email part as viewState,
 * reporting progress, success and failure as UI effects. A toggle sends one update and replaces
 * the email part of the current state with the returned settings. If the update fails, the
 * unchanged state is posted again so the switches snap back. Turning on missed-conversation emails
 * for a free user sends no request; instead the switch is reset and an upsell is requested.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.email

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.extensions.observeOnUi
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class EmailNotificationSettingsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userContainer: UserContainer,
    private val pushNotificationUseCase: PushNotificationUseCase,
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<EmailNotificationSettingsViewState>()

    fun fetchNotificationSettings() {
        setUiEffect(UiEffect.Loading)

        disposeWithViewModel(
            pushNotificationUseCase.fetchNotificationSettings()
                .subscribeOn(Schedulers.io())
                .observeOnUi(
                    {
                        // Only the email settings of the fetched result are stored, replacing any
                        // earlier state.
                        viewState.postValue(EmailNotificationSettingsViewState(it.email))
                        setUiEffect(UiEffect.Ready)
                    },
                    {
                        Timber.d(it)
                        // A failed load is fatal for the screen, which then offers retry.
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                )
        )
    }

    fun setEmailOfflineNotification(enable: Boolean) {
        handleNotificationChange(
            pushNotificationUseCase.updateEmailOfflineNotificationEnabled(enable)
        )
    }

    fun setEmailConversationNotification(enable: Boolean) {
        // Until a first load has produced state, this toggle is ignored.
        val state = viewState.value ?: return
        // Turning the option off always reaches the server; only turning it on is gated.
        if (enable && userContainer.isFreeUser()) {
            runWithDelay({
                // The switch is forced back off by posting a copy with missedConversation false.
                viewState.postValue(state.copy(email = state.email.copy(missedConversation = false)))
                setUiEffect(UiEffect.UpSell(UpSellType.EMAIL_MISSED_CONVERSATIONS))
            })
            return
        }
        handleNotificationChange(
            pushNotificationUseCase.updateEmailConversationNotificationEnabled(enable)
        )
    }

    private fun handleNotificationChange(notification: Single<PushNotificationSettings>) {
        disposeWithViewModel(
            notification
                .subscribeOn(Schedulers.io())
                .observeOnUi(
                    {
                        // Other fields of the state are kept; only the email part is taken from
                        // the update's reply.
                        viewState.postValue(viewState.value?.copy(email = it.email))
                        setUiEffect(UiEffect.Ready)
                    },
                    {
                        Timber.d(it)
                        // Posting the same value makes the observer run again, which returns the
                        // flipped switch to the stored value.
                        viewState.postValue(viewState.value)
                        setUiEffect(UiEffect.ErrorToast(R.string.error_please_check_internet))
                    }
                )
        )
    }
}
