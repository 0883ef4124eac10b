/*
 * Builds a BugReportRequest from a BugReportSummary and adds locale, OS level, device model and
 * app version, read when map is called.
 */
package cz.evlera.zenlalin.android.mapper.bugreport

import android.os.Build

import cz.evlera.zenlalin.android.data.bugreport.BugReportSummary
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.request.bugreport.BugReportRequest

import java.util.Locale

import javax.inject.Inject

class BugReportSummaryToBugReportRequestMapper @Inject constructor() : Mapper<BugReportSummary, BugReportRequest> {

    override fun map(input: BugReportSummary): BugReportRequest {
        // Empty description or reproduce text becomes null. A screenshot URL becomes a one-item
        // list only when it is non-null and non-empty. Locale is the default locale's three-letter
        // language code, for example "eng", and appVersion is a fixed literal.
        return BugReportRequest(
            tag = input.category,
            locale = Locale.getDefault().isO3Language,
            email = input.email,
            description = input.description.takeIf { it.isNotEmpty() },
            reproduce = input.reproduce.takeIf { it.isNotEmpty() },
            screenshot = input.screenshotUrl?.let { if (it.isNotEmpty()) listOf(input.screenshotUrl) else null },
            os = "Android: ${Build.VERSION.SDK_INT}",
            device = Build.MODEL ?: "",
            appVersion = "3.13.2"
        )
    }
}
