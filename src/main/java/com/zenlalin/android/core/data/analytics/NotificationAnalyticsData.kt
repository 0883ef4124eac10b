/*
 * Carries the agent, notification id, notification type and environment as plain strings.
 */
package com.zenlalin.android.core.data.analytics

data class NotificationAnalyticsData(
    val agentId: String,
    val notificationId: String,
    val notificationType: String,
    val environment: String,
)
