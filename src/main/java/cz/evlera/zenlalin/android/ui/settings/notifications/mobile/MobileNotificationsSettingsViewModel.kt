/*
 * Holds the state of the mobile notification settings screen and sends each user change to the
 * push notification use case. fetchNotificationSettings loads the settings into viewState and has
 * to succeed first, because every later change copies its result into the current viewState value.
 * Each setter records an analytics event and passes the use case's Single to
 * handleNotificationChange. That method runs the Single on the io scheduler, stores the returned
 * mobile settings and reports either Ready or an error toast through the UI effect.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.mobile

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

/**
 * View model layer for mobile notifications setting settings screen.
 */
class MobileNotificationsSettingsViewModel @Inject constructor(
  analyticsCollector: IAnalyticsCollector,
  private val userContainer: UserContainer,
  private val pushNotificationUseCase: PushNotificationUseCase
) : BaseViewModel(analyticsCollector) {

  /**
   * This stays empty until the first successful fetch. postValue delivers asynchronously, so
   * reading value right after a post may still return the previous state.
   */
  val viewState = MutableLiveData<MobileNotificationSettingViewState>()

  /**
   * Shows Loading, then either replaces the state with the fetched mobile settings and reports
   * Ready, or reports ErrorFatal. Failures of later changes only show a toast instead.
   */
  fun fetchNotificationSettings() {
    setUiEffect(UiEffect.Loading)
    disposeWithViewModel(pushNotificationUseCase.fetchNotificationSettings()
        .subscribeOn(Schedulers.io())
        .observeOnUi(
            onSuccess = {
              viewState.postValue(MobileNotificationSettingViewState(it.mobile))
              setUiEffect(UiEffect.Ready)
            },
            onError = {
              Timber.d(it)
              setUiEffect(UiEffect.ErrorFatal)
            }
        )
    )
  }

  fun setIncomingMessagePushNotificationEnabled(enabled: Boolean) {
    // Toggle events carry the new value under "active", while the sound events below are sent with
    // no value.
    eventOccurred("settings.notifications.messages.alert", "active" to enabled)
    handleNotificationChange(
        pushNotificationUseCase.updateIncomingNotificationEnabled(enabled))
  }

  fun setIncomingVisitorPushNotificationEnabled(enabled: Boolean) {
    eventOccurred("settings.notifications.visitors.alert", "active" to enabled)
    handleNotificationChange(
        pushNotificationUseCase.updateIncomingVisitorNotificationEnabled(enabled))
  }

  fun setIncomingRatingPushNotificationEnabled(enabled: Boolean) {
    eventOccurred("settings.notifications.rating.alert", "active" to enabled)
    handleNotificationChange(
        pushNotificationUseCase.updateIncomingRatingNotificationEnabled(enabled))
  }

  fun setIncomingAgentAssignPushNotificationEnabled(enabled: Boolean) {
    eventOccurred("settings.notifications.conversation-assigned.alert", "active" to enabled)
    // Without a loaded state there is nothing to revert, so no request is sent, although the
    // analytics event above has already been recorded.
    val current = viewState.value ?: return
    // When a free user switches this on, no request is sent: after the delay the flag is posted
    // back as false so the switch returns to off, and then the upsell is shown. Switching off
    // always goes to the use case.
    if (enabled && userContainer.isFreeUser()) {
      // agent assign notification is always disabled on free plan, return state to nothing changed
      runWithDelay {
        val updated = current.mobile.copy(incomingAgentAssignPushNotificationEnabled = false)
        viewState.postValue(current.copy(updated))
        setUiEffect(UiEffect.UpSell(UpSellType.AGENT_ASSIGN_NOTIFICATION))
      }
    } else {
      handleNotificationChange(
          pushNotificationUseCase.updateIncomingAgentAssignNotificationEnabled(enabled))
    }
  }

  fun setIncomingMessageSound(sound: String) {
    eventOccurred("settings.notifications.messages.sound.changed")
    handleNotificationChange(
        pushNotificationUseCase.updateIncomingNotificationSound(sound))
  }

  fun setIncomingVisitorSound(sound: String) {
    eventOccurred("settings.notifications.visitors.sound.changed")
    handleNotificationChange(
        pushNotificationUseCase.updateIncomingVisitorNotificationSound(sound))
  }

  fun setIncomingRatingSound(sound: String) {
    eventOccurred("settings.notifications.rating.sound.changed")
    handleNotificationChange(
        pushNotificationUseCase.updateIncomingRatingNotificationSound(sound))
  }

  fun setIncomingAgentAssignSound(sound: String) {
    eventOccurred("settings.notifications.conversation-assigned.sound.changed")
    handleNotificationChange(
        pushNotificationUseCase.updateIncomingAgentAssignNotificationSound(sound))
  }

  fun setOfflineNotificationEnabled(offlineNotificationEnabled: Boolean) {
    eventOccurred("settings.notifications.offline-notification.clicked",
        "active" to offlineNotificationEnabled)
    handleNotificationChange(
        pushNotificationUseCase.setOfflineNotifications(offlineNotificationEnabled))
  }

  /**
   * On error the unchanged value is posted again, so observers redraw the toggle or sound from the
   * last confirmed settings instead of the user's unsaved choice.
   */
  private fun handleNotificationChange(source: Single<PushNotificationSettings>) {
    // If viewState has not been loaded yet, the success branch posts null, because copy is called
    // on a null value.
    disposeWithViewModel(source.subscribeOn(Schedulers.io())
        .observeOnUi(
            onSuccess = {
              viewState.postValue(viewState.value?.copy(mobile = it.mobile))
              setUiEffect(UiEffect.Ready)
            },
            onError = {
              Timber.d(it)
              viewState.postValue(viewState.value)
              setUiEffect(UiEffect.ErrorToast(R.string.error_please_check_internet))
            })
    )
  }
}
