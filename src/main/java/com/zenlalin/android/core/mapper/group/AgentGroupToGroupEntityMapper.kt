/*
 * Converts an AgentGroup into a GroupEntity for storage by copying its key and name;
 * GroupEntityToAgentGroupMapper does the reverse.
 */
package com.zenlalin.android.core.mapper.group

import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.GroupEntity
import javax.inject.Inject

class AgentGroupToGroupEntityMapper @Inject constructor(): Mapper<AgentGroup, GroupEntity> {

    override fun map(input: AgentGroup): GroupEntity {
        return GroupEntity(input.key, input.name)
    }

}
