/*
 * Room row linking one notification, keyed by its id, to its type and an agent id.
 */
package cz.evlera.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notificationAnalytics")
data class NotificationAnalyticsEntity(
    @PrimaryKey val notificationId: String,
    val notificationType: String,
    val agentId: String
)
