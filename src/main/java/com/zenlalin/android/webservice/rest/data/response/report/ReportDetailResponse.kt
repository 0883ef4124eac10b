/*
 * Report detail holding both the current and the previous range, with nullable openedAt.
 */
package com.zenlalin.android.webservice.rest.data.response.report

data class ReportDetailResponse(
    val id: String,
    val createdAt: String,
    val range: RangeResponse,
    val rangePrevious: RangeResponse,
    val type: String,
    val openedAt: String?,
)
