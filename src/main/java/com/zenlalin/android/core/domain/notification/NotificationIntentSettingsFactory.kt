/*
 * Maps each troubleshooting problem to the place where the user can fix it. Device-level problems
 * get an Android settings Intent, and problems with in-app settings get a NavDeeplinkType. Callers
 * must check the type of the Any result to decide how to launch it. The Context supplies the
 * package name and the channel ids.
 */
package com.zenlalin.android.core.domain.notification

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingProblem
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType

class NotificationIntentSettingsFactory(private val context: Context) {

    /**
     * The when is used as an expression, so every TroubleshootingProblem constant must be handled,
     * and adding a new constant will not compile until it is mapped here. In-app cases return the
     * NavDeeplinkType itself, not a deeplink request.
     */
    fun create(problem: TroubleshootingProblem): Any {
        return when (problem) {
            TroubleshootingProblem.ZENLALIN_AGENT_OFFLINE -> NavDeeplinkType.AGENT_PROFILE
            TroubleshootingProblem.ZENLALIN_PUSH_CHAT_NOTIFICATION,
            TroubleshootingProblem.ZENLALIN_PUSH_INCOMING_VISITOR_NOTIFICATION,
            TroubleshootingProblem.ZENLALIN_PUSH_INCOMING_RATING_NOTIFICATION -> NavDeeplinkType.MOBILE_NOTIFICATION
            TroubleshootingProblem.DEVICE_NOTIFICATION_FOR_ZENLALIN_OFF -> createApplicationSettingsIntent()
            TroubleshootingProblem.DEVICE_CHAT_CHANNEL_OFF,
            TroubleshootingProblem.DEVICE_CHAT_CHANNEL_SOUND_OFF ->  createOpenChannelIntent(R.string.NOTIFICATION_CHANNEL_ID_MESSAGES)
            TroubleshootingProblem.DEVICE_INCOMING_VISITOR_CHANNEL_OFF,
            TroubleshootingProblem.DEVICE_INCOMING_VISITOR_CHANNEL_SOUND_OFF ->  createOpenChannelIntent(R.string.NOTIFICATION_CHANNEL_ID_VISITORS)
            // Battery optimization and background restriction both open the system list of battery
            // optimization exemptions.
            TroubleshootingProblem.DEVICE_OPTIMIZE_BATTERY,
            TroubleshootingProblem.DEVICE_BACKGROUND_RESTRICTED -> Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        }
    }

    /**
     * The channel id is read from the same string resources that ApplicationNotificationUseCase
     * uses to look channels up, so the settings screen opens on that exact channel.
     */
    private fun createOpenChannelIntent(channelStringRes :Int) : Intent{
        return Intent()
            .setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, context.getString(channelStringRes))
    }

    /**
     * Opens the app-wide notification screen. ApplicationNotificationUseCase also calls this when
     * system notifications are off.
     */
    fun createApplicationSettingsIntent(): Intent {
       return Intent()
            .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    }

}
