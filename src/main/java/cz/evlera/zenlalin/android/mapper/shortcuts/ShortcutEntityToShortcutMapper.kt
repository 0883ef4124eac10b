/*
 * Turns a stored shortcut database row into the app's Shortcut model, copying fields in order.
 */
package cz.evlera.zenlalin.android.mapper.shortcuts

import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType
import cz.evlera.zenlalin.android.database.entity.ShortcutEntity
import cz.evlera.zenlalin.android.mapper.Mapper

import javax.inject.Inject

class ShortcutEntityToShortcutMapper @Inject constructor() : Mapper<ShortcutEntity, Shortcut> {

    /**
     * The stored raw type value goes through ShortcutType.fromValue to become the enum.
     */
    override fun map(input: ShortcutEntity): Shortcut = input.run { Shortcut(id, name, text, ShortcutType.fromValue(type), isActive) }
}
