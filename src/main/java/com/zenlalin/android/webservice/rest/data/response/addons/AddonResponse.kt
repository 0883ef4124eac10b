/*
 * Holds an addon's id, name, title, type and its list of section strings.
 */
package com.zenlalin.android.webservice.rest.data.response.addons

data class AddonResponse(
  val id: String,
  val name: String,
  val sections: List<String>,
  val title: String,
  val type: String
)
