/*
 * Data class carrying one nullable blacklisted flag, which callers must null-check before use.
 */
package com.zenlalin.android.webservice.rest.data.response.user

data class CustomerIoUserResponse(
    val blacklisted: Boolean?
)
