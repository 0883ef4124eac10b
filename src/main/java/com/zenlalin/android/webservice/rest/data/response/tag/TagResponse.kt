/*
 * Holds one tag's id, key, name, color and description.
 */
package com.zenlalin.android.webservice.rest.data.response.tag

data class TagResponse(
    val id: Long,
    val color: String,
    val description: String,
    val key: String,
    val name: String,
)
