/*
 * Turns a domain Shortcut into the database ShortcutEntity for storage, writing the type as its
 * raw value so that ShortcutType.fromValue can restore it when the row is read back.
 */
package com.zenlalin.android.core.mapper.shortcuts

import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.ShortcutEntity
import javax.inject.Inject

class ShortcutToShortcutEntityMapper @Inject constructor(
) : Mapper<Shortcut, ShortcutEntity> {
    override fun map(input: Shortcut): ShortcutEntity {
        return ShortcutEntity(
            input.id,
            input.name,
            input.text,
            input.type.value,
            input.isActive,
            input.usedCount
        )
    }
}
