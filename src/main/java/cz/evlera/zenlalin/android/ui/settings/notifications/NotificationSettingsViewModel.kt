/*
 * Shows and changes the user's notification settings. fetchNotificationSettings loads the full
 * PushNotificationSettings into viewState. Each setter passes the use case's update Single to
 * handleNotificationChange, and every setter except the two email ones first records an analytics
 * event. That helper puts the settings returned by the update into the current state, so after a
 * successful change the view shows what the update reported back. Work runs on the IO scheduler
 * and results are applied through observeOnUi; the fetch reports Loading, Ready or ErrorFatal via
 * setStatus.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.data.common.ErrorFatal
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.common.Ready
import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.extensions.observeOnUi
import cz.evlera.zenlalin.android.util.ui.viewmodel.AuthorizedViewModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class NotificationSettingsViewModel @Inject constructor(
    fastStorage: FastStorage,
    appRatingController: IAppRatingController,
    userContainer: UserContainer,
    authorizationUseCase: AuthorizationUseCase,
    analyticsCollector: IAnalyticsCollector,
    private val pushNotificationUseCase: PushNotificationUseCase
) : AuthorizedViewModel(analyticsCollector, userContainer, fastStorage, appRatingController, authorizationUseCase) {

    /**
     * Null until the first fetch succeeds. handleNotificationChange copies from it, so an update
     * that finishes before then leaves it null.
     */
    val viewState = MutableLiveData<NotificationSettingViewState>()

    fun fetchNotificationSettings() {
        setStatus(Loading)

        disposeWithViewModel(
            pushNotificationUseCase.fetchNotificationSettings()
                .subscribeOn(Schedulers.io())
                .observeOnUi({ pushNotificationSettings ->
                    viewState.value = NotificationSettingViewState(pushNotificationSettings)
                    // The status turns Ready only after viewState holds the settings.
                    setStatus(Ready)
                }, { t ->
                    Timber.d(t)
                    // A failed load leaves viewState as it was, which is null on a first load.
                    setStatus(ErrorFatal)
                })
        )
    }

    fun setIncomingMessagePushNotificationEnabled(enabled: Boolean) {
        // The toggle value travels with the event, so switching alerts off sends active = false.
        eventOccurred("settings.notifications.messages.alert", "active" to enabled)
        handleNotificationChange(pushNotificationUseCase.updateIncomingNotificationEnabled(enabled))
    }

    fun setIncomingVisitorPushNotificationEnabled(enabled: Boolean) {
        eventOccurred("settings.notifications.visitors.alert", "active" to enabled)
        handleNotificationChange(pushNotificationUseCase.updateIncomingVisitorNotificationEnabled(enabled))
    }

    fun setIncomingRatingPushNotificationEnabled(enabled: Boolean) {
        eventOccurred("settings.notifications.rating.alert", "active" to enabled)
        handleNotificationChange(pushNotificationUseCase.updateIncomingRatingNotificationEnabled(enabled))
    }

    fun setIncomingAgentAssingPushNotificationEnabled(enabled: Boolean) {
        eventOccurred("settings.notifications.conversation-assigned.alert", "active" to enabled)
        handleNotificationChange(pushNotificationUseCase.updateIncomingAgentAssignNotificationEnabled(enabled))
    }

    fun setIncomingMessageSound(sound: String) {
        // Sound events carry no parameters; the chosen sound string goes only to the use case.
        eventOccurred("settings.notifications.messages.sound.changed")
        handleNotificationChange(pushNotificationUseCase.updateIncomingNotificationSound(sound))
    }

    fun setIncomingVisitorSound(sound: String) {
        eventOccurred("settings.notifications.visitors.sound.changed")
        handleNotificationChange(pushNotificationUseCase.updateIncomingVisitorNotificationSound(sound))
    }

    fun setIncomingRatingSound(sound: String) {
        eventOccurred("settings.notifications.rating.sound.changed")
        handleNotificationChange(pushNotificationUseCase.updateIncomingRatingNotificationSound(sound))
    }

    fun setIncomingAgentAssignSound(sound: String) {
        eventOccurred("settings.notifications.conversation-assigned.sound.changed")
        handleNotificationChange(pushNotificationUseCase.updateIncomingAgentAssignNotificationSound(sound))
    }

    fun setOfflineNotificationEnabled(offlineNotificationEnabled: Boolean) {
        eventOccurred("settings.notifications.offline-notification.clicked", "active" to offlineNotificationEnabled)
        handleNotificationChange(pushNotificationUseCase.setOfflineNotifications(offlineNotificationEnabled))
    }

    /**
     * The email toggles record no analytics event, unlike the push setters above.
     */
    fun setEmailOfflineNotification(enabled: Boolean) {
        handleNotificationChange(pushNotificationUseCase.updateEmailOfflineNotificationEnabled(enabled))
    }

    fun setEmailConversationNotification(enabled: Boolean) {
        handleNotificationChange(pushNotificationUseCase.updateEmailConversationNotificationEnabled(enabled))
    }

    /**
     * On success the returned settings replace the whole pushNotificationSettings object rather
     * than a single field. The state therefore takes every value the use case returns, including
     * ones the user did not touch.
     */
    private fun handleNotificationChange(changeSingle: Single<PushNotificationSettings>) {
        disposeWithViewModel(
            changeSingle
                .subscribeOn(Schedulers.io())
                .observeOnUi({ pushNotificationSettings ->
                    viewState.value = viewState.value?.copy(pushNotificationSettings = pushNotificationSettings)
                }, { t ->
                    Timber.d(t)
                    // Setting the same value again makes LiveData deliver it to observers once
                    // more. A view bound to it can then redraw from the unchanged settings and
                    // undo a control the user changed.
                    viewState.value = viewState.value
                    // Every failure reports this same message resource, whatever its cause.
                    setStatus(
                        Error(
                            R.string.error_please_check_internet
                        )
                    )
                })
        )
    }
}
