package com.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An agent group, keyed by its server key. Conversations refer to it by groupId.
 */
@Entity
data class GroupEntity(
    @PrimaryKey
    val key: String,
    val name: String
)
