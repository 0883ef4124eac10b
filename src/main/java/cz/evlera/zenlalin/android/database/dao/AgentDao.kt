/*
 * Reads and writes rows of the agent table through RxJava types. Reads that use Flowable re-emit
 * on table changes, while reads that use Single take one snapshot.
 */
package cz.evlera.zenlalin.android.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.database.entity.AgentEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AgentDao {

    @Query("SELECT * FROM agent")
    fun getAllAgents(): Flowable<List<AgentEntity>>

    /**
     * Defaults to false, so a call with no argument returns only agents not marked as deleted.
     */
    @Query("SELECT * FROM agent WHERE isDeleted = :isDeleted")
    fun getNotDeletedAgents(isDeleted: Boolean = false): Single<List<AgentEntity>>

    /**
     * In Room, a Single of a single row ends with an error when no agent has this id.
     */
    @Query("SELECT * FROM agent WHERE id = :id")
    fun getAgentById(id: String): Single<AgentEntity>

    /**
     * Returns agents that are not deleted and whose status differs from the given one. By default,
     * that means every agent whose status is not the one from AgentStatus.Online(). Rows with a
     * NULL status also drop out, because the comparison with NULL is never true.
     */
    @Query("SELECT * FROM agent WHERE $COLUMN_STATUS != :status AND $COLUMN_IS_DELETED = 0")
    fun getActiveAgents(status: String = AgentStatus.Online().status): Single<List<AgentEntity>>

    @Query("DELETE FROM agent")
    fun deleteAllAgents(): Completable

    /**
     * REPLACE removes any existing row with the same primary key before inserting, so saving again
     * overwrites the whole agent.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAgent(entity: AgentEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAgents(entities: List<AgentEntity>): Completable
}
