/*
 * Caches tags, with a one-shot read, a Flowable that re-emits on every tags change, single or bulk
 * saves with replacement, and a full clear.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.TagEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface TagDao {

    @Query("SELECT * FROM tags")
    fun getTags(): Single<List<TagEntity>>

    @Query("SELECT * FROM tags")
    fun getTagsFlowable(): Flowable<List<TagEntity>>

    /**
     * REPLACE overwrites a tag whose key is already stored rather than failing; the list overload
     * does the same per element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(entity: TagEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(entities: List<TagEntity>): Completable

    @Query("DELETE FROM tags")
    fun clear(): Completable
}
