/*
 * Room entity storing a conversation's draft text.
 */
package com.zenlalin.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed on conversation_id alone, so each conversation holds at most one draft; the text may be
 * null.
 */
@Entity(
    tableName = "drafts",
    primaryKeys = ["conversation_id"]
)
data class ConversationDraftEntity(
    @ColumnInfo(name = "conversation_id")
    val conversationId: String,
    @ColumnInfo(name = "draft_text")
    val draftText: String?
)
