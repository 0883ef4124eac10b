/*
 * Room table of analytics records, each holding optional ids and data, a message, facility,
 * platform, app version and millisecond time.
 */
package cz.evlera.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0, so Room generates a new key on insert.
 */
@Entity
internal data class AnalyticsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val accountId: String?,
    val userId: String?,
    val conversationId: String?,
    val visitorId: String?,
    val data: String?,
    val message: String,
    val facility: String,
    val platform: String,
    val appVersion: String,
    val dateMillis: Long
)
