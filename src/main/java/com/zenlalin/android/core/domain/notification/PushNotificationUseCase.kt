package com.zenlalin.android.core.domain.notification

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.data.notification.push.PushNotification
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.notifications.IPushNotificationRepository
import com.zenlalin.android.webservice.rest.data.request.notification.MobileNotificationSettingsRequest
import com.zenlalin.android.webservice.rest.data.request.notification.MobileNotificationsSettingsDataWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.notification.NotificationsSettingsPlatformWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.notification.NotificationsSettingsWrapperRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * Pushes notification settings to the server through the repository. Sound changes are also saved
 * in FastStorage, but only after the server accepts them.
 */
class PushNotificationUseCase @Inject constructor(
        @ApplicationContext private val context: Context,
        private val pushNotificationRepository: IPushNotificationRepository,
        private val fastStorage: FastStorage) {

    fun fetchNotificationSettings(): Single<PushNotificationSettings> =
            pushNotificationRepository
                    .fetchNotificationSettings()

    /**
     * Only messageEvent is set here; the other events keep whatever defaults
     * MobileNotificationSettingsRequest gives them. The sibling methods below follow the same
     * one-event pattern.
     */
    fun updateIncomingNotificationEnabled(enabled: Boolean) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            messageEvent = MobileNotificationSettingsRequest.Event(enablePush = enabled)
                    )
            ))

    fun updateIncomingVisitorNotificationEnabled(enabled: Boolean) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            visitorEvent = MobileNotificationSettingsRequest.Event(enablePush = enabled)
                    )
            ))

    fun updateIncomingRatingNotificationEnabled(enabled: Boolean) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            ratingEvent = MobileNotificationSettingsRequest.Event(enablePush = enabled)
                    )
            ))


    fun updateIncomingAgentAssignNotificationEnabled(enabled: Boolean) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            agentAssignEvent = MobileNotificationSettingsRequest.Event(enablePush = enabled)
                    )
            ))

    fun updateNewContactNotificationEnabled(enabled: Boolean) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            newContactEvent = MobileNotificationSettingsRequest.Event(enablePush = enabled)
                    )
            ))

    /**
     * The sound is written to FastStorage in doOnSuccess, so a failed request leaves the stored
     * sound unchanged. Nothing is stored until the returned Single is subscribed.
     */
    fun updateIncomingNotificationSound(sound: String) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            messageEvent = MobileNotificationSettingsRequest.Event(sound = sound)
                    )
            )).doOnSuccess {
                fastStorage.incomingMessageNotificationSound = sound
            }

    fun updateIncomingVisitorNotificationSound(sound: String) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            visitorEvent = MobileNotificationSettingsRequest.Event(sound = sound)
                    )
            )).doOnSuccess {
                fastStorage.incomingVisitorNotificationSound = sound
            }

    fun updateIncomingRatingNotificationSound(sound: String) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            ratingEvent = MobileNotificationSettingsRequest.Event(sound = sound)
                    )
            )).doOnSuccess {
                fastStorage.incomingRatingNotificationSound = sound
            }

    fun updateIncomingAgentAssignNotificationSound(sound: String) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            agentAssignEvent = MobileNotificationSettingsRequest.Event(sound = sound)
                    )
            )).doOnSuccess {
                fastStorage.incomingAgentAssignNotificationSound = sound
            }

    fun updateNewContactNotificationSound(sound: String) =
            updateNotificationSetting(MobileNotificationsSettingsDataWrapperRequest(
                    mobileNotificationSettings = MobileNotificationSettingsRequest(
                            newContactEvent = MobileNotificationSettingsRequest.Event(sound = sound)
                    )
            )).doOnSuccess {
                fastStorage.incomingNewContactNotificationSound = sound
            }

    /**
     * This request carries only showOffline and sets no per-event settings.
     */
    fun setOfflineNotifications(notificationOfflineEnabled: Boolean) =
            updateNotificationSetting(
                    MobileNotificationsSettingsDataWrapperRequest(
                            showOffline = notificationOfflineEnabled
                    )
            )

    /**
     * Wraps the request in NotificationsSettingsPlatformWrapperRequest. The public overload then
     * adds the outer NotificationsSettingsWrapperRequest, giving Data inside Platform inside
     * Settings wrapper.
     */
    private fun updateNotificationSetting(request: MobileNotificationsSettingsDataWrapperRequest) =
            updateNotificationSetting(NotificationsSettingsPlatformWrapperRequest(request))

    /**
     * Callers that already have a platform wrapper enter here and skip the inner wrapping step.
     */
    fun updateNotificationSetting(request: NotificationsSettingsPlatformWrapperRequest) =
        pushNotificationRepository.updateNotificationSettings(
                NotificationsSettingsWrapperRequest(request)
        )


    /**
     * The sound comes from the notification channel whose id is the string resource
     * pushNotification.channelId. If the lookup throws, for example because no channel with that
     * id exists, the error is logged and the system default notification sound is returned
     * instead.
     */
    fun getIncomingMessageNotificationSoundUri(pushNotification: PushNotification): Uri? =
            try {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = notificationManager.getNotificationChannel(
                        context.getString(pushNotification.channelId)
                )
                // A channel that exists but has no sound yields null here, not the default sound.
                channel.sound
            } catch (e: Exception) {
                Timber.e(e)
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }

}
