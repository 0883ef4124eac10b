/*
 * Declares sending a bug report summary, and uploading a screenshot stream under a file name,
 * which yields a String.
 */
package com.zenlalin.android.core.repository.bugreport

import com.zenlalin.android.core.data.bugreport.BugReportSummary
import com.zenlalin.android.webservice.rest.data.request.chat.InputStreamRequestBody
import io.reactivex.Completable
import io.reactivex.Single

interface IBugReportRepository {

    fun sendBugReport(bugReport: BugReportSummary): Completable

    fun uploadScreenshotAndGetUrl(inputStream: InputStreamRequestBody, fileName: String): Single<String>
}
