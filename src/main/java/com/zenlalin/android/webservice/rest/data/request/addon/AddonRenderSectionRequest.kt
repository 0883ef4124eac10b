/*
 * Bundles a context of id, type and string map with an optional named action carrying its own
 * string map.
 */
package com.zenlalin.android.webservice.rest.data.request.addon

data class AddonRenderSectionRequest(
    val context: Context,
    val action: Action?
) {
    data class Context(
        val id: String,
        val type: String,
        val data: Map<String, String>
    )

    /**
     * The outer request holds this as nullable, so a request may carry its context alone.
     */
    data class Action(
        val name: String,
        val value: Map<String, String>
    )
}
