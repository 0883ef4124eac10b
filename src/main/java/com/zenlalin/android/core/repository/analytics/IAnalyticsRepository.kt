/*
 * Declares storage and upload for three kinds of analytics: event data, feature usage and
 * notification analytics. Event and feature-usage sends return a Long, and notification sends
 * return a String. These match the id types that removeAnalytics, removeFeatureUsage and
 * removeNotificationAnalytics take, so a caller can delete the items it has sent.
 */
package com.zenlalin.android.core.repository.analytics

import com.zenlalin.android.core.data.analytics.FeatureUsage
import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.data.analytics.ZenlalinAnalyticsEventData

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

interface IAnalyticsRepository {

	fun getAllEventBasedAnalytics(): Single<List<ZenlalinAnalyticsEventData>>

	/**
	 * limit caps how many events come back, so large backlogs can be handled in batches.
	 */
	fun getOldestAnalytics(limit: Int): Single<List<ZenlalinAnalyticsEventData>>

	fun persistAnalytics(analyticsData: ZenlalinAnalyticsEventData): Completable

	fun sendAnalytics(analyticsData: ZenlalinAnalyticsEventData, accountId: String, userId: String): Single<Long>

	fun removeAnalytics(ids: List<Long>): Completable

	fun getAllFeatureUsage(): Single<List<FeatureUsage>>

	/**
	 * Each pair holds an id and a name, the same two values that the two-argument sendFeatureUsage
	 * takes.
	 */
	fun getOldestFeatureUsage(limit: Int): Single<List<Pair<Long, String>>>

	fun persistFeatureUsage(featureUsageEvent: String): Completable

	fun sendFeatureUsage(name: String): Completable

	/**
	 * This overload returns the id so the caller can pass it to removeFeatureUsage, while the
	 * one-argument form only completes.
	 */
	fun sendFeatureUsage(id: Long, name: String): Single<Long>

	fun removeFeatureUsage(ids: List<Long>): Completable

	fun deleteAllEventBasedAnalytics(): Completable

	fun getNotificationAnalytics(): Single<List<NotificationAnalyticsData>>

	fun removeOldAnalytics(dateThresholdMillis: Long): Completable

	fun removeOldFeatureUsage(dateThresholdMillis: Long): Completable

	fun persistNotificationAnalytics(notificationAnalyticsData: NotificationAnalyticsData): Completable

	fun sendNotificationAnalytics(notificationAnalyticsData: NotificationAnalyticsData): Single<String>

	fun removeNotificationAnalytics(ids: List<String>): Completable
}
