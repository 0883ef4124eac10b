/*
 * Snapshot of the transfer screen. wasStateChanged treats the sets as equal regardless of order:
 * original {a,b} with new {b,a} gives false, and new {a} gives true.
 */
package cz.evlera.zenlalin.android.ui.chat.transfer

import cz.evlera.zenlalin.android.data.agent.Agent

data class ChatTransferViewState(
    val agents: List<Agent>,
    val conversationId: String,
    val originalAssigned: Set<String>,
    val newAssigned: Set<String>
) {
    val wasStateChanged: Boolean
        get() = !newAssigned.containsAll(originalAssigned) || newAssigned.size != originalAssigned.size

    companion object {
        fun init() = ChatTransferViewState(emptyList(), "", emptySet(), emptySet())
    }
}
