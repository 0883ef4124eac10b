/*
 * Models an agent update event as the agent's id paired with a nested record of its settings
 * fields.
 */
package com.zenlalin.android.core.webservice.websocket.event.agent

import com.zenlalin.android.webservice.rest.data.WSEvent

/**
 * Agent settings changed (e.g. avatar, name, groups).
 */
data class AgentUpdatedEvent(
    val id: String,
    val changes: Changes
) : WSEvent {
    /**
     * Every field here is nullable, so a consumer must handle null for any of them, including the
     * groups list and the disabled flag.
     */
    data class Changes(
        val status: String?,
        val email: String?,
        val fullname: String?,
        val description: String?,
        val avatar: String?,
        val groups: List<String>?,
        val disabled: Boolean?
    )
}
