/*
 * Immutable snapshot of the general settings screen, replaced through copy.
 */
package cz.evlera.zenlalin.android.ui.settings.general

data class GeneralSettingViewState(
    val lang: String,
    val timezone: String,
    val smartlookEnabled: Boolean
)
