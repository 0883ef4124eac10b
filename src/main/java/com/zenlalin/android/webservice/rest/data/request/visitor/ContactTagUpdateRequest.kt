/*
 * Carries the list of tag strings for a contact tag update.
 */
package com.zenlalin.android.webservice.rest.data.request.visitor

data class ContactTagUpdateRequest(
  val tags: List<String>
)
