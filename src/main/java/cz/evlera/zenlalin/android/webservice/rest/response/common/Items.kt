/*
 * A generic page of A values, with a total count and a nullable Long.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common

data class Items<A>(
        val total: Int,
        val items: List<A>,
        val after: Long?
)
