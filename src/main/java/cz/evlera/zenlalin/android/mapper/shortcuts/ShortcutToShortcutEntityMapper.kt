/*
 * Converts a Shortcut model back into a database row.
 */
package cz.evlera.zenlalin.android.mapper.shortcuts

import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.database.entity.ShortcutEntity
import cz.evlera.zenlalin.android.mapper.Mapper

import javax.inject.Inject

class ShortcutToShortcutEntityMapper @Inject constructor(): Mapper<Shortcut, ShortcutEntity> {

    /**
     * type.value stores the raw value that the entity mapper later passes to
     * ShortcutType.fromValue.
     */
    override fun map(input: Shortcut): ShortcutEntity = input.run { ShortcutEntity(id, name, text, type.value, isActive) }
}
