/*
 * Describes an update to the agent given by id; every Changes field is nullable, so a payload may
 * carry any subset of them.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.agent

import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class AgentUpdatedEvent(val id: String, val changes: Changes) : Event, Event.AgentUpdate {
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
