package com.zenlalin.android.core.webservice.websocket.event.agent

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.webservice.rest.data.WSEvent

/**
 * Payload is the full [Agent] object.
 * New agent connection.
 */
data class AgentConnectEvent(
    val data: Agent
) : WSEvent
