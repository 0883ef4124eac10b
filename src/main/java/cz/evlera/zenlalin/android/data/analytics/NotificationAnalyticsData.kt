/*
 * Immutable value holding agent, notification and notification type strings for analytics.
 */
package cz.evlera.zenlalin.android.data.analytics

data class NotificationAnalyticsData(
    val agentId: String,
    val notificationId: String,
    val notificationType: String
)
