/*
 * Bundles the widget language, the rating switch and the account time zone into one value.
 */
package com.zenlalin.android.core.data.generalsettings

import com.zenlalin.android.core.data.user.AccountTimeZone

data class GeneralSettingsData(
    val widgetLanguage: WidgetLanguage,
    val ratingEnabled: Boolean,
    val timeZone: AccountTimeZone)
