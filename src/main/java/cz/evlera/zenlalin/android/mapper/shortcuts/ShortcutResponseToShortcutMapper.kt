/*
 * Builds the app's Shortcut model from a REST shortcut response, field for field.
 */
package cz.evlera.zenlalin.android.mapper.shortcuts

import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.shortcuts.ShortcutResponse

import javax.inject.Inject

class ShortcutResponseToShortcutMapper @Inject constructor() : Mapper<ShortcutResponse, Shortcut> {

    override fun map(input: ShortcutResponse): Shortcut = input.run {
        // The response's active flag fills isActive, and its raw type string or code goes through
        // ShortcutType.fromValue.
        Shortcut(id, name, text, ShortcutType.fromValue(type), active)
    }
}
