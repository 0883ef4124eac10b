/*
 * Room join table linking conversations to tag keys.
 */
package com.zenlalin.android.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key stops a key repeating on one conversation; no foreign key is declared, so Room
 * never checks that the key exists.
 */
@Entity(
    tableName = "tag_cross_ref",
    primaryKeys = ["conversation_id", "key"],
    indices = [
        Index("key"),
        Index("conversation_id")
    ]
)
data class ConversationTagCrossRef(
    @ColumnInfo(name = "conversation_id", index = true)
    val conversationId: String,
    @ColumnInfo(name = "key")
    val key: String
)
