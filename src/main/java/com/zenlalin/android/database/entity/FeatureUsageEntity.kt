/*
 * Room entity logging named feature events with timestamps.
 */
package com.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "feature_usage"
)
/**
 * The default id of 0 makes Room generate the key on insert.
 */
class FeatureUsageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val eventName: String,
    val createdMillis: Long
)
