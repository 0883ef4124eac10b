package com.zenlalin.android.webservice.rest.data.request.contactproperty

/**
 * Renames a contact property; its key and type stay.
 */
data class ContactPropertyPatchRequest(
  val name: String
)
