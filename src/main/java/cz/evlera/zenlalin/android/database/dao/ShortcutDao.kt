/*
 * Persists shortcuts with an active flag. Active shortcuts can be observed or all of them read
 * once, and shortcuts can be replaced or deleted.
 */
package cz.evlera.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.evlera.zenlalin.android.database.entity.ShortcutEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ShortcutDao {

    /**
     * The default true returns only active shortcuts. The result re-emits whenever the shortcut
     * table changes.
     */
    @Query("SELECT * FROM shortcut WHERE isActive = :isActive")
    fun getActiveShortCutsFlowable(isActive: Boolean = true): Flowable<List<ShortcutEntity>>

    /**
     * A one-time snapshot that includes inactive shortcuts too.
     */
    @Query("SELECT * FROM shortcut")
    fun getShortCuts(): Single<List<ShortcutEntity>>

    /**
     * REPLACE overwrites any shortcut with the same key. Other shortcuts stay, so this does not
     * sync the table to the list; clear must run first to do that.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(entities: List<ShortcutEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persist(entities: ShortcutEntity): Completable

    /**
     * An id that matches no row deletes nothing and still completes.
     */
    @Query("DELETE FROM shortcut WHERE id = :id")
    fun deleteShortcut(id: Long): Completable

    @Query("DELETE FROM shortcut")
    fun clear(): Completable
}
