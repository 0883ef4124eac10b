package com.zenlalin.android.webservice.rest.data.request.settings

import com.squareup.moshi.Json

/**
 * Each Json name matches its property, so renaming a property does not change the wire keys.
 */
data class AuthFormSettingsRequest(
    @field:Json(name = "emailControl")
    val emailControl: Boolean,
    @field:Json(name = "nameControl")
    val nameControl: Boolean,
    @field:Json(name = "numberControl")
    val numberControl: Boolean,
    @field:Json(name = "requireLogin")
    val requireLogin: Boolean,
    @field:Json(name = "groupSelectEnabled")
    val groupSelectEnabled: Boolean
)
