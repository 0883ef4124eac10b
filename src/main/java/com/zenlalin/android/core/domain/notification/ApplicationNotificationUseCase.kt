/*
 * Collects the app's notification checks from the system and the server. Device permission,
 * channel, battery and background state are read from system services. Server push flags come from
 * PushNotificationUseCase. checkChatNotificationEnabled merges the device and server values into a
 * DevicePushNotificationSettings and stores it in the shared
 * DevicePushNotificationSettingsDataContainer. That container then drives
 * getApplicationNotificationSettingsLiveData and createAllowNotificationIntent, so both reflect
 * whatever was stored last, which starts as all-true defaults.
 */
package com.zenlalin.android.core.domain.notification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.map
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.notification.ApplicationNotificationSettings
import com.zenlalin.android.core.data.notification.DevicePushNotificationSettings
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ApplicationNotificationUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val devicePushNotificationSettingsDataContainer: DevicePushNotificationSettingsDataContainer,
    private val userUseCase: UserUseCase,
    private val pushNotificationUseCase: PushNotificationUseCase
) {

    /**
     * Re-emits whenever either the stored device settings or the user changes. Notifications count
     * as active for an Online or NotSet user, and for an Offline user only when
     * offlineNotificationEnabled is true. For example, Offline with that flag false gives false,
     * and any other status also gives false.
     */
    fun getApplicationNotificationSettingsLiveData(): LiveData<ApplicationNotificationSettings> =
        combineLatestLiveData<DevicePushNotificationSettings, User>(devicePushNotificationSettingsDataContainer.liveData, LiveDataReactiveStreams.fromPublisher(userUseCase.userFlowable))
            .map { (deviceSettings, user) ->
                ApplicationNotificationSettings(
                    deviceSettings,
                    user.status is AgentStatus.Online || user.status is AgentStatus.NotSet || (user.status is AgentStatus.Offline && deviceSettings.offlineNotificationEnabled)
                )
            }

    /**
     * Checks the requirements in order and sends the user to the first one that is not met. System
     * notifications off leads to the app notification settings, push chat off leads to the in-app
     * mobile notification screen, and otherwise the agent profile opens. The return type is Any
     * because one branch gives an Intent and the others give deeplink requests.
     */
    fun createAllowNotificationIntent(context: Context): Any {

        val settings = devicePushNotificationSettingsDataContainer.data

        val intentSettingsFactory = NotificationIntentSettingsFactory(context)

        return when{
            !settings.deviceNotificationSettingsEnabled -> intentSettingsFactory.createApplicationSettingsIntent()
            !settings.pushNotificationSettingsEnabled -> NavDeeplinkType.MOBILE_NOTIFICATION.getDeeplinkRequest(context)
            else -> NavDeeplinkType.AGENT_PROFILE.getDeeplinkRequest(context)
        }
    }

    fun updateSettings(notificationSettings: PushNotificationSettings){
        devicePushNotificationSettingsDataContainer.updateData(notificationSettings)
    }

    /**
     * Single.just takes a value that is already computed, so the device permission and channel
     * checks run when this method is called, not when the Single is subscribed. The container is
     * updated only on success; if the server fetch fails, the stored settings stay as they were.
     */
    fun checkChatNotificationEnabled(): Single<DevicePushNotificationSettings> {
        return Single.just(checkNotificationAllowed() && checkChatNotificationSettingsEnabled())
            .zipWith(arePushChatNotificationEnabled())
            .map { (notificationPermission, isWebchatEnabled )->
                DevicePushNotificationSettings(notificationPermission, isWebchatEnabled.first, isWebchatEnabled.second)
            }
            .doOnSuccess{devicePushNotificationSettingsDataContainer.setData(it)}
    }

    /**
     * Pairs the mobile incoming-message flag (first) with the offline push flag (second).
     */
    private fun arePushChatNotificationEnabled() : Single<Pair<Boolean, Boolean>> =
        pushNotificationUseCase.fetchNotificationSettings()
            .map { it.mobile.incomingMessagePushNotificationEnabled to it.mobile.enableOfflinePushNotifications}

    fun checkNotificationAllowed(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * The chat channel counts as enabled at any importance except IMPORTANCE_NONE.
     */
    fun checkChatNotificationSettingsEnabled(): Boolean {
        return getNotificationChannel( R.string.NOTIFICATION_CHANNEL_ID_MESSAGES).importance != NotificationManager.IMPORTANCE_NONE
    }

    fun checkVisitorNotificationSettingsEnabled(): Boolean {
        return getNotificationChannel(R.string.NOTIFICATION_CHANNEL_ID_VISITORS).importance != NotificationManager.IMPORTANCE_NONE
    }

    /**
     * Below Android P the background-restriction API does not exist, so the app is reported as not
     * restricted.
     */
    fun checkIfAppIsNotBackgroundRestricted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return !activityManager.isBackgroundRestricted
        }else{
            return true
        }
    }

    /**
     * Sound is judged from importance alone: only DEFAULT or higher, which is above
     * IMPORTANCE_LOW, counts as "on".
     */
    fun checkChatNotificationChannelSoundOn(): Boolean {
        return getNotificationChannel(R.string.NOTIFICATION_CHANNEL_ID_MESSAGES).importance > NotificationManager.IMPORTANCE_LOW
    }

    fun checkIncomingVisitorNotificationChannelSoundOn(): Boolean {
        return getNotificationChannel(R.string.NOTIFICATION_CHANNEL_ID_VISITORS).importance > NotificationManager.IMPORTANCE_LOW
    }

    /**
     * True when the app is exempt from battery optimizations.
     */
    fun checkIfBatteryNotOptimize(): Boolean {
       return  (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * The channel must already have been created under the id stored in the string resource. For
     * an unknown id the platform returns null, which this non-null return type cannot carry.
     */
    private fun getNotificationChannel(channelName: Int): NotificationChannel {
        val channelId = context.getString(channelName)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.getNotificationChannel(channelId)
    }
}
