/*
 * Wraps a list of Long ids as the object's only property.
 */
package com.zenlalin.android.webservice.rest.data.request.common

data class IdsWrapperRequest(
  val ids: List<Long>
)
