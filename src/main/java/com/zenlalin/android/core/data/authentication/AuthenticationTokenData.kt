/*
 * Holds the access, ID and refresh tokens together with their expiry value.
 */
package com.zenlalin.android.core.data.authentication

data class AuthenticationTokenData(
    val accessToken: String,
    val idToken: String,
    val refreshToken: String,
    val expiresIn: Int
)
