/*
 * Holds the authorization, token and end-session endpoints used for authentication.
 */
package com.zenlalin.android.core.data.authentication

data class KeyCloackDiscoveryDocument(
    val authorizationEndpoint: String,
    val tokenEndpoint: String,
    val endSessionEndpoint: String
)
