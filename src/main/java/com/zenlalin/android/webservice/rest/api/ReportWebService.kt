/*
 * Declares endpoints that list reports, fetch one report, and post activity or feedback for a
 * report identified by its path id. Every call sends the Authorization header.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.report.ReportActivityRequest
import com.zenlalin.android.webservice.rest.data.request.report.ReportFeedbackRequest
import com.zenlalin.android.webservice.rest.data.response.report.ReportResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportWebService {

    @GET("rest/reports/v1/reports")
    fun getReports(
        @Header("Authorization") authToken: String
    ): Single<List<ReportResponse>>

    /**
     * Unlike getReports, this call returns the raw Response. The caller reads the status and body
     * without Retrofit converting them into ReportResponse.
     */
    @GET("rest/reports/v1/reports/{id}")
    fun getReportById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String
    ): Single<Response<ResponseBody>>

    /**
     * Activity and feedback go to sibling sub-paths of the same report. Both return only
     * completion or an error.
     */
    @POST("rest/reports/v1/reports/{id}/activity")
    fun postReportActivity(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Body request: ReportActivityRequest
    ): Completable

    @POST("rest/reports/v1/reports/{id}/feedback")
    fun postReportFeedback(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Body request: ReportFeedbackRequest
    ): Completable
}
