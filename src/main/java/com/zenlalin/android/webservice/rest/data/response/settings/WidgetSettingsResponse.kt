/*
 * Holds widget settings read from a JSON response through Moshi, with each annotated field bound
 * to a key of the same name.
 */
package com.zenlalin.android.webservice.rest.data.response.settings

import com.squareup.moshi.Json

data class WidgetSettingsResponse(
    @Json(name = "lang") val lang: String,
    @Json(name = "color") val color: String,
    @Json(name = "color2") val color2: String?,
    @Json(name = "colorGradient") val colorGradient: Boolean,
    @Json(name = "installCode") val installCode: String,
    @Json(name = "ratingEnabled") val ratingEnabled: Boolean,
    @Json(name = "buttonStyle") val buttonStyle: String,
    @Json(name = "emailControl") val emailControl: Boolean,
    @Json(name = "nameControl") val nameControl: Boolean,
    @Json(name = "numberControl") val numberControl: Boolean,
    @Json(name = "privacyNoticeUrl") val privacyNoticeUrl: String,
    @Json(name = "privacyNoticeEnabled") val privacyNoticeEnabled: Boolean,
    @Json(name = "privacyNoticeCheckRequired") val privacyNoticeCheckRequired: Boolean,
    @Json(name = "requireLogin") val requireLogin: Boolean,
    @Json(name = "groupSelectEnabled") val groupSelectEnabled: Boolean,
    val widgetVersion: Int?
)
