/*
 * Groups a list of visitors with a nullable total and a nullable next value.
 */
package cz.evlera.zenlalin.android.data.visitor

data class VisitorBatch(
    val visitorBatch: List<Visitor>,
    val total: Int?,
    val next: Long?
)
