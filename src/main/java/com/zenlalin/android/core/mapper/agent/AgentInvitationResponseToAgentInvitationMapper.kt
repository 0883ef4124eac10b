/*
 * Converts an invitation response into an AgentInvitation. It keeps id and email as they are and
 * turns the role key into a UserRole through UserRole.fromKey, the same lookup the agent mappers
 * use.
 */
package com.zenlalin.android.core.mapper.agent

import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.agent.AgentInvitationResponse
import javax.inject.Inject

class AgentInvitationResponseToAgentInvitationMapper @Inject constructor() : Mapper<AgentInvitationResponse,
        AgentInvitation> {
    override fun map(input: AgentInvitationResponse): AgentInvitation = input.run {
        AgentInvitation(id = id, email = email, role = UserRole.fromKey(role))
    }
}
