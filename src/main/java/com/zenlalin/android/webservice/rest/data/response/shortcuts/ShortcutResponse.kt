/*
 * Read-only REST response record for one shortcut, with its active flag and use count.
 */
package com.zenlalin.android.webservice.rest.data.response.shortcuts

data class ShortcutResponse(
    val id: Long,
    val name: String,
    val text: String,
    val type: String,
    val active: Boolean,
    val usedCount: Int
)
