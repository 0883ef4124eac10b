/*
 * Stores message shortcuts, serving all rows, a live list of active ones in display order, and the
 * five active ones used most. Saves replace rows with clashing keys.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.ShortcutEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ShortcutDao {

    @Query("SELECT * FROM shortcuts")
    fun getShortCuts(): Single<List<ShortcutEntity>>

    /**
     * Re-emits on any change to shortcuts. The default true returns active rows ordered by
     * sortOrder.
     */
    @Query("SELECT * FROM shortcuts WHERE isActive == :isActive ORDER BY sortOrder ASC")
    fun getActiveShortCutsFlowable(isActive: Boolean = true): Flowable<List<ShortcutEntity>>

    /**
     * Returns at most five rows. Ties in numberOfUse have no defined order, so which of several
     * equally used shortcuts appear can vary.
     */
    @Query("SELECT * FROM shortcuts WHERE isActive == :isActive ORDER BY numberOfUse DESC LIMIT 5")
    fun getTop5ActiveShortcutsOrderedByUsage(isActive: Boolean = true): Single<List<ShortcutEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(entities: List<ShortcutEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(entity: ShortcutEntity): Completable

    @Query("DELETE FROM shortcuts")
    fun clear(): Completable

    /**
     * Matches messageTemplateId. An id with no row completes without any change.
     */
    @Query("DELETE FROM shortcuts WHERE messageTemplateId == :id")
    fun deleteShortcut(id: Long): Completable
}
