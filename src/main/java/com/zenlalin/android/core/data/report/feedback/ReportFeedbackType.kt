/*
 * Feedback kinds, each carrying a signed rating of 1 or -1.
 */
package com.zenlalin.android.core.data.report.feedback

enum class ReportFeedbackType(val rating: Int) {
    POSITIVE(1), NEGATIVE(-1)
}
