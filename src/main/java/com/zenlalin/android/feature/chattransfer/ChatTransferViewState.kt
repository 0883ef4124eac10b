/*
 * Immutable state of the transfer screen. It holds the loaded agents, the starting assignment and
 * the edited assignment.
 */
package com.zenlalin.android.feature.chattransfer

import com.zenlalin.android.core.data.agent.Agent

data class ChatTransferViewState(
    val userId: String,
    val agents: List<Agent>,
    val conversationId: String,
    val originalAssigned: Set<String>,
    val newAssigned: Set<String>
) {
    /**
     * True when any original id is missing from the edited set or the sizes differ. For example,
     * {a,b} compared with {b,a} gives false.
     */
    val wasStateChanged: Boolean
        get() = !newAssigned.containsAll(originalAssigned) or
                (newAssigned.size != originalAssigned.size)
}
