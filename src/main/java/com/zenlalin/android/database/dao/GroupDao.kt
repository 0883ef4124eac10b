/*
 * Caches groups as a list that is saved with replacement, cleared in one statement and read back
 * sorted by name.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.GroupEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface GroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(groups: List<GroupEntity>): Completable

    @Query("DELETE FROM groups")
    fun clear(): Completable

    /**
     * The case-insensitive sort folds only ASCII letters, so "alpha" and "Beta" sort
     * alphabetically.
     */
    @Query("SELECT * FROM groups ORDER BY name COLLATE NOCASE ASC")
    fun getAll(): Single<List<GroupEntity>>
}
