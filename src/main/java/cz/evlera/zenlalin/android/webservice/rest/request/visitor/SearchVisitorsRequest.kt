/*
 * Holds a visitor search request: a size, a nullable after value and Filters listing status
 * strings.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.visitor

data class SearchVisitorsRequest(
        val size: Int,
        val after: Long?,
        val filters: Filters
) {
    data class Filters(
            val status: List<String>
    )

    companion object {
        val activeFilters = listOf("active", "served", "triggered", "unserved", "clicked")

        /**
         * Reuses the shared activeFilters list, since no copy is made.
         */
        fun constructActiveVisitorsFilter() = Filters(
                status = activeFilters
        )
    }
}
