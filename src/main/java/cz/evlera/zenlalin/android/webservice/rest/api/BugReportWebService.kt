/*
 * Declares the bug-report endpoints, each authenticated by an auth-token header. There is a plain
 * report post, plus three calls shaped as an upload sequence: an init that takes only the token, a
 * multipart file send, and a finish that takes a request body.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.request.bugreport.BugReportRequest
import cz.evlera.zenlalin.android.webservice.rest.request.bugreport.BugReportUploadFinishRequest
import cz.evlera.zenlalin.android.webservice.rest.response.bugreport.BugReportUploadFinishResponse
import cz.evlera.zenlalin.android.webservice.rest.response.bugreport.BugReportUploadInitResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.ConfirmationResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface BugReportWebService {

    @POST("rest/bug-report")
    fun postBugReport(
            @Header("auth-token") authToken: String,
            @Body request: BugReportRequest): Completable

    @POST("rest/bug-report/upload-init")
    fun postBugReportUploadInit(@Header("auth-token") authToken: String): Single<BugReportUploadInitResponse>

    @Multipart
    @POST
    fun postSendFile(
            @Header("auth-token") authToken: String,
            @Url url: String,
            @Part filePart: MultipartBody.Part): Single<ConfirmationResponse>

    @POST("rest/bug-report/upload-finish")
    fun postBugReportUploadFinish(
            @Header("auth-token") authToken: String,
            @Body request: BugReportUploadFinishRequest
    ): Single<BugReportUploadFinishResponse>

}
