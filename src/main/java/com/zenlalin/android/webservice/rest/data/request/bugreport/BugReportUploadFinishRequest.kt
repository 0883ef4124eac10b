package com.zenlalin.android.webservice.rest.data.request.bugreport

/**
 * The token of the finished upload, as upload-init returned it.
 */
data class BugReportUploadFinishRequest(
    val token: String
)
