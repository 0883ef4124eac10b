/*
 * Request body carrying a shortcut's name, text, type and active flag.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.shortcut

data class ShortcutUpdateRequest(
        val name: String,
        val text: String,
        val type: String,
        val active: Boolean)
