/*
 * Holds a Google login token; sourceApp defaults to "android".
 */
package cz.evlera.zenlalin.android.webservice.rest.request.auth

data class LoginGoogleRequest(
    val googleToken: String,
    val sourceApp: String = "android"
)
