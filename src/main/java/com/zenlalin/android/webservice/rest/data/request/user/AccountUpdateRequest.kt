package com.zenlalin.android.webservice.rest.data.request.user

/**
 * Model for updating account (change timezone)
 */
data class AccountUpdateRequest(val timezone: String?)
