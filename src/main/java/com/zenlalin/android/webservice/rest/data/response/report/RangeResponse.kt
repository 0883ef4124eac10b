package com.zenlalin.android.webservice.rest.data.response.report

/**
 * A report's date range, "yyyy-MM-dd" dates.
 */
data class RangeResponse(
    val from: String,
    val to: String,
)
