/*
 * Defines a Room table row that records an event name and its creation time in milliseconds.
 */
package com.zenlalin.android.core.data.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FeatureUsage(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val eventName: String,
    val createdMillis: Long
)
