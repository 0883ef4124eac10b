/*
 * Report summary with one range and a version number; timestamps stay raw strings.
 */
package com.zenlalin.android.webservice.rest.data.response.report

data class ReportResponse(
    val id: String,
    val createdAt: String,
    val range: RangeResponse,
    val type: String,
    val openedAt: String?,
    val version: Int,
)
