/*
 * Turns a user's bug report summary into the REST bug report request, adding device and locale
 * details read at the moment of mapping.
 */
package com.zenlalin.android.core.mapper.bugreport

import android.os.Build
import com.zenlalin.android.core.data.bugreport.BugReportSummary
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest
import java.util.Locale
import javax.inject.Inject

class BugReportSummaryToBugReportRequestMapper @Inject constructor() : Mapper<BugReportSummary, BugReportRequest> {
    override fun map(input: BugReportSummary): BugReportRequest =
        input.run {
            // An empty description or empty reproduce text becomes null, and a null or empty
            // screenshot URL gives null rather than an empty list, so these fields are left out
            // instead of sent blank. Lang is the default locale's three-letter ISO 639-2 code, for
            // example "eng" for English. Device falls back to an empty string when Build.MODEL is
            // null, and appVersion is a fixed literal.
            BugReportRequest(
                subject = subject,
                issueArea = category,
                lang = Locale.getDefault().isO3Language,
                userEmail = email,
                summary = description.ifEmpty { null },
                steps = reproduce.ifEmpty { null },
                attachments = if (screenshotUrl.isNullOrEmpty()) null else listOf(screenshotUrl),
                os = "Android: ${Build.VERSION.SDK_INT}",
                device = Build.MODEL ?: "",
                appVersion = "5.09.2"
            )
        }
}
