/*
 * Rebuilds an AgentGroup from a stored GroupEntity using its key and name, so those two values
 * survive a round trip through AgentGroupToGroupEntityMapper.
 */
package com.zenlalin.android.core.mapper.group

import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.GroupEntity
import javax.inject.Inject

class GroupEntityToAgentGroupMapper @Inject constructor(): Mapper<GroupEntity, AgentGroup> {

    override fun map(input: GroupEntity): AgentGroup {
        return AgentGroup(input.key, input.name)
    }

}
