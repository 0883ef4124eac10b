/*
 * Result of a ban, where bannedAt is null when omitted.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.agent

data class BanConfirmationResponse(
        val bannedAt: String? = null
)
