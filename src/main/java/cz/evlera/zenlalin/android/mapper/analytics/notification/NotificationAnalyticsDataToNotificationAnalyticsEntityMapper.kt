/*
 * Copies a NotificationAnalyticsData into a NotificationAnalyticsEntity field for field, and the
 * class holds no state.
 */
package cz.evlera.zenlalin.android.mapper.analytics.notification

import cz.evlera.zenlalin.android.data.analytics.NotificationAnalyticsData
import cz.evlera.zenlalin.android.database.entity.NotificationAnalyticsEntity
import cz.evlera.zenlalin.android.mapper.Mapper

import javax.inject.Inject

class NotificationAnalyticsDataToNotificationAnalyticsEntityMapper @Inject constructor() :
    Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity> {

    override fun map(input: NotificationAnalyticsData): NotificationAnalyticsEntity {
        with(input) {
            // All three fields keep their names and values. Nothing is checked, converted or
            // defaulted, so whatever the input holds goes straight into the entity.
            return NotificationAnalyticsEntity(
                notificationId = notificationId,
                agentId = agentId,
                notificationType = notificationType
            )
        }
    }
}
