/*
 * Room row logging one named event and its time in milliseconds; an id of 0 lets Room assign the
 * key on insert.
 */
package cz.evlera.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "feature_usage")
class FeatureUsageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val eventName: String,
    val createdMillis: Long,
)
