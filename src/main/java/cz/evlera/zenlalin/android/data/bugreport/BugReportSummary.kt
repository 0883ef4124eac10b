/*
 * Carries the entered bug report fields; only screenshotUrl may be null.
 */
package cz.evlera.zenlalin.android.data.bugreport

data class BugReportSummary(
        val email: String,
        val category: String,
        val description: String,
        val reproduce: String,
        val screenshotUrl: String?
)
