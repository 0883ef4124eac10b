/*
 * Registers the app's Android notification channels through NotificationManagerCompat, using the
 * application context. createChannels reads each channel's label and ID from string resources and
 * hands them to one of two private builders. One builder makes a high-importance channel with blue
 * lights. The other makes a low-importance channel with no light settings. The analytics channel
 * is added only in the staging flavor.
 */
package com.zenlalin.android.core.data.notification

import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.R as CoreR
import com.zenlalin.android.core.util.extensions.isStagingFlavor

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ChannelCreator @Inject constructor(
    @ApplicationContext
    private val context: Context
) {

    /**
     * Creates channels for notification
     */
    fun createChannels() {
        // Each block pairs a localized label with an ID resource. Notifications must reference the
        // ID, so changing an ID creates a separate channel rather than renaming this one.
        context.getString(R.string.settings_notifications_incoming_message).let { channelName ->
            createLoudChannel(
                channelName,
                context.getString(CoreR.string.NOTIFICATION_CHANNEL_ID_MESSAGES)
            )
        }
        context.getString(R.string.settings_notifications_incoming_visitor).let { channelName ->
            createLoudChannel(
                channelName,
                context.getString(CoreR.string.NOTIFICATION_CHANNEL_ID_VISITORS)
            )
        }
        context.getString(R.string.settings_notifications_incoming_rating).let { channelName ->
            createLoudChannel(
                channelName,
                context.getString(CoreR.string.NOTIFICATION_CHANNEL_ID_RATING)
            )
        }
        context.getString(R.string.settings_notifications_conversation_assigned).let { channelName ->
            createLoudChannel(
                channelName,
                context.getString(CoreR.string.NOTIFICATION_CHANNEL_ID_AGENT_ASSIGN)
            )
        }
        context.getString(R.string.settings_notifications_contact_acquired).let { channelName ->
            createLoudChannel(
                channelName,
                context.getString(CoreR.string.NOTIFICATION_CHANNEL_ID_NEW_CONTACT)
            )
        }
        context.getString(R.string.settings_notifications_zenlalin_notice).let { channelName ->
            createLoudChannel(
                channelName,
                context.getString(CoreR.string.NOTIFICATION_CHANNEL_ZENLALIN_NOTICE)
            )
        }
        context.getString(R.string.settings_notifications_zenlalin_notice).let { channelName ->
            createLoudChannel(
                channelName,
                context.getString(CoreR.string.NOTIFICATION_CHANNEL_REPORT)
            )
        }
        // Registered on every call regardless of flavor, with a literal name and ID rather than
        // resources.
        createSilentChannel("Test", "test-silent")
        // Only staging builds get the analytics channel here.
        if (isStagingFlavor()) {
            createSilentChannel(
                "dev tools analytics",
                context.getString(CoreR.string.NOTIFICATION_CHANNEL_ID_ANALYTICS)
            )
        }
    }

    /**
     * The visible name is the app name, then " - ", then channelName, so a channelName of Test
     * shows as the app name followed by " - Test".
     */
    private fun createLoudChannel(
        channelName: String,
        channelId: String
    ) {
        val notificationChannel = NotificationChannel(
            channelId,
            context.getString(R.string.app_name) + " - " + channelName,
            IMPORTANCE_HIGH
        )
        // The color is read from resources; enableLights turns the light on so the color is used.
        notificationChannel.lightColor = ContextCompat.getColor(context, R.color.blue_500)
        notificationChannel.enableLights(true)
        // Registering an ID that already exists does not reset an importance the user has changed,
        // so repeated createChannels calls leave existing channels' importance as it is.
        NotificationManagerCompat.from(context).createNotificationChannel(notificationChannel)
    }

    /**
     * Same naming as createLoudChannel, but with low importance and no light settings.
     */
    private fun createSilentChannel(
        channelName: String,
        channelId: String
    ) {
        val notificationChannel = NotificationChannel(
            channelId,
            context.getString(R.string.app_name) + " - " + channelName,
            IMPORTANCE_LOW
        )
        NotificationManagerCompat.from(context).createNotificationChannel(notificationChannel)
    }

}
