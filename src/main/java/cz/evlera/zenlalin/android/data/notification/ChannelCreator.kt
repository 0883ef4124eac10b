/*
 * Registers the app's notification channels on Android O (API 26) and later, and does nothing on
 * older versions, which have no channels. createChannels is the single entry point. It first
 * registers four high-importance channels, each titled with the app name, a dash and a label for
 * its kind, with IDs read from string resources. It then registers one quiet channel at default
 * importance. Creating a channel again with an existing ID keeps the importance and sound the user
 * already has, so changing those values here has no effect on a channel that already exists.
 */
package cz.evlera.zenlalin.android.data.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import cz.evlera.zenlalin.android.R
import javax.inject.Inject

class ChannelCreator @Inject constructor() {

    /**
     * Create notification channels.
     */
    fun createChannels(context: Context) {
        // The two calls do not depend on each other, and each one checks the SDK level itself.
        createNotificationChannel(context)
        createPersistentNotificationChannel(context)
    }

    private fun createNotificationChannel(context: Context) {
        // Below API 26 the NotificationChannel class does not exist, so nothing in this block may
        // run there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Incoming messages
            var title = context.getString(R.string.settings_notifications_incoming_message)
            var channelId = context.getString(R.string.NOTIFICATION_CHANNEL_ID_MESSAGES)
            createLoudChannel(context, title, channelId)

            // Incoming visitors
            title = context.getString(R.string.settings_notifications_incoming_visitor)
            channelId = context.getString(R.string.NOTIFICATION_CHANNEL_ID_VISITORS)
            createLoudChannel(context, title, channelId)

            // Incoming rating
            title = context.getString(R.string.settings_notifications_incoming_rating)
            channelId = context.getString(R.string.NOTIFICATION_CHANNEL_ID_RATING)
            createLoudChannel(context, title, channelId)

            // Conversation assigned
            title = context.getString(R.string.settings_notifications_conversation_assigned)
            channelId = context.getString(R.string.NOTIFICATION_CHANNEL_ID_AGENT_ASSIGN)
            createLoudChannel(context, title, channelId)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createLoudChannel(context: Context, name: String, id: String) {
        // The title has the form "<app name> - <label>", and the user sees it in the system
        // notification settings.
        val title = context.getString(R.string.app_name) + " - " + name
        // IMPORTANCE_HIGH lets notifications on these channels make a sound and appear as heads-up
        // banners.
        val channel = NotificationChannel(id, title, NotificationManager.IMPORTANCE_HIGH)
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    private fun createPersistentNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)

            // The channel starts at default importance, and the calls below turn off the badge,
            // vibration, lights and sound, so its notifications stay silent.
            val channel = NotificationChannel(context.getString(R.string.PERSISTENT_NOTIFICATION_CHANNEL_ID), name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setShowBadge(false)
            channel.enableVibration(false)
            channel.enableLights(false)
            // Setting both the sound URI and the audio attributes to null removes the sound from
            // the channel.
            channel.setSound(null, null)
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
    }
}
