/*
 * Holds the access, ID and refresh tokens and the expires_in count, each read from a snake_case
 * JSON key; no field is nullable.
 */
package com.zenlalin.android.webservice.rest.data.response.user

import com.squareup.moshi.Json

data class KeyCloackTokenResponse(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "id_token")
    val idToken: String,

    @Json(name = "refresh_token")
    val refreshToken: String,

    @Json(name = "expires_in")
    val expiresIn: Int,
)
