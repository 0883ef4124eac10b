/*
 * Describes one row of the agents table, keyed by the string agent_id, with explicit snake_case
 * column names.
 */
package com.zenlalin.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * name and status are non-null, and Room stores the three flags as booleans. The conversation
 * DTO's relation matches on agent_id, so renaming that column breaks the relation.
 */
@Entity(tableName = "agents")
data class AgentEntity(
    @PrimaryKey
    @ColumnInfo(name = "agent_id")
    val agentId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "avatar")
    val avatar: String?,
    @ColumnInfo(name = "email")
    val email: String?,
    @ColumnInfo(name = "status")
    val status: String,
    @ColumnInfo(name = "role")
    val role: String?,
    @ColumnInfo(name = "is_current_agent")
    val isCurrentAgent: Boolean,
    @ColumnInfo(name = "is_agent_deleted")
    val isAgentDeleted: Boolean,
    @ColumnInfo(name = "is_agent_in_active")
    val isAgentInActive: Boolean
)
