/*
 * Posts each analytics log line into one shared notification, and only while the
 * analytics-notification flag in RestFastStorage is on. It finds the notification already showing
 * under NOTIFICATION_ID and reads its big text. It puts the new line on top of that text and posts
 * it again under the same id, so one notification grows instead of many stacking up. Tapping it
 * opens the dev tools list destination through a deep link.
 */
package com.zenlalin.android.core.domain.devtools

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.zenlalin.android.core.R
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.random.Random

class DevToolsAnalyticsNotificationCreator @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val restFastStorage: RestFastStorage
) {

    fun pushNotification(analyticsLog: String) {
        // With the flag off, the method returns before touching the NotificationManager, so
        // nothing is posted or changed.
        if (!restFastStorage.analyticsNotificationEnabled) {
            return
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // If the user dismissed the notification, or auto-cancel removed it after a tap, it is not
        // found here, so the text starts over from this single log.
        val notification =
            notificationManager.activeNotifications.toList().find { it.id == NOTIFICATION_ID }

        val previousBigText = notification?.notification?.extras?.getString(NotificationCompat.EXTRA_BIG_TEXT) ?: ""

        // Newest log goes on top of the already shown ones.
        val body = if (previousBigText.isEmpty()) {
            StringBuilder(analyticsLog)
        } else {
            // Example: the shown text is "b\na" and the new log is "c", so the body becomes
            // "c\nb\na".
            StringBuilder(analyticsLog).append("\n$previousBigText")
        }.toString()

        // Each call builds a new back-stack PendingIntent with a random request code that opens
        // devToolsListFragment in navigation_main.
        val pendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.devToolsListFragment)
            .createTaskStackBuilder()
            .getPendingIntent(
                Random.nextInt(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Because the id is the same each time, this replaces the earlier notification instead of
        // adding another one.
        notificationManager.notify(
            NOTIFICATION_ID,
            NotificationCompat.Builder(
                context,
                context.getString(R.string.NOTIFICATION_CHANNEL_ID_ANALYTICS)
            )
                .setContentTitle(context.getString(com.zenlalin.android.common.ui.R.string.analytics_title))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(com.zenlalin.android.common.ui.R.drawable.ic_analytics)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .build()
        )
    }

    companion object {

        /**
         * The id used both to find the shown notification and to post the new one, so these two
         * steps stay in step.
         */
        private const val NOTIFICATION_ID = 1005
    }
}
