/*
 * Declares the settings operations for widget language, timezone, texts, background colors and
 * auth form settings. Every read returns an RxJava Single that emits one value or an error. Every
 * write returns a Completable that signals only success or failure, so a caller that needs the new
 * state must fetch it again.
 */
package cz.evlera.zenlalin.android.repository.settings

import cz.evlera.zenlalin.android.data.settings.WidgetLanguage
import cz.evlera.zenlalin.android.data.settings.WidgetSettings
import cz.evlera.zenlalin.android.data.settings.WidgetTexts
import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.data.settings.authform.AuthFormSettings

import io.reactivex.Completable
import io.reactivex.Single

interface ISettingsRepository {

    /**
     * Emits the whole list of choices; a WidgetTimezone taken from it can then be passed to
     * setWidgetTimezone.
     */
    fun fetchAvailableTimezones(): Single<List<WidgetTimezone>>

    fun fetchAvailableLanguages(): Single<List<WidgetLanguage>>

    fun setWidgetLanguage(language: WidgetLanguage): Completable

    fun setWidgetTimezone(timezone: WidgetTimezone): Completable

    /**
     * Emits the combined WidgetSettings object, while fetchWidgetTimeZone emits only the timezone.
     */
    fun fetchWidgetSettings(): Single<WidgetSettings>

    fun fetchWidgetTimeZone(): Single<WidgetTimezone>

    /**
     * Fetches widget texts
     */
    fun fetchWidgetTexts(): Single<WidgetTexts>

    /**
     * Updates widget texts for the given language
     */
    fun updateWidgetTexts(language: String, texts: WidgetTexts): Completable

    /**
     * Fetches and retrieves widget background colors
     */
    fun fetchWidgetColors(): Single<List<Int>>

    /**
     * Takes one color as an Int, the same element type that fetchWidgetColors emits.
     */
    fun updateWidgetColor(color: Int): Completable

    fun updateAuthFormSettings(authFormSettings: AuthFormSettings): Completable

    /**
     * Emits the AuthFormSettings type that updateAuthFormSettings accepts, so a read, edit and
     * write cycle uses one type.
     */
    fun getAuthFormSettings(): Single<AuthFormSettings>
}
