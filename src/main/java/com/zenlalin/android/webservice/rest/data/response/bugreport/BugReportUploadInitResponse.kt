/*
 * Immutable pair of a url and a token string, compared by value.
 */
package com.zenlalin.android.webservice.rest.data.response.bugreport

data class BugReportUploadInitResponse (
    val url: String,
    val token: String
)
