/*
 * Holds bug report form input: email is fixed, and the other fields start empty or null and can
 * change later.
 */
package com.zenlalin.android.core.data.bugreport

import android.net.Uri

data class BugReportCategoryViewState(
    val email: String,
    var category: BugReportCategory? = null,
    var categoryName: String? = null,
    var description: String = "",
    var reproduce: String = "",
    var screenshot: Uri? = null
)
