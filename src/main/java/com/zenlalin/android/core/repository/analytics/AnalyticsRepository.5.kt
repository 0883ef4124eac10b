package com.zenlalin.android.core.repository.analytics

import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.NotificationAnalyticsDao
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity

import io.reactivex.Completable

/**
 * Persists notification analytics: maps the data to an entity through the data mapper facade
 * and saves it through the notification analytics DAO.
 */
class AnalyticsRepository(
    private val notificationAnalyticsDao: NotificationAnalyticsDao,
    private val dataMapperFacade: DataMapperFacade
) : IAnalyticsRepository {

    override fun persistNotificationAnalytics(
        notificationAnalyticsData: NotificationAnalyticsData
    ): Completable {
        // Mapping runs as soon as this method is called, not on subscription, so a mapping failure
        // is thrown to the caller rather than emitted as a Completable error.
        val notificationAnalytics =
            dataMapperFacade.map<NotificationAnalyticsData, NotificationAnalyticsEntity>(notificationAnalyticsData)
        return notificationAnalyticsDao.saveNotificationAnalytics(notificationAnalytics)
    }

}
