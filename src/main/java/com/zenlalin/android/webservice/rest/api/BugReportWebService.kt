/*
 * Retrofit endpoints for bug reports. Three of them are named for an upload sequence: init, a
 * multipart file post to a caller-given URL, and finish. postBugReport submits a report on its
 * own.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportUploadFinishRequest
import com.zenlalin.android.webservice.rest.data.response.bugreport.BugReportUploadFinishResponse
import com.zenlalin.android.webservice.rest.data.response.bugreport.BugReportUploadInitResponse
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse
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

    @POST("rest/bug-report/upload-init")
    fun postBugReportUploadInit(@Header("Authorization") authToken: String): Single<BugReportUploadInitResponse>

    @Multipart
    @POST
    fun postSendFile(
        @Header("Authorization") authToken: String,
        @Url url: String,
        @Part file: MultipartBody.Part,
    ): Single<ConfirmationResponse>

    /**
     * Takes and returns its own request and response types, so the caller receives the server's
     * result for the finished upload.
     */
    @POST("rest/bug-report/upload-finish")
    fun postBugReportUploadFinish(
        @Header("Authorization") authToken: String,
        @Body bugReportUploadFinishRequest: BugReportUploadFinishRequest,
    ): Single<BugReportUploadFinishResponse>

    /**
     * Returns a Completable, so only success or failure comes back.
     */
    @POST("rest/bug-report")
    fun postBugReport(
        @Header("Authorization") authToken: String,
        @Body newBugReport: BugReportRequest,
    ): Completable
}
