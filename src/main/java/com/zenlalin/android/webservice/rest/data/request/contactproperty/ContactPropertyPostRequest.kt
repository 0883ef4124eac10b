/*
 * Holds a key, name and type, each as a plain string.
 */
package com.zenlalin.android.webservice.rest.data.request.contactproperty

data class ContactPropertyPostRequest(
  val key: String,
  val name: String,
  val type: String
)
