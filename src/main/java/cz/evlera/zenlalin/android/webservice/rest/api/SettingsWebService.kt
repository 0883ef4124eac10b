/*
 * Declares the Retrofit endpoints for reading and changing widget settings and for fetching
 * timezones and widget languages. Retrofit resolves each relative path against its configured base
 * URL and puts the caller's token in the auth-token header. Four methods PATCH the same
 * rest/v2/widget path and differ only in the body class they serialize, so the request type chosen
 * decides what is sent. Single emits one decoded body, and Completable reports only success or
 * failure; no request is made until the caller subscribes.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.constants.AUTH_HEADER
import cz.evlera.zenlalin.android.webservice.rest.request.settings.AuthFormSettingsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.settings.ColorsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.settings.LangRequest
import cz.evlera.zenlalin.android.webservice.rest.request.settings.TranslatesRequest
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetLanguageReponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetSettingsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetTimezoneResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH

/**
 * WebService for making a calls for widget's settings endpoints.
 */
interface SettingsWebService {
    /* Widget */
    @GET("rest/v2/widget")
    fun getWidgetSettings(
        @Header(AUTH_HEADER) authToken: String
    ): Single<WidgetSettingsResponse>

    /**
     * Widget PATCH
     */
    @PATCH("rest/v2/widget")
    fun patchUpdateWidgetLanguage(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: LangRequest
    ): Single<WidgetSettingsResponse>

    /**
     * Widget PATCH
     */
    @PATCH("rest/v2/widget")
    fun patchUpdateWidgetColor(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: ColorsRequest
    ): Single<WidgetSettingsResponse>

    /**
     * Widget PATCH
     */
    @PATCH("rest/v2/widget")
    fun patchUpdateWidgetTranslate(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: TranslatesRequest
    ): Single<WidgetSettingsResponse>

    /**
     * Shares the widget PATCH path with the methods above but returns Completable, so only success
     * or failure reaches the caller and any response body is dropped.
     */
    @PATCH("rest/v2/widget")
    fun patchUpdateAuthFormSettings(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: AuthFormSettingsRequest
    ): Completable

    /**
     * Unlike the widget calls, this path has no v2 segment; the JSON array is decoded into a list
     * of timezone responses.
     */
    @GET("rest/timezones")
    fun getTimeZones(
        @Header(AUTH_HEADER) authToken: String
    ): Single<List<WidgetTimezoneResponse>>

    /**
     * Widget Language endpoints
     */
    @GET("rest/v2/widget/languages")
    fun getAvailableLanguages(
        @Header(AUTH_HEADER) authToken: String
    ): Single<List<WidgetLanguageReponse>>
}
