/*
 * Contract for widget configuration, grouped by concern: install code, colors, rating, auth form,
 * languages and texts, general and personal-data settings, and the chat button. Reads emit a
 * Single of the current data. Writes either complete without a value or, for some toggles and the
 * personal-data URL, emit a value of the same type they were given.
 */
package com.zenlalin.android.core.repository.settings

import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.core.data.authform.AuthFormSettings
import com.zenlalin.android.core.data.chatbutton.ChatButtonData
import com.zenlalin.android.core.data.chatbutton.ChatButtonStyle
import com.zenlalin.android.core.data.generalsettings.GeneralSettingsData
import com.zenlalin.android.core.data.generalsettings.WidgetLanguage
import com.zenlalin.android.core.data.personaldata.PersonalDataSettings
import com.zenlalin.android.core.data.widget.WidgetColorData
import io.reactivex.Completable
import io.reactivex.Single

interface IWidgetRepository {
    fun fetchInstallCode(): Single<String>

    fun fetchWidgetColor(): Single<Int>
    fun fetchWidgetColorData(): Single<WidgetColorData>
    /**
     * colorEnd is nullable and is passed together with a separate isGradientColor flag.
     */
    fun updateWidgetColor(colorStart: Int, colorEnd: Int?, isGradientColor: Boolean): Completable

    fun fetchWidgetRatingEnabled(): Single<Boolean>
    fun updateRatingEnabled(enabled: Boolean): Single<Boolean>

    fun isAuthFormShownInOnlineStatus(): Single<Boolean>
    fun getAuthFormSettings(): Single<AuthFormSettings>
    /**
     * Takes the whole auth-form state in one call, including its translations for the given
     * language, rather than one field per call.
     */
    fun updateAuthFormSettings(language: String, emailControl: Boolean, nameControl: Boolean, numberControl: Boolean, groupControl: Boolean, showWhenOnline: Boolean, translates: WidgetTranslatesContract): Completable

    fun fetchAvailableLanguages(): Single<List<WidgetLanguage>>
    fun fetchWidgetLanguage(): Single<WidgetLanguage>
    fun setWidgetLanguage(language: WidgetLanguage): Completable
    /**
     * language is the widget's language, as updateWidgetTexts takes it.
     */
    fun fetchWidgetTranslates(language: String): Single<WidgetTranslatesContract>
    fun updateWidgetTexts(language: String, translates: WidgetTranslatesContract): Completable

    fun fetchGeneralSettings(): Single<GeneralSettingsData>

    fun fetchPersonalDataSettings(): Single<PersonalDataSettings>
    fun updateRequireApprovalPersonalDataProcessing(enabled: Boolean): Single<Boolean>
    fun updateShowPersonalDataProcessing(enabled: Boolean): Single<Boolean>
    fun updatePersonalDataUrl(personalDataUrl: String): Single<String>

    /**
     * Unlike updateWidgetTexts, the language comes after the translates here, so the argument
     * order differs between the two.
     */
    fun updateChatButton(translates: WidgetTranslatesContract, language: String, style: ChatButtonStyle): Completable
    fun fetchChatButtonData(): Single<ChatButtonData>
}
