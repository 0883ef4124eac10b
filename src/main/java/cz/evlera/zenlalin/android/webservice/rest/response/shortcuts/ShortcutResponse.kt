/*
 * Holds one shortcut from a REST response: id, name, text, type and active flag.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.shortcuts

data class ShortcutResponse (
    val id : Long,
    val name : String,
    val text : String,
    val type : String,
    val active : Boolean
)
