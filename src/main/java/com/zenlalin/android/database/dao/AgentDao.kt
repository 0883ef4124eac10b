/*
 * Reads and writes the agents table as RxJava types. As with every Room Rx query, nothing touches
 * the database until the returned Single, Flowable or Completable is subscribed.
 */
package com.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlalin.android.database.entity.AgentEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AgentDao {

    /**
     * isDeleted defaults to false, so a plain call returns agents not flagged as deleted; passing
     * true returns only the flagged ones.
     */
    @Query("SELECT * FROM agents WHERE isDeleted == :isDeleted")
    fun getNotDeletedAgents(isDeleted: Boolean = false): Single<List<AgentEntity>>

    @Query("SELECT * FROM agents WHERE status == :status")
    fun getActiveAgents(status: String = "online"): Single<List<AgentEntity>>

    @Query("SELECT * FROM agents")
    fun getAllAgents(): Flowable<List<AgentEntity>>

    /**
     * The Single errors with Room's EmptyResultSetException when no agent has this id.
     */
    @Query("SELECT * FROM agents where agentId = :id")
    fun getAgentById(id: String): Single<AgentEntity>

    /**
     * REPLACE deletes any row whose key clashes and inserts the new one, so saving a freshly
     * fetched list overwrites stale copies instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAgents(entities: List<AgentEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAgent(entity: AgentEntity): Completable

    @Query("DELETE FROM agents")
    fun deleteAllAgents(): Completable
}
