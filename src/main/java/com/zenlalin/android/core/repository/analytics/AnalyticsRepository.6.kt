package com.zenlalin.android.core.repository.analytics

import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.NotificationAnalyticsDao
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Notification analytics store over the DAO. Reads are converted through the mapper facade, so
 * callers only get data objects, never entities.
 */
class AnalyticsRepository(
    private val notificationAnalyticsDao: NotificationAnalyticsDao,
    private val dataMapperFacade: DataMapperFacade
) : IAnalyticsRepository {

    // Maps every stored notification analytics entity to its data object.
    override fun getNotificationAnalytics(): Single<List<NotificationAnalyticsData>> =
        notificationAnalyticsDao.selectAllNotificationAnalytics()
            .map { entities ->
                entities.map { entity ->
                    dataMapperFacade.map<NotificationAnalyticsEntity, NotificationAnalyticsData>(entity)
                }
            }

    /**
     * Hands the ids straight to the DAO delete without filtering, so empty lists and unknown ids
     * are handled there.
     */
    override fun removeNotificationAnalytics(ids: List<String>): Completable =
        notificationAnalyticsDao.deleteNotificationsAnalytics(ids)

}
