/*
 * Builds an AgentGroup from a GroupResponse.
 */
package cz.evlera.zenlalin.android.mapper.authorization

import cz.evlera.zenlalin.android.data.agent.AgentGroup
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.user.GroupResponse

import javax.inject.Inject

class GroupResponseToAgentGroupMapper @Inject constructor() : Mapper<GroupResponse, AgentGroup> {

    override fun map(input: GroupResponse): AgentGroup {
        // The response's key becomes the group id, and its name is copied as it is. No other
        // response data is read.
        return AgentGroup(
            id = input.key,
            name = input.name
        )
    }
}
