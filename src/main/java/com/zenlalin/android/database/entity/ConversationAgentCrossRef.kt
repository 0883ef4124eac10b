/*
 * Room join table linking conversations to agents, one row per pair.
 */
package com.zenlalin.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key keeps each conversation-agent pair unique, and the agent_id index serves
 * lookups by agent alone.
 */
@Entity(
    tableName = "conversation_agent_cross_ref",
    primaryKeys = ["conversation_id", "agent_id"],
    indices = [
        Index("conversation_id"),
        Index("agent_id")
    ]
)
data class ConversationAgentCrossRef(
    @ColumnInfo(name = "conversation_id", index = true)
    val conversationId: String,
    @ColumnInfo(name = "agent_id", index = true)
    val agentId: String
)
