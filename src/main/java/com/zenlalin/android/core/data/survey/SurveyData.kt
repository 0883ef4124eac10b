/*
 * Looks up text for the default locale's language code, falling back to the map's first value in
 * iteration order, then to an empty string.
 */
package com.zenlalin.android.core.data.survey

import java.util.Locale

fun Map<String, String>.getLocalizedString(): String {
    val currentLocale = Locale.getDefault()
    return this[currentLocale.language] ?: this.toList().firstOrNull()?.second ?: ""
}
