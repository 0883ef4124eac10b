/*
 * Wraps the single auth token string from a login response.
 */
package com.zenlalin.android.webservice.rest.data.response.user

class LoginResponse(
    val authToken: String
)
