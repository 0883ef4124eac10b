/*
 * Immutable value holding four field-control flags, a privacy notice URL with its enabled and
 * check-required flags, and a login requirement.
 */
package cz.evlera.zenlalin.android.data.settings.authform

data class AuthFormSettings(
    val emailControl: Boolean,
    val nameControl: Boolean,
    val numberControl: Boolean,
    val groupControl: Boolean,
    val privacyNoticeUrl: String,
    val privacyNoticeEnabled: Boolean,
    val privacyNoticeCheckRequired: Boolean,
    val requireLogin: Boolean
)
