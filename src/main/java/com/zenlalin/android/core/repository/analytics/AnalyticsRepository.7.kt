package com.zenlalin.android.core.repository.analytics

import com.zenlalin.android.core.data.analytics.FeatureUsage
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.database.dao.FeatureUsageDao
import com.zenlalin.android.database.entity.FeatureUsageEntity
import com.zenlalin.android.webservice.rest.api.FeatureUsageWebService
import com.zenlalin.android.webservice.rest.data.request.featureusage.FeatureUsageRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Analytics repository. Its feature usage operations read stored usage as
 * domain objects, save and remove usage records, and forward usage events
 * to the web service.
 */
class AnalyticsRepository(
    private val fastStorage: RestFastStorage,
    private val featureUsageWebService: FeatureUsageWebService,
    private val featureUsageDao: FeatureUsageDao,
    private val dataMapperFacade: DataMapperFacade,
) : IAnalyticsRepository {

    override fun getAllFeatureUsage(): Single<List<FeatureUsage>> {
        return featureUsageDao.selectAllFeatureUsage().map { entities ->
            entities.map {
                dataMapperFacade.map<FeatureUsageEntity, FeatureUsage>(it)
            }
        }
    }

    override fun persistFeatureUsage(featureUsageEvent: String): Completable {
        // dateCreated is taken from the wall clock when this method is called, not when the
        // Completable runs. removeOldFeatureUsage expects its threshold in the same epoch
        // milliseconds.
        return featureUsageDao.saveFeatureUsage(
            FeatureUsageEntity(
                eventName = featureUsageEvent,
                dateCreated = System.currentTimeMillis()
            )
        )
    }

    /**
     * Each pair is (record id, event name), so a sent event can be matched back to its stored row.
     */
    override fun getOldestFeatureUsage(limit: Int): Single<List<Pair<Long, String>>> {
        return featureUsageDao.selectOldestFeatureUsage(limit)
            .map { it.map { featureUsageEntity -> Pair(featureUsageEntity.id, featureUsageEntity.eventName) } }
    }

    /**
     * The id is emitted only after the post completes. A failed post ends in that error and emits
     * no id. The token is read when this method is called, not on subscription, so a resubscribed
     * chain reuses the same token.
     */
    override fun sendFeatureUsage(id: Long, name: String): Single<Long> {
        return featureUsageWebService.postFeatureUsage(
            fastStorage.getBearerAccessToken(),
            FeatureUsageRequest(name)
        ).andThen(Single.just(id))
    }

    override fun sendFeatureUsage(name: String): Completable {
        return featureUsageWebService.postFeatureUsage(
            fastStorage.getBearerAccessToken(),
            FeatureUsageRequest(name)
        )
    }

    override fun removeFeatureUsage(ids: List<Long>): Completable {
        return featureUsageDao.deleteFeatureUsage(ids)
    }

    override fun removeOldFeatureUsage(dateThresholdMillis: Long): Completable {
        return featureUsageDao.deleteFeatureUsageWithDateThreshold(dateThresholdMillis)
    }
}
