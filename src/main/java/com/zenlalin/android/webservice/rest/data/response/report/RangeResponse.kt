package com.zenlalin.android.webservice.rest.data.response.report

/**
 * A report's date range, bounds as the server sends them (yyyy-MM-dd).
 */
data class RangeResponse(
    val from: String,
    val to: String,
)
