/*
 * Room entity storing tags under ids the caller supplies.
 */
package com.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "tags"
)
/**
 * Unlike id, key has no uniqueness constraint in this table.
 */
data class TagEntity(
    @PrimaryKey
    val id: Long,
    val color: Int,
    val description: String,
    val key: String,
    val name: String
)
