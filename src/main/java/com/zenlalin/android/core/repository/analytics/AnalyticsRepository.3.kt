package com.zenlalin.android.core.repository.analytics

import com.zenlalin.android.core.data.analytics.ZenlalinAnalyticsEventData
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.AnalyticsDao
import com.zenlalin.android.database.entity.AnalyticsEntity
import com.zenlalin.android.webservice.rest.api.AnalyticsWebService

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AnalyticsRepository @Inject constructor(private val analyticsWebService: AnalyticsWebService,
                                              private val analyticsDao: AnalyticsDao,
                                              private val dataMapperFacade: DataMapperFacade
) : IAnalyticsRepository {

    /**
     * Loads given [limit] of oldest analytics events.
     */
    override fun getOldestAnalytics(limit: Int): Single<List<ZenlalinAnalyticsEventData>> {
        // Each entity is mapped in list order; an empty result stays empty.
        return analyticsDao.selectOldestAnalytics(limit).map {
            it.map {
                dataMapperFacade.map<AnalyticsEntity, ZenlalinAnalyticsEventData>(it)
            }
        }
    }

    /**
     * Sends analytics [analyticsData] with given [accountId] and user [userId], emitting the event id afterwards.
     */
    override fun sendAnalytics(analyticsData: ZenlalinAnalyticsEventData, accountId: String?, userId: String?): Single<Long> {
        // Mapping runs when this method is called, not on subscription, so a mapper exception is
        // thrown here rather than delivered through the Single.
        val analyticsRequest = dataMapperFacade.getAnalyticsDataToAnalyticsRequestMapper().map(analyticsData, accountId, userId)

        // The id is emitted only after the POST completes. If the request fails, the Single errors
        // instead, so callers only get ids of events that were actually sent.
        return analyticsWebService.postAnalytics(analyticsRequest).andThen(Single.just(analyticsData.id))
    }

    /**
     * Deletes analytics by their ids from local database.
     */
    override fun removeAnalytics(ids: List<Long>): Completable {
        return analyticsDao.deleteAnalytics(ids)
    }

    /**
     * Deletes analytics by the given [dateThresholdMillis] date threshold from local database.
     */
    override fun removeOldAnalytics(dateThresholdMillis: Long): Completable {
        return analyticsDao.deleteAnalyticsWithDateThreshold(dateThresholdMillis)
    }
}
