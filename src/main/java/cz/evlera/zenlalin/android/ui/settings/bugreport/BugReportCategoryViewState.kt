/*
 * Holds the bug report form contents; the view model replaces it with a copy on each edit, and
 * every field except email starts empty or null.
 */
package cz.evlera.zenlalin.android.ui.settings.bugreport

import android.net.Uri

import cz.evlera.zenlalin.android.data.bugreport.BugReportCategory

data class BugReportCategoryViewState(
        val email: String,
        var category: BugReportCategory? = null,
        var categoryName: String? = null,
        var description: String = "",
        var reproduce: String = "",
        var screenshot: Uri? = null
)
