/*
 * A page of visitors with an optional total and next value.
 */
package com.zenlalin.android.core.data.visitor

data class VisitorBatch(
    val visitorBatch: List<Visitor>,
    val total: Int?,
    val next: Long?
)
