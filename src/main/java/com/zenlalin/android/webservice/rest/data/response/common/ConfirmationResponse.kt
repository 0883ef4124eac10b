/*
 * Response carrying only a boolean "ok" acknowledgement from the service.
 */
package com.zenlalin.android.webservice.rest.data.response.common

data class ConfirmationResponse(
    val ok: Boolean
)
