/*
 * Converts notification analytics data into its database entity by copying notification id, type,
 * agent id and environment. It is the storage counterpart of the entity-to-data mapper.
 */
package com.zenlalin.android.core.mapper.analytics.notification

import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import javax.inject.Inject

class NotificationAnalyticsDataToNotificationAnalyticsEntityMapper @Inject constructor() :
    Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity> {
    override fun map(input: NotificationAnalyticsData): NotificationAnalyticsEntity =
        input.run {
            // The reverse mapper reads back exactly these four fields, so a round trip through the
            // database keeps them unchanged.
            NotificationAnalyticsEntity(
                notificationId = notificationId,
                notificationType = notificationType,
                agentId = agentId,
                environment = environment
            )
        }
}
