/*
 * Holds the chat widget's settings: language, color, install code, flags for the contact fields,
 * login, group selection and privacy notice, and a set of texts per string key.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.settings

import com.squareup.moshi.Json

internal data class WidgetSettingsResponse(
    val lang: String,
    val color: String,
    val translates: Map<String, TranslationsSet>,
    val installCode: String,
    val emailControl: Boolean,
    val nameControl: Boolean,
    val numberControl: Boolean,
    val privacyNoticeUrl: String,
    val privacyNoticeEnabled: Boolean,
    val privacyNoticeCheckRequired: Boolean,
    val requireLogin: Boolean,
    val groupSelectEnabled: Boolean
) {

    data class TranslationsSet(
        @Json(name = "topBar.online.hello") val onlineTitle: String?,
        @Json(name = "statusBar.onlineText") val onlineStatusText: String?,
        @Json(name = "chatInput.placeholder") val onlineTextareaPlaceholder: String?,
        @Json(name = "statusBar.offlineText") val offlineStatusText: String?,
        @Json(name = "topBar.offline.hello") val offlineTitle: String?,
        @Json(name = "authForm.greeting") val offlineNotice: String?,
        @Json(name = "button.greeting") val buttonGreeting: String?
    )
}
