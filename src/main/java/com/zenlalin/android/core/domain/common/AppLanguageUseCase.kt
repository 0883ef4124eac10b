/*
 * Chooses the app's language code by matching the provider's preferred locales against a fixed
 * list of supported languages, and separately reports the default locale's language.
 */
package com.zenlalin.android.core.domain.common

import com.zenlalin.android.webservice.rest.domain.AcceptLanguageProvider
import java.util.Locale
import javax.inject.Inject

class AppLanguageUseCase @Inject
constructor(private val acceptLanguageProvider: AcceptLanguageProvider) {

    companion object {
        private val APP_LANGUAGES = listOf("en", "cs", "de", "es", "fr", "hu", "it", "nl", "pl")
    }

    fun getSupportedLang(): String {
        // The first preferred locale with a supported language wins, e.g. [sk, de, en] gives de;
        // if none match, the result is en.
        val deviceLocale = acceptLanguageProvider.getPreferredLocaleList()
            .find { APP_LANGUAGES.contains(it.language) }
            .let { it ?: Locale.ENGLISH }
        return deviceLocale.language
    }

    fun getLanguage(): String {
        return Locale.getDefault().language
    }
}
