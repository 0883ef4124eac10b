/*
 * Search request with a page size, an optional after value and a list of status filters.
 */
package com.zenlalin.android.webservice.rest.data.request.visitor

data class SearchVisitorsRequest(
  val size: Int,
  val after: Long?,
  val filters: Filters
) {
  data class Filters(
    val status: List<String>
  )
}
