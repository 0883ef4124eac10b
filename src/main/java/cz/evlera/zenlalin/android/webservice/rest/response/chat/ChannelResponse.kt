/*
 * One channel record, where only createdAt and deletedAt may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chat

data class ChannelResponse(
        val id: String,
        val type: String,
        val accountId: String,
        val createdAt: String?,
        val deletedAt: String?
)
