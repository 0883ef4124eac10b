/*
 * Holds eight auth form settings as one immutable value: a privacy notice URL string and seven
 * Boolean flags.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.settings

data class AuthFormSettingsRequest(
        val emailControl: Boolean,
        val nameControl: Boolean,
        val numberControl: Boolean,
        val privacyNoticeUrl: String,
        val privacyNoticeEnabled: Boolean,
        val privacyNoticeCheckRequired: Boolean,
        val requireLogin: Boolean,
        val groupSelectEnabled: Boolean
)
