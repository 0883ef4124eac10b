/*
 * Wraps the widget settings REST endpoints as RxJava streams, and each web service call here
 * passes the bearer access token read from fastStorage at the moment the stream is built. Many
 * read methods fetch the single widget settings response and map one field or hand it to a mapper
 * from mapperFacade. Methods that need texts first read the settings to learn the widget's
 * language, then load custom and default translates for that language, and
 * widgetTranslatesComparator merges them into the current set. Updates send small request objects.
 * The auth form and chat button updates pair a settings patch with a translates put and run both
 * through executeInParallel.
 */
package com.zenlalin.android.core.repository.settings

import android.graphics.Color

import com.zenlalin.android.common.data.WidgetConstants
import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.core.data.authform.AuthFormSettings
import com.zenlalin.android.core.data.chatbutton.ChatButtonStyle
import com.zenlalin.android.core.data.generalsettings.GeneralSettingsData
import com.zenlalin.android.core.data.generalsettings.WidgetLanguage
import com.zenlalin.android.core.data.personaldata.PersonalDataSettings
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse
import com.zenlalin.android.core.data.widget.WidgetColorData
import com.zenlalin.android.core.domain.widget.WidgetTranslatesComparator
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.repository.user.IUserRepository
import com.zenlalin.android.core.util.extensions.executeInParallel
import com.zenlalin.android.core.util.extensions.toHexColor
import com.zenlalin.android.webservice.rest.api.WidgetWebService
import com.zenlalin.android.webservice.rest.data.request.personaldata.PersonalDataUrlRequest
import com.zenlalin.android.webservice.rest.data.request.personaldata.RequireApprovalPersonalDataProcessingRequest
import com.zenlalin.android.webservice.rest.data.request.personaldata.ShowPersonalDataProcessingRequest
import com.zenlalin.android.webservice.rest.data.request.settings.AuthFormSettingsRequest
import com.zenlalin.android.webservice.rest.data.request.settings.ChatButtonRequest
import com.zenlalin.android.webservice.rest.data.request.settings.ColorsRequest
import com.zenlalin.android.webservice.rest.data.request.settings.LangRequest
import com.zenlalin.android.webservice.rest.data.request.settings.RatingEnabledRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

/**
 * This repository manages settings of the widget.
 */
