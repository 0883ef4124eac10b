/*
 * Queues feature usage events, then reads them oldest first in limited batches and deletes them by
 * id or by age.
 */
package cz.evlera.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.evlera.zenlalin.android.database.entity.FeatureUsageEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FeatureUsageDao {

    /**
     * Sorts by event time ascending, then returns at most limit rows. Those rows' ids suit
     * deleteFeatureUsage.
     */
    @Query("SELECT * FROM $TABLE_FEATURE_USAGE order by $COLUMN_EVENT_TIME asc limit :limit")
    fun selectOldestFeatureUsage(limit: Int): Single<List<FeatureUsageEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFeatureUsage(entity: FeatureUsageEntity): Completable

    @Query("DELETE FROM $TABLE_FEATURE_USAGE WHERE $COLUMN_ID in (:ids)")
    fun deleteFeatureUsage(ids: List<Long>): Completable

    /**
     * The comparison is strict, so rows whose event time equals the threshold survive.
     */
    @Query("DELETE FROM $TABLE_FEATURE_USAGE WHERE $COLUMN_EVENT_TIME < :dateThresholdMillis")
    fun deleteFeatureUsageWithDateThreshold(dateThresholdMillis: Long): Completable
}
