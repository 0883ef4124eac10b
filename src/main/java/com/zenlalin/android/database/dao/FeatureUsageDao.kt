/*
 * Keeps a local queue of feature usage rows, mirroring the analytics queue: insert, read newest
 * first or oldest first in batches, and delete by id, by age or all.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenlalin.android.database.entity.FeatureUsageEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FeatureUsageDao {

    @Query("SELECT * from features ORDER BY id DESC")
    fun selectAllFeatureUsage(): Single<List<FeatureUsageEntity>>

    /**
     * Lowest ids come first; a negative limit returns every row.
     */
    @Query("SELECT * from features ORDER BY id ASC LIMIT :limit")
    fun selectOldestFeatureUsage(limit: Int): Single<List<FeatureUsageEntity>>

    @Insert
    fun saveFeatureUsage(entity: FeatureUsageEntity): Completable

    /**
     * An empty list matches nothing.
     */
    @Query("DELETE FROM features WHERE id IN (:ids)")
    fun deleteFeatureUsage(ids: List<Long>): Completable

    /**
     * A row is removed when dateThresholdMillis minus its timestamp is at least 604800000. For
     * example, a threshold of 700000000 removes timestamps up to 95200000 and keeps later ones.
     */
    @Query("DELETE FROM features WHERE (:dateThresholdMillis - features.timestamp) >= 604800000")
    fun deleteFeatureUsageWithDateThreshold(dateThresholdMillis: Long): Completable

    @Query("DELETE FROM features")
    fun deleteAll(): Completable
}
