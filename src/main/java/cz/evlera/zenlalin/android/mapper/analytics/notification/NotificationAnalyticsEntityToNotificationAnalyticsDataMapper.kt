/*
 * Builds a NotificationAnalyticsData back from a stored NotificationAnalyticsEntity, the reverse
 * of the data-to-entity mapper.
 */
package cz.evlera.zenlalin.android.mapper.analytics.notification

import cz.evlera.zenlalin.android.data.analytics.NotificationAnalyticsData
import cz.evlera.zenlalin.android.database.entity.NotificationAnalyticsEntity
import cz.evlera.zenlalin.android.mapper.Mapper

import javax.inject.Inject

class NotificationAnalyticsEntityToNotificationAnalyticsDataMapper @Inject constructor() :
    Mapper<NotificationAnalyticsEntity, NotificationAnalyticsData> {

    override fun map(input: NotificationAnalyticsEntity): NotificationAnalyticsData {
        with(input) {
            // Each field is copied under the same name. Mapping data to an entity and back again
            // therefore gives the same three values.
            return NotificationAnalyticsData(
                notificationId = notificationId,
                agentId = agentId,
                notificationType = notificationType
            )
        }
    }
}
