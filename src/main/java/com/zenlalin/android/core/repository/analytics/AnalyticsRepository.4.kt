package com.zenlalin.android.core.repository.analytics

import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.NotificationAnalyticsWebservice
import io.reactivex.Single

/**
 * Sends notification analytics, choosing the mapper from the input and
 * output types before posting the request.
 */
class AnalyticsRepository(
    private val notificationAnalyticsWebservice: NotificationAnalyticsWebservice,
    private val dataMapperFacade: DataMapperFacade
) : IAnalyticsRepository {

    // Emits the notification id once the request has been posted.
    override fun sendNotificationAnalytics(notificationAnalyticsData: NotificationAnalyticsData): Single<String> {
        // The mapping runs when this method is called, not on subscribe, so a mapper exception is
        // thrown here. The id is emitted only after the post completes, and a failed post emits
        // its error instead.
        return notificationAnalyticsWebservice.postNotificationAnalytics(
            dataMapperFacade.map(notificationAnalyticsData)
        ).andThen(Single.just(notificationAnalyticsData.notificationId))
    }
}
