/*
 * Bug report payload: subject, summary, steps and attachments may be null, while area, language,
 * email and device fields may not.
 */
package com.zenlalin.android.webservice.rest.data.request.bugreport

data class BugReportRequest(
    val subject: String?,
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
