/*
 * Room entity storing analytics fields for each notification.
 */
package com.zenlalin.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by notification_id, so there is one row per notification; every other column is non-null
 * text.
 */
@Entity(tableName = "notification_analytics")
data class NotificationAnalyticsEntity(
    @PrimaryKey
    @ColumnInfo(name = "notification_id")
    val notificationId: String,
    @ColumnInfo(name = "notification_type")
    val notificationType: String,
    @ColumnInfo(name = "agent_id")
    val agentId: String,
    @ColumnInfo(name = "environment")
    val environment: String
)
