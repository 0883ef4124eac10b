/*
 * Declares the Retrofit interface for reading and changing the chat widget's settings and its
 * per-language texts. Nine methods PATCH the same rest/v2/widget route, each with its own body
 * type, so the body chosen decides what changes. Seven of them reply with the full
 * WidgetSettingsResponse. patchChatButton and patchUpdateAuthFormSettings return Completable
 * instead. The translation calls use rest/widget without the v2 segment and put a language code in
 * the path.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.webservice.rest.constants.AUTH_HEADER
import com.zenlalin.android.webservice.rest.data.request.personaldata.PersonalDataUrlRequest
import com.zenlalin.android.webservice.rest.data.request.personaldata.RequireApprovalPersonalDataProcessingRequest
import com.zenlalin.android.webservice.rest.data.request.personaldata.ShowPersonalDataProcessingRequest
import com.zenlalin.android.webservice.rest.data.request.settings.AuthFormSettingsRequest
import com.zenlalin.android.webservice.rest.data.request.settings.ChatButtonRequest
import com.zenlalin.android.webservice.rest.data.request.settings.ColorsRequest
import com.zenlalin.android.webservice.rest.data.request.settings.LangRequest
import com.zenlalin.android.webservice.rest.data.request.settings.RatingEnabledRequest
import com.zenlalin.android.webservice.rest.data.request.settings.TranslatesRequest
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetLanguageResponse
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface WidgetWebService {

    /**
     * Only the token is sent, so no argument here chooses which widget's settings are read.
     */
    @GET("rest/v2/widget")
    fun getWidgetSettings(
        @Header(AUTH_HEADER) authToken: String
    ): Single<WidgetSettingsResponse>

    /**
     * The languages come back as a bare list, not wrapped in Items as the visitor search results
     * are.
     */
    @GET("rest/v2/widget/languages")
    fun getAvailableLanguages(
        @Header(AUTH_HEADER) authToken: String
    ): Single<List<WidgetLanguageResponse>>

    /**
     * Completable gives the caller no updated settings, so getWidgetSettings is needed to see the
     * result.
     */
    @PATCH("rest/v2/widget")
    fun patchChatButton(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: ChatButtonRequest
    ): Completable

    /**
     * The reply carries the settings after the change, which lets a caller refresh its state
     * without a second GET.
     */
    @PATCH("rest/v2/widget")
    fun patchUpdateWidgetColor(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: ColorsRequest
    ): Single<WidgetSettingsResponse>

    @PATCH("rest/v2/widget")
    fun patchUpdateWidgetLanguage(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: LangRequest
    ): Single<WidgetSettingsResponse>

    @PATCH("rest/v2/widget")
    fun patchUpdateWidgetTranslate(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: TranslatesRequest
    ): Single<WidgetSettingsResponse>

    /**
     * Like patchChatButton, this returns nothing but completion, unlike its neighbours on the same
     * route.
     */
    @PATCH("rest/v2/widget")
    fun patchUpdateAuthFormSettings(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: AuthFormSettingsRequest
    ): Completable

    @PATCH("rest/v2/widget")
    fun patchRatingEnabled(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: RatingEnabledRequest
    ): Single<WidgetSettingsResponse>

    /**
     * These three personal-data calls each change one setting through their own body type, and all
     * three answer with the whole settings object.
     */
    @PATCH("rest/v2/widget")
    fun patchShowPersonalDataProcessing(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: ShowPersonalDataProcessingRequest
    ): Single<WidgetSettingsResponse>

    @PATCH("rest/v2/widget")
    fun patchRequireApprovalPersonalDataProcessing(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: RequireApprovalPersonalDataProcessingRequest
    ): Single<WidgetSettingsResponse>

    @PATCH("rest/v2/widget")
    fun patchPersonalDataUrl(
        @Header(AUTH_HEADER) authToken: String,
        @Body request: PersonalDataUrlRequest
    ): Single<WidgetSettingsResponse>

    /**
     * The defaults route and the custom route differ only in the last segment. For example,
     * language "en" gives rest/widget/translates/lang/en/defaults.
     */
    @GET("rest/widget/translates/lang/{lang}/defaults")
    fun getWidgetDefaultTranslates(
        @Header(AUTH_HEADER) authToken: String,
        @Path("lang") language: String
    ): Single<WidgetTranslatesContract>

    @GET("rest/widget/translates/lang/{lang}/custom")
    fun getWidgetCustomTranslates(
        @Header(AUTH_HEADER) authToken: String,
        @Path("lang") language: String
    ): Single<WidgetTranslatesContract>

    /**
     * By HTTP semantics this PUT replaces the custom texts with the whole contract sent. It uses
     * the same type that getWidgetCustomTranslates returns, so a loaded set can be edited and sent
     * back.
     */
    @PUT("rest/widget/translates/lang/{lang}/custom")
    fun putWidgetTranslates(
        @Header(AUTH_HEADER) authToken: String,
        @Path("lang") language: String,
        @Body request: WidgetTranslatesContract
    ): Completable
}
