/*
 * Holds account settings, including a nested time zone; only installedFirstAt may be null, and the
 * date fields stay raw strings.
 */
package com.zenlalin.android.webservice.rest.data.response.user

import com.zenlalin.android.webservice.rest.data.response.settings.TimeZoneResponse

class AccountSettingsResponse(
    val id: String,
    val key: String,
    val timezone: TimeZoneResponse,
    val installedFirstAt: String?,
    val isBlocked: Boolean,
    val serverHost: String,
    val widgetPageUrl: String,
    val lang: String,
    val createdAt: String,
)
