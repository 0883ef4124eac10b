/*
 * Wraps a list of AgentInvitationRequest entries in one request object.
 */
package com.zenlalin.android.webservice.rest.data.request.agent

data class AgentInvitationWrapperRequest(
    val agents: List<AgentInvitationRequest>
)
