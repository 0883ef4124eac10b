package com.zenlalin.android.webservice.rest.data.request.user

/**
 * Model for changing the profile password.
 */
data class PasswordUpdateRequest(val passwordCurrent: String?, val passwordNew: String)
