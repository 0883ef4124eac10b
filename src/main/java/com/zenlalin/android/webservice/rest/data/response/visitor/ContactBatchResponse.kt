/*
 * Holds one page of contacts plus an optional after list, the same type that SearchContactRequest
 * takes as after.
 */
package com.zenlalin.android.webservice.rest.data.response.visitor

data class ContactBatchResponse(
    val items: List<ContactResponse>,
    val after: List<String>?
)
