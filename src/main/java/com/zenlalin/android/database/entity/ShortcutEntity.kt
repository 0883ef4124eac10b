/*
 * Room entity for a stored text shortcut and its usage count.
 */
package com.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "shortcuts"
)
/**
 * The id is supplied by the caller, not generated.
 */
class ShortcutEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val text: String,
    val type: String,
    val isActive: Boolean,
    val usedCount: Int
)
