/*
 * Copies an agent response into a MinimalAgent, deriving its two state flags.
 */
package cz.evlera.zenlalin.android.mapper.agent

import cz.evlera.zenlalin.android.data.agent.MinimalAgent
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.agent.AgentResponse

import javax.inject.Inject

class AgentResponseToMinimalAgentMapper @Inject constructor() :
	Mapper<AgentResponse, MinimalAgent> {

	override fun map(input: AgentResponse): MinimalAgent {
		// A null active counts as true: deletedAt null and active null give isGhost false, while
		// active false gives isGhost true and leaves isInactive false.
		return MinimalAgent(
			id = input.id,
			fullname = input.fullname,
			description = input.description,
			avatar = input.avatar,
			isGhost = !(input.deletedAt == null && input.active ?: true),
			isInactive = input.deletedAt != null,
			status = null,
		)
	}
}
