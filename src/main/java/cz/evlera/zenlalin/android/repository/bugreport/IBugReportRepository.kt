/*
 * Declares sending a bug report summary and uploading a screenshot stream under a given file name.
 * The upload emits a String.
 */
package cz.evlera.zenlalin.android.repository.bugreport

import cz.evlera.zenlalin.android.data.bugreport.BugReportSummary
import cz.evlera.zenlalin.android.webservice.rest.request.chat.InputStreamRequestBody

import io.reactivex.Completable
import io.reactivex.Single

interface IBugReportRepository {

    fun sendBugReport(bugReport: BugReportSummary): Completable

    fun uploadScreenshotAndGetUrl(inputStream: InputStreamRequestBody, fileName: String): Single<String>
}
