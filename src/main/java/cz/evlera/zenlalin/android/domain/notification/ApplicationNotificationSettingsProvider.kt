/*
 * Merges device notification permission, notification channel state and push settings from the
 * server with the agent's status into LiveData of ApplicationNotificationSettings.
 * checkChatNotificationEnabled reads the local checks, zips them with the fetched push settings
 * and posts the result into notificationSettingsLiveData. That feeds
 * applicationNotificationSettingsLiveData through combineLatestLiveData.
 * createAllowNotificationIntent then reads the latest combined value to pick a screen. The other
 * check methods each answer one device question, and all but checkNotificationAllowed return true
 * below the API level that has the feature.
 */
package cz.evlera.zenlalin.android.domain.notification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.notification.ApplicationNotificationSettings
import cz.evlera.zenlalin.android.data.notification.DevicePushNotificationSettings
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileActivity
import cz.evlera.zenlalin.android.ui.settings.notifications.NotificationMainActivity
import cz.evlera.zenlalin.android.util.livedata.combineLatestLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationNotificationSettingsProvider @Inject constructor(
        userContainer: UserContainer,
        @ApplicationContext private val context: Context,
        private val pushNotificationUseCase: PushNotificationUseCase
) {

    /**
     * Starts with every flag true, so until checkChatNotificationEnabled succeeds the combined
     * settings report notifications as fully enabled.
     */
    private val notificationSettingsLiveData: MutableLiveData<DevicePushNotificationSettings> =
            MutableLiveData(
                    DevicePushNotificationSettings(
                            deviceNotificationSettingsEnabled = true,
                            pushNotificationSettingsEnabled = true,
                            offlineNotificationEnabled = true
                    )
            )

    val applicationNotificationSettingsLiveData: LiveData<ApplicationNotificationSettings> =
            Transformations.map(combineLatestLiveData(notificationSettingsLiveData, userContainer.agentStatus)) {
                val (settings, agentStatus: AgentStatus) = it
                // The second flag is true for Online or NotSet agents. For Offline agents it is
                // true only when offlineNotificationEnabled is set, so Offline with offline
                // notifications off gives false. Any other AgentStatus subtype gives false.
                ApplicationNotificationSettings(settings, agentStatus is AgentStatus.Online || agentStatus is AgentStatus.NotSet || (agentStatus is AgentStatus.Offline && settings.offlineNotificationEnabled))
            }

    fun createAllowNotificationIntent(context: Context): Intent? {
        // A Transformations.map result only gets a value while it has an active observer, so this
        // is null when nothing observes it or nothing has been emitted yet.
        val applicationSettings = applicationNotificationSettingsLiveData.value
                ?: return null

        val factory = NotificationIntentSettingsFactory(context)
        // The order sets priority: if both device and push flags are off, the system app settings
        // screen wins. Only when both are on does it fall through to the agent profile.
        return when {
            !applicationSettings.devicePushNotificationSettings.deviceNotificationSettingsEnabled -> factory.createApplicationSettingsIntent()
            !applicationSettings.devicePushNotificationSettings.pushNotificationSettingsEnabled -> NotificationMainActivity.newIntent(
                    context,
                    R.id.mobileNotificationsSettingsFragment
            )
            else -> AgentProfileActivity.newIntent(context)
        }
    }

    fun checkChatNotificationEnabled(): Single<DevicePushNotificationSettings> {
        // Single.just evaluates its argument at once, so the device checks run when this method is
        // called, not on subscription. The flag needs both app notifications allowed and the
        // messages channel not blocked.
        val devicePushNotificationSettings = Single.just(checkNotificationAllowed() && checkChatNotificationSettingsEnabled())
        // Pairs the local flag with the server pair, giving Pair(local, Pair(incoming message
        // push, offline push)), which the fields below unpack.
        return devicePushNotificationSettings.zipWith(arePushChatNotificationEnabled())
                .map {
                    // postValue is used because success may arrive off the main thread. On failure
                    // nothing is posted, so the previous settings stay in the LiveData.
                    DevicePushNotificationSettings(
                            deviceNotificationSettingsEnabled = it.first,
                            pushNotificationSettingsEnabled = it.second.first,
                            offlineNotificationEnabled = it.second.second
                    )
                }
                .doOnSuccess { notificationSettingsLiveData.postValue(it) }
    }

    private fun arePushChatNotificationEnabled(): Single<Pair<Boolean, Boolean>> {
        return pushNotificationUseCase.fetchNotificationSettings()
                .map {
                    // Only the mobile section of the fetched settings is used here.
                    it.mobile.incomingMessagePushNotificationEnabled to it.mobile.enableOfflinePushNotifications
                }
    }

    fun checkNotificationAllowed(): Boolean {
        val notificationManagerCompat: NotificationManagerCompat =
                NotificationManagerCompat.from(context)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    fun checkChatNotificationSettingsEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = getNotificationChannel(R.string.NOTIFICATION_CHANNEL_ID_MESSAGES)
            // A channel counts as blocked only at IMPORTANCE_NONE, so any other importance, even a
            // silent one, passes.
            channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }
    }

    fun checkVisitorNotificationSettingsEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = getNotificationChannel(R.string.NOTIFICATION_CHANNEL_ID_VISITORS)
            channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }
    }

    fun checkIfAppIsNotBackgroundRestricted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val manager: ActivityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The result is inverted: true means the user has not restricted the app's background
            // work.
            return !manager.isBackgroundRestricted
        } else {
            true
        }
    }

    fun checkChatNotificationChannelSoundOn(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = getNotificationChannel(R.string.NOTIFICATION_CHANNEL_ID_MESSAGES)
            // Only DEFAULT importance or higher can make sound, while LOW and below are silent.
            // This is a stricter test than the enabled check.
            return channel.importance > NotificationManager.IMPORTANCE_LOW
        } else {
            true
        }
    }

    fun checkIncomingVisitorNotificationChannelSoundOn(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = getNotificationChannel(R.string.NOTIFICATION_CHANNEL_ID_VISITORS)
            return channel.importance > NotificationManager.IMPORTANCE_LOW
        } else {
            true
        }
    }

    fun checkIfBatteryNotOptimize(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // True when the app is exempt from battery optimizations.
            powerManager.isIgnoringBatteryOptimizations(context.packageName)
        } else {
            true
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getNotificationChannel(@StringRes channelId: Int): NotificationChannel {
        // The string resource holds the channel id, so both message and visitor checks share this
        // lookup.
        val incomingMessageChannelId = context.getString(channelId)

        val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.getNotificationChannel(incomingMessageChannelId)
    }

}
