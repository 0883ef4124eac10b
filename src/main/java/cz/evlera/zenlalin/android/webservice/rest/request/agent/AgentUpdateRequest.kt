/*
 * Holds agent profile fields that are all nullable, so any of them can be left null.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.agent

data class AgentUpdateRequest (
        val fullname: String?,
        val description: String?,
        val email: String?
)
