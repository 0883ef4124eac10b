/*
 * Holds the url and token given when a bug report upload starts.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.bugreport

data class BugReportUploadInitResponse(
        val url: String,
        val token: String
)
