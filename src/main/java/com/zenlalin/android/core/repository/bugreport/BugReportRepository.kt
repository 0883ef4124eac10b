/*
 * Sends bug reports and screenshot uploads to a REST web service, passing the bearer access token
 * from fast storage with each request. A report is mapped to its request type before posting. A
 * screenshot goes through three chained calls: init yields an upload URL and token, the file is
 * posted as multipart to that URL, and finish trades the token for the final URL that the Single
 * emits.
 */
package com.zenlalin.android.core.repository.bugreport

import com.zenlalin.android.core.data.bugreport.BugReportSummary
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.BugReportWebService
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportUploadFinishRequest
import com.zenlalin.android.webservice.rest.data.request.chat.InputStreamRequestBody
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody

class BugReportRepository @Inject constructor(
    private val fastStorage: RestFastStorage,
    private val dataMapperFacade: DataMapperFacade,
    private val bugReportWebService: BugReportWebService
) : IBugReportRepository {

    override fun sendBugReport(bugReport: BugReportSummary): Completable {
        // Read when sendBugReport is called, not when the Completable is subscribed.
        val bearerAccessToken = fastStorage.bearerAccessToken
        return bugReportWebService.postBugReport(
            bearerAccessToken,
            dataMapperFacade.map<BugReportSummary, BugReportRequest>(bugReport)
        )
    }

    override fun uploadScreenshotAndGetUrl(inputStream: InputStreamRequestBody, fileName: String): Single<String> {
        // Later steps read the token inside their lambdas, so each uses the value stored when it
        // runs; an error in any step ends the chain.
        return bugReportWebService.postBugReportUploadInit(
            fastStorage.bearerAccessToken
        ).flatMap { bugReportInitResponse ->
            bugReportWebService.postSendFile(
                fastStorage.bearerAccessToken,
                bugReportInitResponse.url,
                MultipartBody.Part.createFormData("file", fileName, inputStream)
            ).map { bugReportInitResponse.token }
        }.flatMap { uploadToken ->
            bugReportWebService.postBugReportUploadFinish(
                fastStorage.bearerAccessToken,
                BugReportUploadFinishRequest(uploadToken)
            ).map { it.url }
        }
    }
}
