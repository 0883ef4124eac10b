package cz.evlera.zenlalin.android.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated here; callers must supply a unique one.
 */
@Entity(tableName = "shortcut")
class ShortcutEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val text: String,
    val type: String,
    val isActive: Boolean,
)
