/*
 * Turns a NotificationAnalyticsData into the NotificationAnalyticsRequest body, carrying over the
 * same three values.
 */
package cz.evlera.zenlalin.android.mapper.analytics.notification

import cz.evlera.zenlalin.android.data.analytics.NotificationAnalyticsData
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.NotificationAnalyticsRequest

import javax.inject.Inject

class NotificationAnalyticsDataToNotificationAnalyticsRequestMapper @Inject constructor() :
    Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest> {

    override fun map(input: NotificationAnalyticsData): NotificationAnalyticsRequest {
        with(input) {
            // Only the names change. notificationId becomes notification, agentId becomes agent,
            // and notificationType keeps its name. The values pass through with no checks or
            // conversion.
            return NotificationAnalyticsRequest(
                notification = notificationId,
                agent = agentId,
                notificationType = notificationType
            )
        }
    }
}
