/*
 * Request body pairing a Google authorization code with a source app.
 */
package com.zenlalin.android.webservice.rest.data.request.auth

data class LoginGoogleRequest(
    val authCode: String,
    val sourceApp: String
)
