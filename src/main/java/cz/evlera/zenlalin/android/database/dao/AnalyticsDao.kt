/*
 * Stores analytics events and lets them be read or pruned by event time, either in batches or all
 * at once.
 */
package cz.evlera.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.evlera.zenlalin.android.database.entity.AnalyticsEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AnalyticsDao {

    @Query("SELECT * FROM analytics ORDER BY ${COLUMN_EVENT_TIME} DESC")
    fun selectAllAnalyticsOrderDesc(): Single<List<AnalyticsEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAnalytics(analyticsEntity: AnalyticsEntity): Completable

    /**
     * Returns the oldest events first, at most limit of them. Their ids can then be passed to
     * deleteAnalytics to remove exactly that batch.
     */
    @Query(value = "SELECT * FROM analytics order by $COLUMN_EVENT_TIME asc limit :limit")
    fun selectOldestAnalytics(limit: Int): Single<List<AnalyticsEntity>>

    /**
     * With an empty list, IN matches no rows and nothing is deleted.
     */
    @Query("DELETE FROM analytics WHERE $COLUMN_ID in (:ids)")
    fun deleteAnalytics(ids: List<Long>): Completable

    /**
     * The comparison is strict: an event whose time equals the threshold is kept.
     */
    @Query("DELETE FROM analytics WHERE $COLUMN_EVENT_TIME < :dateThresholdMillis")
    fun deleteAnalyticsWithDateThreshold(dateThresholdMillis: Long): Completable
}
