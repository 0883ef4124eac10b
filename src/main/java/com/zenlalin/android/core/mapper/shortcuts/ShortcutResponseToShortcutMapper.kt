/*
 * Builds a domain Shortcut from a REST shortcut response. The fields go into the Shortcut
 * constructor by position, so their order must match its parameters, and the raw type value is
 * resolved with ShortcutType.fromValue.
 */
package com.zenlalin.android.core.mapper.shortcuts

import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.shortcuts.ShortcutType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.shortcuts.ShortcutResponse
import javax.inject.Inject

class ShortcutResponseToShortcutMapper @Inject constructor(
) : Mapper<ShortcutResponse, Shortcut> {
    override fun map(input: ShortcutResponse): Shortcut {
        return Shortcut(
            input.id,
            input.name,
            input.text,
            ShortcutType.fromValue(input.type),
            input.active,
            input.usedCount
        )
    }
}
