/*
 * Stores user rows. Both reads look only at the row whose id is 0, while writes replace whole rows
 * or patch name, note and email.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.UserEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface UserDao {

    /**
     * The Single errors when no row with id 0 exists; LIMIT 1 keeps the result to at most one row.
     */
    @Query("SELECT * FROM users WHERE id == 0 ORDER BY id LIMIT 1")
    fun getUser(): Single<UserEntity>

    /**
     * Emits nothing while the row is absent, and emits again after each change to users.
     */
    @Query("SELECT * FROM users WHERE id == 0 ORDER BY id LIMIT 1")
    fun getUserFlowable(): Flowable<UserEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun persistOrUpdate(entity: UserEntity): Completable

    /**
     * Changes only the three listed columns; an id that matches no row completes without effect.
     */
    @Query("UPDATE users SET name = :name, note = :note, email = :email WHERE id == :id")
    fun update(id: String, name: String, note: String, email: String): Completable

    /**
     * COUNT(id) skips rows whose id is NULL.
     */
    @Query("SELECT COUNT(id) FROM users")
    fun getUserCount(): Single<Int>

    @Query("DELETE FROM users")
    fun clear(): Completable
}
