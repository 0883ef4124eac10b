/*
 * Queues notification analytics rows to be read in full, then removed by the string ids of the
 * rows already handled.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface NotificationAnalyticsDao {

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite produces.
     */
    @Query("SELECT * from notificationsAnalytics")
    fun selectAllNotificationAnalytics(): Single<List<NotificationAnalyticsEntity>>

    /**
     * Default ABORT strategy: a row whose key is already stored fails the insert.
     */
    @Insert
    fun saveNotificationAnalytics(analyticsEntity: NotificationAnalyticsEntity): Completable

    /**
     * The ids here are strings, unlike the Long ids of the other analytics queues; an empty list
     * deletes nothing.
     */
    @Query("DELETE FROM notificationsAnalytics WHERE id IN (:ids)")
    fun deleteNotificationsAnalytics(ids: List<String>): Completable
}
