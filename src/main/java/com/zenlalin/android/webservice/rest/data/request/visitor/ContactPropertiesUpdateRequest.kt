/*
 * Carries a map of contact property names to values, and the values may be null.
 */
package com.zenlalin.android.webservice.rest.data.request.visitor

data class ContactPropertiesUpdateRequest(
  val properties: Map<String, Any?>
)