class WidgetRepository @Inject constructor(private val widgetWebService: WidgetWebService,
                                                  private val userRepository: IUserRepository,
                                                  private val fastStorage: RestFastStorage,
                                                  private val mapperFacade: DataMapperFacade,
                                                  private val widgetTranslatesComparator: WidgetTranslatesComparator) : IWidgetRepository {

    /**
     * Update widget's color.
     */
    override fun updateWidgetColor(colorStart: Int, colorEnd: Int?, isGradientColor: Boolean) =
            widgetWebService.patchUpdateWidgetColor(fastStorage.bearerAccessToken, ColorsRequest(colorStart.toHexColor(), colorEnd?.toHexColor(), isGradientColor)).ignoreElement()

    /**
     * Fetch widget's color.
     */
    override fun fetchWidgetColor() = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken).map { Color.parseColor(it.color) }

    /**
     * Fetch installCode from server.
     */
    override fun fetchInstallCode() = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken).map { it.installCode }

    /**
     * Fetch basic widget's details as widget's color, etc..
     */
    override fun fetchWidgetColorData(): Single<WidgetColorData> = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken)
            .zipWith(userRepository.getUser())
            .flatMap { (widgetSettings, user) ->
                fetchWidgetTranslates(widgetSettings.lang).map {
                    // The mapper runs only after zipWith has both the settings response and the
                    // user, so an error from either request fails the whole Single. The translates
                    // request is chained with flatMap rather than zipped alongside them because
                    // its language argument comes from widgetSettings.lang, which exists only once
                    // the settings response has arrived. The mapped WidgetColorData therefore
                    // combines three results: the settings, the user and the merged translates for
                    // the widget's current language.
                    mapperFacade.widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper.map(widgetSettings, it, user)
                }
            }

    /**
     * Fetch all supported widget translates from definite language.
     */
    override fun fetchWidgetTranslates(language: String) = fetchWidgetCustomTexts(language)
            .zipWith(fetchWidgetDefaultTexts(language)).map { (customTranslates, defaultTranslates) ->
                widgetTranslatesComparator.getCurrentTranslates(customTranslates, defaultTranslates)
            }

    /**
     * Fetch widget custom texts.
     */
    private fun fetchWidgetCustomTexts(language: String) = widgetWebService.getWidgetCustomTranslates(fastStorage.bearerAccessToken, language)

    /**
     * Fetch widget default texts.
     */
    private fun fetchWidgetDefaultTexts(language: String) = widgetWebService.getWidgetDefaultTranslates(fastStorage.bearerAccessToken, language)

    /**
     * Update widget's translates.
     * @param language this param represents language which translates are going to be updated.
     * @param translates translates to update.
     */
    override fun updateWidgetTexts(language: String, translates: WidgetTranslatesContract) = widgetWebService.putWidgetTranslates(fastStorage.bearerAccessToken, language, translates)

    /**
     * Fetch basic widget's details as widget's language.
     */
    override fun fetchWidgetLanguage() = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken).map { mapperFacade.map<WidgetSettingsResponse, WidgetLanguage>(it) }

    /**
     * Fetch widget's languages available to set.
     */
    override fun fetchAvailableLanguages() = widgetWebService.getAvailableLanguages(fastStorage.bearerAccessToken).map {
        // mapNotNull keeps only the server languages whose name is a key in
        // WidgetConstants.getWIDGET_LANGUAGES(), and it silently drops the rest. For example, if
        // the server returns three languages and only two names appear as keys in that map, the
        // emitted list has two WidgetLanguage entries. Their order stays the order the server
        // sent. If no name matches, the result is an empty list, not an error.
        it.mapNotNull { language ->
            WidgetConstants.getWIDGET_LANGUAGES()[language.name]?.let {
                // name takes the value looked up from the local map, while serverName keeps the
                // server's own key. setWidgetLanguage later sends serverName in LangRequest, so
                // changing how serverName is filled would change what the server receives.
                // isSelected is false for every entry built here. priority is copied unchanged
                // from the server response.
                WidgetLanguage(name = it, serverName = language.name, priority = language.priority, isSelected = false)
            }
        }
    }

    /**
     * Set server's language to use for translates.
     */
    override fun setWidgetLanguage(language: WidgetLanguage) = widgetWebService.patchUpdateWidgetLanguage(fastStorage.bearerAccessToken, LangRequest(language.serverName)).ignoreElement()

    /**
     * Do we show auth form in online status or not.
     */
    override fun isAuthFormShownInOnlineStatus() = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken).map { it.requireLogin }

    /**
     * Get auth form settings.
     */
    override fun getAuthFormSettings(): Single<AuthFormSettings> = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken).flatMap {
        // The translates request depends on widgetSettings.lang, so it starts only after the
        // settings response succeeds. If either request fails, the Single fails and the mapper is
        // not called. The mapper receives the raw settings together with the merged translates,
        // and it builds AuthFormSettings from both.
        widgetSettings ->
        fetchWidgetTranslates(widgetSettings.lang).map { mapperFacade.widgetSettingsResponseToAuthFormSettingsMapper.map(widgetSettings, it) }
    }

    /**
     * Update auth form settings.
     */
    override fun updateAuthFormSettings(language: String, emailControl: Boolean, nameControl: Boolean, numberControl: Boolean, groupControl: Boolean, showWhenOnline: Boolean, translates: WidgetTranslatesContract) =
            listOf(
                    widgetWebService.patchUpdateAuthFormSettings(fastStorage.bearerAccessToken, AuthFormSettingsRequest(emailControl, nameControl, numberControl, showWhenOnline, groupControl)),
                    widgetWebService.putWidgetTranslates(fastStorage.bearerAccessToken, language, translates)).executeInParallel()

    /**
     * Fetch general settings.
     */
    override fun fetchGeneralSettings(): Single<GeneralSettingsData> = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken)
            .zipWith(userRepository.fetchWidgetTimeZone())
            .map { (widgetSettings, timeZone) ->
                mapperFacade.widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper.map(widgetSettings, timeZone)
            }

    /**
     * Update rating feature enablement.
     */
    override fun updateRatingEnabled(enabled: Boolean) = widgetWebService.patchRatingEnabled(fastStorage.bearerAccessToken, RatingEnabledRequest(enabled)).map { it.ratingEnabled }

    /**
     * Fetch widget's rating enablement.
     */
    override fun fetchWidgetRatingEnabled() = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken).map { it.ratingEnabled }

    /**
     * Fetch data important for chat button.
     */
    override fun fetchChatButtonData() = widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken).flatMap { widgetSettings ->
        fetchWidgetTranslates(widgetSettings.lang).map {
            // This follows the same settings-then-translates chain as getAuthFormSettings. The
            // translates come from the widget's current language and have already been merged by
            // widgetTranslatesComparator before the chat button mapper combines them with the
            // settings. A failure in either request reaches the subscriber instead of the mapper.
            translates -> mapperFacade.widgetSettingsWithWidgetTranslatesToChatButtonDataMapper.map(widgetSettings, translates)
        }
    }

    /**
     * Update chat button texts and style.
     */
    override fun updateChatButton(translates: WidgetTranslatesContract, language: String, style: ChatButtonStyle) =
            listOf(
                    widgetWebService.patchChatButton(fastStorage.bearerAccessToken, ChatButtonRequest(style.key)),
                    widgetWebService.putWidgetTranslates(fastStorage.bearerAccessToken, language, translates)).executeInParallel()

    /**
     * Fetch all widget's data needed for personal data settings value filling.
     */
    override fun fetchPersonalDataSettings() =
            widgetWebService.getWidgetSettings(fastStorage.bearerAccessToken).map { mapperFacade.map<WidgetSettingsResponse, PersonalDataSettings>(it) }

    /**
     * Update [showPersonalDataProcessing] complex value.
     * @param enabled sets value for [showPersonalDataProcessing].
     */
    override fun updateShowPersonalDataProcessing(enabled: Boolean) =
            widgetWebService.patchShowPersonalDataProcessing(fastStorage.bearerAccessToken, ShowPersonalDataProcessingRequest(enabled)).map { it.privacyNoticeEnabled }

    /**
     * Update [requireApprovalPersonalDataProcessing] complex value.
     * @param enabled sets value for [requireApprovalPersonalDataProcessing].
     */
    override fun updateRequireApprovalPersonalDataProcessing(enabled: Boolean) =
            widgetWebService.patchRequireApprovalPersonalDataProcessing(fastStorage.bearerAccessToken, RequireApprovalPersonalDataProcessingRequest(enabled)).map { it.privacyNoticeCheckRequired }

    /**
     * Update [textPersonalDataProcessing] complex value.
     * @param personalDataUrl sets value for [textPersonalDataProcessing].
     */
    override fun updatePersonalDataUrl(personalDataUrl: String): Single<String> =
            widgetWebService.patchPersonalDataUrl(fastStorage.bearerAccessToken, PersonalDataUrlRequest(personalDataUrl)).map { it.privacyNoticeUrl }
}
