/*
 * Room table of agents with one row per agentId primary key; current-agent and deleted states are
 * boolean columns.
 */
package cz.evlera.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class AgentEntity(
    @PrimaryKey val agentId: String,
    val name: String,
    val description: String?,
    val avatar: String?,
    val email: String?,
    val status: String,
    val isCurrentAgent: Boolean,
    val isAgentDeleted: Boolean,
)
