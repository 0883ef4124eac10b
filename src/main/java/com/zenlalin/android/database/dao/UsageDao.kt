/*
 * Keeps the usage data as one entity that can be read once, observed, replaced or cleared.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.UsageDataEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface UsageDao {

    /**
     * Errors when no row exists; if several rows are stored, only the first is delivered.
     */
    @Query("SELECT * FROM usage")
    fun getUsage(): Single<UsageDataEntity>

    /**
     * Room emits nothing while the table is empty and re-emits after each write to usage.
     */
    @Query("SELECT * FROM usage")
    fun getUsageFlowable(): Flowable<UsageDataEntity>

    /**
     * REPLACE overwrites the stored row that shares the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persistDao(updatedUsageEntity: UsageDataEntity): Completable

    @Query("DELETE FROM usage")
    fun clearUsageData(): Completable
}
