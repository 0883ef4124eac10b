/*
 * Defines one stored analytics event row in the analytics table.
 */
package com.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0 so that Room generates it on insert. Columns take the property names, and
 * dateMillis holds milliseconds.
 */
@Entity(tableName = "analytics")
data class AnalyticsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val conversationId: String?,
    val visitorId: String?,
    val data: String?,
    val message: String,
    val facility: String,
    val platform: String,
    val appVersion: String,
    val dateMillis: Long,
    val environment: String
)
