/*
 * Builds WebSocketEventListenerInvoker objects for Dagger from four event listeners: conversation,
 * agent, user and visitor. The factory stores one provider per listener, and each get call
 * resolves them in that order before handing all four to newInstance. If the visitor provider is
 * backed by VisitorEventListener_Factory, resolving it also pulls a MessageRelay and a
 * VisitorContainer.
 */
package cz.evlera.zenlalin.android.domain.websocket;

import cz.evlera.zenlalin.android.domain.agent.AgentEventListener;
import cz.evlera.zenlalin.android.domain.conversation.ConversationEventListener;
import cz.evlera.zenlalin.android.domain.user.UserEventListener;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketEventListenerInvoker_Factory implements Factory<WebSocketEventListenerInvoker> {
  private final Provider<ConversationEventListener> conversationEventListenerProvider;

  private final Provider<AgentEventListener> agentEventListenerProvider;

  private final Provider<UserEventListener> userEventListenerProvider;

  private final Provider<VisitorEventListener> visitorEventListenerProvider;

  public WebSocketEventListenerInvoker_Factory(
      Provider<ConversationEventListener> conversationEventListenerProvider,
      Provider<AgentEventListener> agentEventListenerProvider,
      Provider<UserEventListener> userEventListenerProvider,
      Provider<VisitorEventListener> visitorEventListenerProvider) {
    this.conversationEventListenerProvider = conversationEventListenerProvider;
    this.agentEventListenerProvider = agentEventListenerProvider;
    this.userEventListenerProvider = userEventListenerProvider;
    this.visitorEventListenerProvider = visitorEventListenerProvider;
  }

  @Override
  public WebSocketEventListenerInvoker get() {
    // All four listeners are obtained before the invoker is constructed, so a provider that throws
    // prevents the invoker from being built at all.
    return newInstance(conversationEventListenerProvider.get(), agentEventListenerProvider.get(), userEventListenerProvider.get(), visitorEventListenerProvider.get());
  }

  public static WebSocketEventListenerInvoker_Factory create(
      Provider<ConversationEventListener> conversationEventListenerProvider,
      Provider<AgentEventListener> agentEventListenerProvider,
      Provider<UserEventListener> userEventListenerProvider,
      Provider<VisitorEventListener> visitorEventListenerProvider) {
    return new WebSocketEventListenerInvoker_Factory(conversationEventListenerProvider, agentEventListenerProvider, userEventListenerProvider, visitorEventListenerProvider);
  }

  /**
   * Parameters come in the order conversation, agent, user, visitor. Each has its own type, so a
   * call with swapped arguments does not compile.
   */
  public static WebSocketEventListenerInvoker newInstance(
      ConversationEventListener conversationEventListener,
      AgentEventListener agentEventListener, UserEventListener userEventListener,
      VisitorEventListener visitorEventListener) {
    return new WebSocketEventListenerInvoker(conversationEventListener, agentEventListener, userEventListener, visitorEventListener);
  }
}
