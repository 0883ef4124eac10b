/*
 * Wraps the single required tag id of a contact.
 */
package com.zenlalin.android.webservice.rest.data.response.visitor

data class ContactTagContract(
    val tagId: String,
)
