/*
 * Rebuilds notification analytics data from its stored entity by copying notification id, type,
 * agent id and environment. It is the reverse of the data-to-entity mapper.
 */
package com.zenlalin.android.core.mapper.analytics.notification

import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import javax.inject.Inject

class NotificationAnalyticsEntityToNotificationAnalyticsDataMapper @Inject constructor() :
    Mapper<NotificationAnalyticsEntity, NotificationAnalyticsData> {
    override fun map(input: NotificationAnalyticsEntity): NotificationAnalyticsData =
        input.run {
            // Only these four fields are read, so any other column the entity holds does not reach
            // the data object.
            NotificationAnalyticsData(
                notificationId = notificationId,
                notificationType = notificationType,
                agentId = agentId,
                environment = environment
            )
        }
}
