/*
 * Holds the visibility and state flags for agent groups in a chatbot handover, together with the
 * selected group, which may be null.
 */
package com.zenlalin.android.core.data.chatbot.builder

import com.zenlalin.android.core.data.group.AgentGroup

data class ChatbotBuilderHandoverGroupData(
    val showGroups: Boolean,
    val areGroupsEmpty: Boolean,
    val areGroupsEnabled: Boolean,
    val selectedGroup: AgentGroup?,
)
