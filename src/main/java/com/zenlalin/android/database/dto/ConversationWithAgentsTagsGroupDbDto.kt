package com.zenlalin.android.database.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.zenlalin.android.database.entity.AgentEntity
import com.zenlalin.android.database.entity.ConversationAgentCrossRef
import com.zenlalin.android.database.entity.ConversationEntity
import com.zenlalin.android.database.entity.ConversationTagCrossRef
import com.zenlalin.android.database.entity.GroupEntity
import com.zenlalin.android.database.entity.TagEntity

/**
 * Agents and tags are loaded by separate relation queries, each joined through its cross-ref table.
 * The group is embedded, and Room sets it to null when all its columns are null.
 */
data class ConversationWithAgentsTagsGroupDbDto(
    @Embedded val conversation: ConversationEntity,
    @Relation(
        parentColumn = "conversationId",
        entityColumn = "agent_id",
        associateBy = Junction(ConversationAgentCrossRef::class, parentColumn = "conversation_id")
    )
    val agents: List<AgentEntity>,
    @Relation(
        parentColumn = "conversationId",
        entityColumn = "key",
        associateBy = Junction(ConversationTagCrossRef::class, parentColumn = "conversation_id")
    )
    val tags: List<TagEntity>,
    @Embedded val group: GroupEntity?
)
