/*
 * Holds five boolean auth form settings. Each is written by Moshi under a JSON key that matches
 * its property name, so renaming a property leaves the key unchanged.
 */
package com.zenlalin.android.webservice.rest.data.request.settings

import com.squareup.moshi.Json

data class AuthFormSettingsRequest(
    @Json(name = "emailControl")
    val emailControl: Boolean,
    @Json(name = "nameControl")
    val nameControl: Boolean,
    @Json(name = "numberControl")
    val numberControl: Boolean,
    @Json(name = "requireLogin")
    val requireLogin: Boolean,
    @Json(name = "groupSelectEnabled")
    val groupSelectEnabled: Boolean
)
