package com.zenlalin.android.webservice.rest.data.request.report

/**
 * The status key of a report activity, e.g. "opened".
 */
data class ReportActivityRequest(val status: String)
