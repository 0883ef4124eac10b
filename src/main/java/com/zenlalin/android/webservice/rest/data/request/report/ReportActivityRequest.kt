package com.zenlalin.android.webservice.rest.data.request.report

/**
 * The report's new status, e.g. that it was opened.
 */
data class ReportActivityRequest(val status: String)
