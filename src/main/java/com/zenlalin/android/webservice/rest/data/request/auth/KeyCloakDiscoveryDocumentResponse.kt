package com.zenlalin.android.webservice.rest.data.request.auth

import com.squareup.moshi.Json

class KeyCloakDiscoveryDocumentResponse(
    @field:Json(name = "authorization_endpoint")
    val authorizationEndpoint: String,
    @field:Json(name = "token_endpoint")
    val tokenEndpoint: String,
    @field:Json(name = "end_session_endpoint")
    val endSessionEndpoint: String
)
