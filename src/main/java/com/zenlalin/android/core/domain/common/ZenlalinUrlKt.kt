/*
 * Builds language-aware site and help links from the default locale, which is read again on each
 * call, so a locale change applies to the next link built.
 */
@file:JvmName("ZenlalinUrlKt")

package com.zenlalin.android.core.domain.common

import java.util.Locale

// English and unsupported languages use the site root; Slovak falls back to Czech
private fun getLangForUrl(): String? {
    val lang = Locale.getDefault().language
    return when (lang) {
        "sk" -> "cs"
        "cs", "de", "es", "fr", "hu", "it", "pl" -> lang
        else -> null
    }
}

internal fun getLangTagForUrl(): String? {
    val lang = Locale.getDefault().language
    return when (lang) {
        "sk", "cs" -> "cs_CS"
        "en", "de", "es", "fr", "hu", "it", "pl" -> Locale.getDefault().toString()
        else -> null
    }
}

internal fun String.createLocalizedLink(): String =
        "${ZenlalinUrl.BASE_URL}${getLangForUrl()?.plus("/") ?: ""}$this"

internal fun createHelpLocalizedUrl(urlPath: String): String =
        "${ZenlalinUrl.BASE_HELP_URL}${getLangTagForUrl() ?: ""}$urlPath"

internal fun createLocalizedUrlWithPaths(pathsMap: Map<String, String>, defaultPath: String): String {
    val locale = Locale.getDefault().language
    // Looks up the bare language code; if it is missing, defaultPath is used instead. Either path
    // still gets the site prefix, e.g. with sk and only cs and en keys, defaultPath is prefixed
    // with cs/.
    return pathsMap[locale]?.createLocalizedLink() ?: defaultPath.createLocalizedLink()
}
