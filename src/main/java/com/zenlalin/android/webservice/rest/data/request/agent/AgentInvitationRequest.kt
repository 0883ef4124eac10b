package com.zenlalin.android.webservice.rest.data.request.agent

/**
 * One invited agent, by e-mail address.
 */
data class AgentInvitationRequest(
    val email: String
)
