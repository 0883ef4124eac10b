package com.zenlalin.android.webservice.rest.data.request.user

/**
 * Model for setting new profile
 * Any field can be null.
 */
data class UserUpdateRequest(val fullname: String?, val description: String?, val email: String?)
