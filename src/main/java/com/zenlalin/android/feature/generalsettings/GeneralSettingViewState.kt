/*
 * Immutable snapshot of the three values the general settings screen displays.
 */
package com.zenlalin.android.feature.generalsettings

data class GeneralSettingViewState(
    val lang: String,
    val timezone: String,
    val ratingEnabled: Boolean
)
