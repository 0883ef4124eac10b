/*
 * Holds one optional bannedAt string that defaults to null, so a no-argument constructor exists.
 */
package com.zenlalin.android.webservice.rest.data.response.agent

data class BanConfirmationResponse (
    val bannedAt: String? = null
)
