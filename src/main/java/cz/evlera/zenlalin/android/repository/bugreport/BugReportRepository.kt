/*
 * Sends bug reports and uploads screenshots through a bug-report web service, passing the stored
 * auth token with each request. A report summary goes through a mapper to become a request body
 * before it is posted. A screenshot upload chains three calls: init yields an upload URL and
 * token, the file is posted there as multipart, and finish trades the token for the final URL.
 */
package cz.evlera.zenlalin.android.repository.bugreport

import cz.evlera.zenlalin.android.data.bugreport.BugReportSummary
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.BugReportWebService
import cz.evlera.zenlalin.android.webservice.rest.request.bugreport.BugReportUploadFinishRequest
import cz.evlera.zenlalin.android.webservice.rest.request.chat.InputStreamRequestBody
import cz.evlera.zenlalin.android.webservice.rest.response.bugreport.BugReportUploadFinishResponse

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody

class BugReportRepository @Inject
constructor(
    private val fastStorage: FastStorage,
    private val dataMapperFacade: DataMapperFacade,
    private val bugReportWebService: BugReportWebService) : IBugReportRepository {

    override fun sendBugReport(bugReport: BugReportSummary): Completable {
        // The token is read when this method is called, not when the Completable is subscribed.
        return bugReportWebService.postBugReport(fastStorage.getAuthToken(), dataMapperFacade.getBugReportSummaryToBugReportRequestMapper().map(bugReport))
    }

    override fun uploadScreenshotAndGetUrl(inputStream: InputStreamRequestBody, fileName: String): Single<String> {
        return bugReportWebService.postBugReportUploadInit(fastStorage.getAuthToken())
            .flatMap { response ->
                val file = MultipartBody.Part.createFormData("file", fileName, inputStream)

                // The file goes to the URL from the init response, and the init token, not this
                // call's result, is passed on to the finish step.
                bugReportWebService.postSendFile(fastStorage.getAuthToken(), response.url, file)
                    .map { response.token }
            }
            .flatMap { token ->
                bugReportWebService.postBugReportUploadFinish(fastStorage.getAuthToken(), BugReportUploadFinishRequest(token))
                    .map(BugReportUploadFinishResponse::url)
            }
    }
}
