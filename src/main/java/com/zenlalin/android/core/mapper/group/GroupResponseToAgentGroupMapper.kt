/*
 * Turns a GroupResponse from the REST layer into an AgentGroup, reading only the response's key
 * and name.
 */
package com.zenlalin.android.core.mapper.group

import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.user.GroupResponse
import javax.inject.Inject

class GroupResponseToAgentGroupMapper @Inject constructor() : Mapper<GroupResponse, AgentGroup> {

    override fun map(input: GroupResponse): AgentGroup {
        return AgentGroup(
            input.key, input.name
        )
    }

}
