/*
 * Bundles one bug report; summary, steps and attachments may be null, and the other fields are
 * required.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.bugreport

data class BugReportRequest(
    val issueArea: String,
    val lang: String,
    val userEmail: String,
    val summary: String?,
    val steps: String?,
    val attachments: List<String>?,
    val os: String,
    val device: String,
    val appVersion: String
)
