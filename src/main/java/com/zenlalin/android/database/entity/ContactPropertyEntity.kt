/*
 * Defines one contact property row, keyed by a string id.
 */
package com.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No ColumnInfo names are given, so columns take the property names.
 */
@Entity(tableName = "contact_properties")
data class ContactPropertyEntity(
    @PrimaryKey val id: String,
    val name: String,
    val key: String,
    val type: String,
    val isArchived: Boolean,
    val createdAt: String
)
