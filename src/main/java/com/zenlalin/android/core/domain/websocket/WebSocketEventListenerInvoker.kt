/*
 * Collects five WebSocket event listeners from the constructor into one fixed list and starts them
 * together. The list order is open conversations, agent, user, visitor, usage. The class has no
 * Singleton scope, so each injection builds its own list.
 */
package com.zenlalin.android.core.domain.websocket

import com.zenlalin.android.core.domain.agent.AgentEventListener
import com.zenlalin.android.core.domain.common.WebSocketEventListener
import com.zenlalin.android.core.domain.conversation.open.OpenConversationEventListener
import com.zenlalin.android.core.domain.usage.UsageEventListener
import com.zenlalin.android.core.domain.user.UserEventListener
import com.zenlalin.android.core.domain.visitor.VisitorEventListener

import javax.inject.Inject

class WebSocketEventListenerInvoker @Inject constructor(
    openConversationEventListener: OpenConversationEventListener,
    agentEventListener: AgentEventListener,
    userEventListener: UserEventListener,
    visitorEventListener: VisitorEventListener,
    usageEventListener: UsageEventListener,
) {
    private val listeners: List<WebSocketEventListener> = listOf(
        openConversationEventListener,
        agentEventListener,
        userEventListener,
        visitorEventListener,
        usageEventListener,
    )

    /**
     * Calls startListening on each listener in list order. Calling it again calls startListening
     * on each one again.
     */
    fun wokeUpListeners() {
        listeners.forEach { it.startListening() }
    }
}
