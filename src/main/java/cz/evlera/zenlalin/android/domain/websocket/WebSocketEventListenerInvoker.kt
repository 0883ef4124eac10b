/*
 * Holds the conversation, agent, user and visitor WebSocket event listeners and tells each of them
 * to start listening on demand.
 */
package cz.evlera.zenlalin.android.domain.websocket

import cz.evlera.zenlalin.android.domain.agent.AgentEventListener
import cz.evlera.zenlalin.android.domain.common.WebSocketEventListener
import cz.evlera.zenlalin.android.domain.conversation.ConversationEventListener
import cz.evlera.zenlalin.android.domain.user.UserEventListener
import cz.evlera.zenlalin.android.domain.visitor.VisitorEventListener

import javax.inject.Inject

class WebSocketEventListenerInvoker @Inject constructor(
    conversationEventListener: ConversationEventListener,
    agentEventListener: AgentEventListener,
    userEventListener: UserEventListener,
    visitorEventListener: VisitorEventListener
) {

    /**
     * Not a Singleton, so with Dagger each injection builds its own invoker and list.
     */
    private val listeners: List<WebSocketEventListener> =
        listOf(conversationEventListener, agentEventListener, userEventListener, visitorEventListener)

    /**
     * Calls startListening on every listener in list order: conversation, agent, user, visitor.
     */
    fun wokeUpListeners() {
        listeners.forEach { it.startListening() }
    }
}
