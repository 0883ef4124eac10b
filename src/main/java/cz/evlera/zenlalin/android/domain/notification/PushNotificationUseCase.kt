/*
 * Turns each notification setting change into a sparse settings request and returns the settings
 * the server sends back. Every public update sets exactly one field, wraps it as either the mobile
 * or the email part of a platform wrapper, and wraps that once more before the repository sends
 * it. Sound updates also save the chosen sound name in FastStorage, but only after the server call
 * succeeds. getIncomingMessageNotificationSoundUri reads those saved names on devices before
 * Android O. On Android O and later it takes the sound from the notification channel instead.
 */
package cz.evlera.zenlalin.android.domain.notification

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.data.notification.push.AgentAssignPushNotification
import cz.evlera.zenlalin.android.data.notification.push.MessagePushNotification
import cz.evlera.zenlalin.android.data.notification.push.PushNotification
import cz.evlera.zenlalin.android.data.notification.push.RatingPushNotification
import cz.evlera.zenlalin.android.data.notification.push.VisitorPushNotification
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.repository.notifications.IPushNotificationRepository
import cz.evlera.zenlalin.android.webservice.rest.request.notification.EmailNotificationSettingsDataWrapperRequest
import cz.evlera.zenlalin.android.webservice.rest.request.notification.EmailNotificationSettingsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.notification.MobileNotificationSettingsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.notification.MobileNotificationsSettingsDataWrapperRequest
import cz.evlera.zenlalin.android.webservice.rest.request.notification.NotificationsSettingsPlatformWrapperRequest
import cz.evlera.zenlalin.android.webservice.rest.request.notification.NotificationsSettingsWrapperRequest

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * Injected with the application context, which is used only for the system NotificationManager,
 * channel id strings and the package name. FastStorage is the one piece of local state, written by
 * the sound update methods and read by the sound URI lookup.
 */
class PushNotificationUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pushNotificationRepository: IPushNotificationRepository,
    private val fastStorage: FastStorage,
) {

    /**
     * Passes straight through to the repository and neither reads nor writes FastStorage.
     */
    fun fetchNotificationSettings(): Single<PushNotificationSettings> {
        return pushNotificationRepository.fetchNotificationSettings()
    }

    /**
     * Called when incoming message push notification should be enabled or disabled
     * Returns [cz.evlera.zenlalin.android.data.notification.PushNotificationSettings] that were sent back by server
     */
    fun updateIncomingNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        // Only the message event is given, and only its enabled flag. Every other field is left to
        // whatever defaults the request classes declare, so the request carries just this one
        // change.
        return updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                mobile = MobileNotificationSettingsRequest(
                    message = MobileNotificationSettingsRequest.Event(enabled = enabled)
                )
            )
        )
    }

    /**
     * Called when incoming visitor push notification should be enabled or disabled
     * Returns [cz.evlera.zenlalin.android.data.notification.PushNotificationSettings] that were sent back by server
     */
    fun updateIncomingVisitorNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        // Same single-field shape as the message toggle, but filling the visitor event.
        return updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                mobile = MobileNotificationSettingsRequest(
                    visitor = MobileNotificationSettingsRequest.Event(enabled = enabled)
                )
            )
        )
    }

    /**
     * Called when incoming rating push notification should be enabled or disabled
     * Returns [cz.evlera.zenlalin.android.data.notification.PushNotificationSettings] that were sent back by server
     */
    fun updateIncomingRatingNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        // Same single-field shape, filling the rating event.
        return updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                mobile = MobileNotificationSettingsRequest(
                    rating = MobileNotificationSettingsRequest.Event(enabled = enabled)
                )
            )
        )
    }

    /**
     * Called when incoming agent assign push notification should be enabled or disabled
     * Returns [cz.evlera.zenlalin.android.data.notification.PushNotificationSettings] that were sent back by server
     */
    fun updateIncomingAgentAssignNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        // Same single-field shape, filling the agentAssign event.
        return updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                mobile = MobileNotificationSettingsRequest(
                    agentAssign = MobileNotificationSettingsRequest.Event(enabled = enabled)
                )
            )
        )
    }


    /**
     * Called when incoming message notification sound is changed
     * Returns [cz.evlera.zenlalin.android.data.notification.PushNotificationSettings] that were sent back by server
     */
    fun updateIncomingNotificationSound(sound: String): Single<PushNotificationSettings> {
        // Only the sound of the message event is sent, with no enabled flag.
        return updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                mobile = MobileNotificationSettingsRequest(
                    message = MobileNotificationSettingsRequest.Event(sound = sound)
                )
            )
        ).doOnSuccess {
            // Runs only when the server call emits success, so a failed request leaves the saved
            // sound unchanged. This saved name is what the pre-O branch of
            // getIncomingMessageNotificationSoundUri turns into a resource URI.
            fastStorage.incomingMessageNotificationSound = sound
        }
    }

    /**
     * Called when incoming visitor notification sound is changed
     * Returns [cz.evlera.zenlalin.android.data.notification.PushNotificationSettings] that were sent back by server
     */
    fun updateIncomingVisitorNotificationSound(sound: String): Single<PushNotificationSettings> {
        return updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                mobile = MobileNotificationSettingsRequest(
                    visitor = MobileNotificationSettingsRequest.Event(sound = sound)
                )
            )
        ).doOnSuccess {
            // Saved after success only, and read for VisitorPushNotification on pre-O devices.
            fastStorage.incomingVisitorNotificationSound = sound
        }
    }

    /**
     * Called when incoming rating notification sound is changed
     * Returns [cz.evlera.zenlalin.android.data.notification.PushNotificationSettings] that were sent back by server
     */
    fun updateIncomingRatingNotificationSound(sound: String): Single<PushNotificationSettings> {
        return updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                mobile = MobileNotificationSettingsRequest(
                    rating = MobileNotificationSettingsRequest.Event(sound = sound)
                )
            )
        ).doOnSuccess {
            // Saved after success only, and read for RatingPushNotification on pre-O devices.
            fastStorage.incomingRatingNotificationSound = sound
        }
    }

    /**
     * Called when incoming agent assign notification sound is changed
     * Returns [cz.evlera.zenlalin.android.data.notification.PushNotificationSettings] that were sent back by server
     */
    fun updateIncomingAgentAssignNotificationSound(sound: String): Single<PushNotificationSettings> {
        return updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                mobile = MobileNotificationSettingsRequest(
                    agentAssign = MobileNotificationSettingsRequest.Event(sound = sound)
                )
            )
        ).doOnSuccess {
            // Saved after success only, and read for AgentAssignPushNotification on pre-O devices.
            fastStorage.incomingAgentAssignNotificationSound = sound
        }
    }

    /**
     * Sets only the top-level notifyOffline flag of the mobile wrapper and passes no per-event
     * settings.
     */
    fun setOfflineNotifications(notificationOfflineEnabled: Boolean):
            Single<PushNotificationSettings> =
        updateNotificationSetting(
            MobileNotificationsSettingsDataWrapperRequest(
                notifyOffline = notificationOfflineEnabled
            )
        )

    /**
     * The Event takes the flag by position, and only the offline email event is filled in.
     */
    fun updateEmailOfflineNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        return updateNotificationSetting(
            EmailNotificationSettingsDataWrapperRequest(
                EmailNotificationSettingsRequest(
                    offline = EmailNotificationSettingsRequest.Event(enabled),
                ),
            )
        )
    }

    /**
     * Fills only the conversation email event, leaving offline unset.
     */
    fun updateEmailConversationNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        return updateNotificationSetting(
            EmailNotificationSettingsDataWrapperRequest(
                EmailNotificationSettingsRequest(
                    conversation = EmailNotificationSettingsRequest.Event(enabled),
                ),
            )
        )
    }

    /**
     * Puts the mobile part in the first slot of the platform wrapper and null in the email slot,
     * so a request never carries both platforms.
     */
    private fun updateNotificationSetting(request: MobileNotificationsSettingsDataWrapperRequest): Single<PushNotificationSettings> {
        return updateNotificationSetting(NotificationsSettingsPlatformWrapperRequest(request, null))
    }

    /**
     * Mirror of the mobile overload: the email part goes in the second slot and the mobile slot is
     * null.
     */
    private fun updateNotificationSetting(request: EmailNotificationSettingsDataWrapperRequest): Single<PushNotificationSettings> {
        return updateNotificationSetting(NotificationsSettingsPlatformWrapperRequest(null, request))
    }

    /**
     * Every public update ends here. The platform wrapper gets one last
     * NotificationsSettingsWrapperRequest envelope before the repository call.
     */
    private fun updateNotificationSetting(request: NotificationsSettingsPlatformWrapperRequest): Single<PushNotificationSettings> {
        return pushNotificationRepository.updateNotificationSettings(
            NotificationsSettingsWrapperRequest(request)
        )
    }

    /**
     * Any exception thrown while resolving the URI is caught below, so the caller still gets the
     * system default notification sound.
     */
    fun getIncomingMessageNotificationSoundUri(pushNotification: PushNotification): Uri = try {
        // From Android O the sound belongs to the notification channel, so FastStorage is not
        // consulted on these devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is looked up by the string resource in pushNotification.channelId. If no
            // channel with that id exists, the lookup gives null and reading its sound throws,
            // which sends control to the catch branch.
            val channel =
                notificationManager.getNotificationChannel(context.getString(pushNotification.channelId))
            channel.sound
        } else {
            // Picks the saved sound name by the notification's concrete type. Any other
            // PushNotification subtype, or a sound never saved, yields null.
            val defaultSoundPath: String? = when (pushNotification) {
                is MessagePushNotification -> fastStorage.incomingMessageNotificationSound
                is VisitorPushNotification -> fastStorage.incomingVisitorNotificationSound
                is RatingPushNotification -> fastStorage.incomingRatingNotificationSound
                is AgentAssignPushNotification -> fastStorage.incomingAgentAssignNotificationSound
                else -> null
            }
            val uri = defaultSoundPath?.let { path ->
                return@let Uri.parse("android.resource://${context.packageName}/raw/$path")
            }
            // Falls back to the default notification sound when no name was saved.
            uri ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
    } catch (ex: Exception) {
        // Logs the failure before returning the same default sound used by the pre-O fallback.
        Timber.e(ex)
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

}
