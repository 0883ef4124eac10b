/*
 * Wraps an Agent payload as an event implementing both Event and Event.AgentConnect.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.agent

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class AgentConnectEvent(val data: Agent) : Event, Event.AgentConnect
