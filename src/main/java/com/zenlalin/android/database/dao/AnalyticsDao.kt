/*
 * Keeps a local queue of analytics rows. Events are inserted, read back newest first or in
 * oldest-first batches, and removed by id or by age.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenlalin.android.database.entity.AnalyticsEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AnalyticsDao {

    @Query("SELECT * from analytics ORDER BY id DESC")
    fun selectAllAnalyticsOrderDesc(): Single<List<AnalyticsEntity>>

    /**
     * Lowest ids come first, and SQLite treats a negative limit as no limit.
     */
    @Query("SELECT * from analytics ORDER BY id ASC LIMIT :limit")
    fun selectOldestAnalytics(limit: Int): Single<List<AnalyticsEntity>>

    @Insert
    fun saveAnalytics(analyticsEntity: AnalyticsEntity): Completable

    /**
     * An empty list matches nothing and deletes no rows.
     */
    @Query("DELETE FROM analytics WHERE id IN (:ids)")
    fun deleteAnalytics(ids: List<Long>): Completable

    /**
     * A row is removed when dateThresholdMillis minus its timestamp is at least 604800000. For
     * example, a threshold of 1000000000 removes timestamps up to 395200000 and keeps 395200001.
     */
    @Query("DELETE FROM analytics WHERE (:dateThresholdMillis - analytics.timestamp) >= 604800000")
    fun deleteAnalyticsWithDateThreshold(dateThresholdMillis: Long): Completable

    @Query("DELETE FROM analytics")
    fun deleteAll(): Completable
}
