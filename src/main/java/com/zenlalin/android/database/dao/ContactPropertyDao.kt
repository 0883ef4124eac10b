/*
 * Manages contact custom property definitions, where the frozen column marks a property as
 * archived. Lists can be observed, read sorted by name, saved, cleared, or a single entry flagged.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.ContactPropertyEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface ContactPropertyDao {

    /**
     * The Flowable re-emits the filtered list whenever contact_custom_props changes; the default
     * false yields only non-frozen rows.
     */
    @Query("SELECT * FROM contact_custom_props WHERE frozen == :isArchived")
    fun getContactPropertyFlowable(isArchived: Boolean = false): Flowable<List<ContactPropertyEntity>>

    /**
     * NOCASE folds only ASCII letters, so "apple" sorts before "Banana", but accented letters keep
     * their byte order.
     */
    @Query("SELECT * FROM contact_custom_props WHERE frozen == :isArchived ORDER BY name COLLATE NOCASE ASC")
    fun getNonArchivedContactPropertiesSortedByName(isArchived: Boolean = false): Single<List<ContactPropertyEntity>>

    @Query("SELECT * FROM contact_custom_props")
    fun getAllProperties(): Single<List<ContactPropertyEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContactProperty(contactPropertyEntity: ContactPropertyEntity): Completable

    /**
     * REPLACE overwrites entries whose key is already stored, so a full list can be saved again
     * without clearing first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveContactProperties(contactPropertyEntities: List<ContactPropertyEntity>): Completable

    @Query("DELETE FROM contact_custom_props")
    fun deleteAll(): Completable

    /**
     * Defaults to true, which archives the row; passing false restores it. An unknown id updates
     * nothing and still completes.
     */
    @Query("UPDATE contact_custom_props set frozen = :isArchived where id == :id")
    fun updatePropertyAsArchived(id: String, isArchived: Boolean = true): Completable
}
