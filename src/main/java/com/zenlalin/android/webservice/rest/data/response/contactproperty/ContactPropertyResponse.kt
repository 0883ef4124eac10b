/*
 * Immutable contact property record whose fields are all non-null, with createdAt kept as an
 * unparsed string.
 */
package com.zenlalin.android.webservice.rest.data.response.contactproperty

data class ContactPropertyResponse(
    val id: String,
    val key: String,
    val name: String,
    val type: String,
    val archived: Boolean,
    val createdAt: String
)
