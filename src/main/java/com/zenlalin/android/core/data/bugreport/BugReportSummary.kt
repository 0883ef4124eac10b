/*
 * Flattens a bug report into strings; only subject and screenshotUrl may be null.
 */
package com.zenlalin.android.core.data.bugreport

data class BugReportSummary(
    val subject: String? = null,
    val email: String,
    val category: String,
    val description: String,
    val reproduce: String,
    val screenshotUrl: String?
)
