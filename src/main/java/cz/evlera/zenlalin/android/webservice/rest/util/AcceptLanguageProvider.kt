/*
 * Builds an Accept-Language header value from the device's adjusted default locale list, giving
 * each later language a lower weight.
 */
package cz.evlera.zenlalin.android.webservice.rest.util

import androidx.core.os.LocaleListCompat
import java.util.Locale
import javax.inject.Inject

internal class AcceptLanguageProvider @Inject constructor() {
    fun getLanguages(): String {
        // each further language gets a lower quality weight (in tenths), down to 0.1
        var weight = 10
        // Example: en-US, cs-CZ, de gives "en-US,cs-CZ;q=0.9,de;q=0.8". The first tag carries no
        // q, and the eleventh and later tags all stay at q=0.1.
        return getPreferredLocaleList()
            .map { it.toLanguageTag() }
            .reduce { a, b ->
                if (weight > 1) weight -= 1
                "$a,$b;q=0.$weight"
            }
    }

    /**
     * Copies the compat list into a plain list in its preference order so it can be mapped.
     */
    private fun getPreferredLocaleList(): List<Locale> {
        val adjustedLocaleListCompat: LocaleListCompat = LocaleListCompat.getAdjustedDefault()

        val preferredLocaleList = ArrayList<Locale>()
        for (index in 0 until adjustedLocaleListCompat.size()) {
            val locale: Locale = adjustedLocaleListCompat.get(index)
            preferredLocaleList.add(locale)
        }
        return preferredLocaleList
    }
}
