package com.zenlalin.android.webservice.rest.domain

import androidx.core.os.LocaleListCompat
import java.util.Locale
import javax.inject.Inject

class AcceptLanguageProvider @Inject constructor() {

    val languages: String
        get() {
            // Each following language gets a quality value 0.1 lower than the previous one, down to 0.1
            // (kept in tenths so the value is exact)
            var quality = 10
            // Throws if no locale is available, since reduce needs at least one element. The first
            // tag gets no q, so three locales give "en-US,cs;q=0.9,de;q=0.8".
            return getPreferredLocaleList().map { it.toLanguageTag() }
                .reduce { acc, language ->
                    quality = (quality - 1).coerceAtLeast(1)
                    "$acc,$language;q=0.$quality"
                }
        }

    fun getPreferredLocaleList(): List<Locale> {
        val localeListCompat = LocaleListCompat.getAdjustedDefault()
        val localeList = mutableListOf<Locale>()
        for (i: Int in 0 until localeListCompat.size()) {
            // Null entries are skipped, so the result can be shorter than size().
            localeListCompat.get(i)?.let {
                localeList.add(it)
            }
        }

        return localeList
    }
}
