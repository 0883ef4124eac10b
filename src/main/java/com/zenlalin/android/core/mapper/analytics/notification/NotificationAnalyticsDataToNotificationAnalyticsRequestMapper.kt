/*
 * Builds the notification analytics REST request from notification data, adding fields the data
 * object does not hold.
 */
package com.zenlalin.android.core.mapper.analytics.notification

import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.request.analytics.NotificationAnalyticsRequest
import javax.inject.Inject

class NotificationAnalyticsDataToNotificationAnalyticsRequestMapper @Inject constructor() :
    Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest> {
    override fun map(input: NotificationAnalyticsData): NotificationAnalyticsRequest =
        input.run {
            // Platform and appVersion are fixed literals rather than values read from the input,
            // so every request reports the same pair. Environment is sent under the name
            // dataEnvironment.
            NotificationAnalyticsRequest(
                agentId = agentId,
                notificationId = notificationId,
                notificationType = notificationType,
                dataEnvironment = environment,
                platform = "android",
                appVersion = "5.09.2"
            )
        }
}
