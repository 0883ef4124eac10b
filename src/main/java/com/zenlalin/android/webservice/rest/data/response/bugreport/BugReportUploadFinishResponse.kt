package com.zenlalin.android.webservice.rest.data.response.bugreport

/**
 * Where the uploaded file can be read.
 */
data class BugReportUploadFinishResponse(
    val url: String
)
