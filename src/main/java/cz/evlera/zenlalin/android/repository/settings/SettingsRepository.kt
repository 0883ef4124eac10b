/*
 * Implements the settings repository on top of two REST services. It turns server responses about
 * the widget, languages, timezones and the auth form into app models, and it sends user changes
 * back. Each web-service call passes the auth token read from FastStorage when the method runs.
 * Language display names come from a bundled asset map that is parsed once, on first use, and is
 * shared by the widget-settings and language-list lookups. Methods return Rx Singles or
 * Completables without subscribing, so the caller decides when and on which thread the requests
 * run.
 */
package cz.evlera.zenlalin.android.repository.settings

import android.content.Context
import android.graphics.Color

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.settings.WidgetLanguage
import cz.evlera.zenlalin.android.data.settings.WidgetSettings
import cz.evlera.zenlalin.android.data.settings.WidgetTexts
import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.data.settings.authform.AuthFormSettings
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.extensions.loadJSONFromAsset
import cz.evlera.zenlalin.android.webservice.rest.api.SettingsWebService
import cz.evlera.zenlalin.android.webservice.rest.api.UserWebService
import cz.evlera.zenlalin.android.webservice.rest.request.settings.LangRequest
import cz.evlera.zenlalin.android.webservice.rest.request.settings.WidgetUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.AccountUpdateRequest

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class SettingsRepository @Inject constructor(
        moshi: Moshi,
        @ApplicationContext private val context: Context,
        private val settingsWebService: SettingsWebService,
        private val fastStorage: FastStorage,
        private val userWebService: UserWebService,
        private val mapperFacade: DataMapperFacade
) : ISettingsRepository {

    /**
     * The asset is parsed the first time this property is read. A missing asset becomes "{}", and
     * a null parse result becomes an empty map. With an empty map, fetchAvailableLanguages yields
     * an empty list and the current language name is null.
     */
    private val languageNames: Map<String, String> by lazy {
        val mapJson = moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))
        val rawJson = context.loadJSONFromAsset("languages.json") ?: "{}"
        mapJson.fromJson(rawJson) ?: emptyMap()
    }

    override fun fetchWidgetSettings(): Single<WidgetSettings> {
        return settingsWebService.getWidgetSettings(fastStorage.authToken)
                .map {
                    // Only the translation for the widget's active language is used. If the server
                    // sends no entry for that key, every text field below is null.
                    val translations = it.translates[it.lang]
                    // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                    // string, which makes this Single emit an error instead of a value.
                    WidgetSettings(
                            currentLanguage = WidgetLanguage(serverName = it.lang, name = languageNames[it.lang], priority = null),
                            buttonGreeting = translations?.buttonGreeting,
                            onlineStatusText = translations?.onlineStatusText,
                            onlineTextareaPlaceholder = translations?.onlineTextareaPlaceholder,
                            onlineTitle = translations?.onlineTitle,
                            offlineTitle = translations?.offlineTitle,
                            offlineStatusText = translations?.offlineStatusText,
                            offlineNotice = translations?.offlineNotice,
                            installCode = it.installCode,
                            color = Color.parseColor(it.color)
                    )
                }
    }

    /**
     * The colours come from a local resource array, not the server. They are read when this method
     * is called, because Single.just takes an already computed value.
     */
    override fun fetchWidgetColors(): Single<List<Int>> {
        return Single.just(context.resources.getIntArray(R.array.widget_colors))
                .map { it.toList() }
    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte so the hex string is always six digits. For
     * example, 0xFF3366CC becomes "#3366CC". The response body is discarded.
     */
    override fun updateWidgetColor(color: Int): Completable = settingsWebService.patchUpdateWidgetColor(
            fastStorage.authToken, WidgetUpdateRequest.colorUpdate(String.format("#%06X", 0xFFFFFF and color)))
            .ignoreElement()

    override fun fetchWidgetTexts(): Single<WidgetTexts> = settingsWebService.getWidgetSettings(fastStorage.authToken)
            .map {
                // This uses the same lookup as fetchWidgetSettings, but missing translations
                // become empty strings, so the returned texts are never null.
                val translations = it.translates[it.lang]
                WidgetTexts(
                        lang = it.lang,
                        buttonGreeting  = translations?.buttonGreeting ?: "",
                        onlineStatusText  = translations?.onlineStatusText ?: "",
                        onlineTextareaPlaceholder  = translations?.onlineTextareaPlaceholder ?: "",
                        onlineTitle  = translations?.onlineTitle ?: "",
                        offlineTitle  = translations?.offlineTitle ?: "",
                        offlineStatusText  = translations?.offlineStatusText ?: "",
                        offlineNotice  = translations?.offlineNotice ?: ""
                )
            }


    /**
     * The language argument, not texts.lang, chooses which translation the server updates.
     */
    override fun updateWidgetTexts(language: String, texts: WidgetTexts): Completable = settingsWebService.patchUpdateWidgetTranslate(
            fastStorage.authToken,
            WidgetUpdateRequest.translatesUpdate(
                    lang = language,
                    onlineTitle = texts.onlineTitle,
                    onlineStatusText =  texts.onlineStatusText,
                    onlineTextareaPlaceholder =  texts.onlineTextareaPlaceholder,
                    offlineStatusText =  texts.offlineStatusText,
                    offlineTitle = texts.offlineTitle,
                    offlineAuthFormTitle =  texts.offlineAuthFormTitle,
                    buttonGreeting = texts.buttonGreeting
            )
    ).ignoreElement()

    override fun fetchWidgetTimeZone(): Single<WidgetTimezone> {
        // The timezone is read from the user's account settings, not from the widget settings
        // endpoint.
        return userWebService.getAccountSettings(fastStorage.authToken).map { it.timezone }
    }

    override fun fetchAvailableTimezones(): Single<List<WidgetTimezone>> {
        return settingsWebService.getTimeZones(fastStorage.authToken).map {
            // Each server timezone entry is converted through the mapper facade.
            it.map(mapperFacade::map)
        }
    }

    override fun fetchAvailableLanguages(): Single<List<WidgetLanguage>> {
        return settingsWebService.getAvailableLanguages(fastStorage.authToken).map {
            it.mapNotNull {
                // A server language with no entry in the asset name map is dropped from the
                // result. The server's priority is kept for those that remain.
                languageNames[it.name]?.let { language ->  WidgetLanguage(serverName = it.name, name = language, priority = it.priority)}
            }
        }
    }

    /**
     * Only the timezone's name is sent to the account settings endpoint.
     */
    override fun setWidgetTimezone(timezone: WidgetTimezone): Completable = userWebService.patchAccountSettings(
            fastStorage.authToken, AccountUpdateRequest(timezone.name)
    ).ignoreElement()

    /**
     * The server identifier is sent, not the localised display name.
     */
    override fun setWidgetLanguage(language: WidgetLanguage): Completable = settingsWebService.patchUpdateWidgetLanguage(
            fastStorage.authToken, LangRequest(language.serverName)
    ).ignoreElement()

    override fun getAuthFormSettings(): Single<AuthFormSettings> {
        // Auth-form settings are derived from the same widget settings response used by
        // fetchWidgetSettings.
        return settingsWebService.getWidgetSettings(fastStorage.authToken)
                .map(mapperFacade::map)
    }

    /**
     * The service's Completable is returned directly, with no ignoreElement step as in the other
     * update methods.
     */
    override fun updateAuthFormSettings(authFormSettings: AuthFormSettings): Completable {
        return settingsWebService.patchUpdateAuthFormSettings(fastStorage.authToken, mapperFacade.map(authFormSettings))
    }
}
