/*
 * Moshi model for three endpoint URLs, each read from its snake_case JSON key.
 */
package com.zenlalin.android.webservice.rest.data.request.auth

import com.squareup.moshi.Json

class KeyCloakDiscoveryDocumentResponse(
    @Json(name = "authorization_endpoint")
    val authorizationEndpoint: String,
    @Json(name = "token_endpoint")
    val tokenEndpoint: String,
    @Json(name = "end_session_endpoint")
    val endSessionEndpoint: String
)
