/*
 * Converts a stored shortcut row into the domain Shortcut, passing fields positionally and turning
 * the stored raw type value back into a ShortcutType through ShortcutType.fromValue.
 */
package com.zenlalin.android.core.mapper.shortcuts

import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.shortcuts.ShortcutType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.ShortcutEntity
import javax.inject.Inject

class ShortcutEntityToShortcutMapper @Inject constructor(
) : Mapper<ShortcutEntity, Shortcut> {
    override fun map(input: ShortcutEntity): Shortcut {
        return Shortcut(
            input.id,
            input.name,
            input.text,
            ShortcutType.fromValue(input.type),
            input.isActive,
            input.usedCount
        )
    }
}
