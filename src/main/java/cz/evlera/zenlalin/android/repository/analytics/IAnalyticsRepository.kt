/*
 * Declares the storage and sending operations for three kinds of analytics records as RxJava
 * Single or Completable calls: event data, notification analytics and feature usage. Each kind has
 * its own persist, read, send and remove calls. Event and feature-usage records are identified by
 * Long ids, and notification records by String ids.
 */
package cz.evlera.zenlalin.android.repository.analytics

import cz.evlera.zenlalin.android.data.analytics.NotificationAnalyticsData
import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

interface IAnalyticsRepository {

    fun sendAnalytics(analyticsData: ZenlalinAnalyticsEventData): Single<Long>

    fun getOldestAnalytics(limit: Int): Single<List<ZenlalinAnalyticsEventData>>

    fun persistAnalytics(analyticsData: ZenlalinAnalyticsEventData): Completable

    fun getAllEventBasedAnalytics(): Single<List<ZenlalinAnalyticsEventData>>

    fun removeAnalytics(ids: List<Long>): Completable

    fun removeOldAnalytics(dateThresholdMillis: Long): Completable

    fun getNotificationAnalytics(): Single<List<NotificationAnalyticsData>>

    fun sendNotificationAnalytics(notificationAnalyticsData: NotificationAnalyticsData): Single<String>

    fun persistNotificationAnalytics(notificationAnalyticsData: NotificationAnalyticsData): Completable

    fun removeNotificationAnalytics(ids: List<String>): Completable

    /**
     * Each Pair holds a Long id and a String name, the same two values that sendFeatureUsage(id,
     * name) takes.
     */
    fun getOldestFeatureUsage(limit: Int): Single<List<Pair<Long, String>>>

    fun sendFeatureUsage(id: Long, name: String): Single<Long>

    /**
     * Unlike the overload above, this one takes no id and emits no Long.
     */
    fun sendFeatureUsage(name: String): Completable

    fun persistFeatureUsage(featureUsageEvent: String): Completable

    fun removeOldFeatureUsage(dateThresholdMillis: Long): Completable

    fun removeFeatureUsage(ids: List<Long>): Completable
}
