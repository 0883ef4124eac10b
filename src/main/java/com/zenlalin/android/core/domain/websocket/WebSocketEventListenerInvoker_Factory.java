/*
 * Builds WebSocketEventListenerInvoker objects by constructor injection from five listener
 * providers. The constructor and create only store the providers. get() resolves all five in a
 * fixed order and passes them to newInstance, which calls the invoker's constructor. Nothing is
 * cached here, so every get() call yields a new invoker.
 */
package com.zenlalin.android.core.domain.websocket;

import com.zenlalin.android.core.domain.agent.AgentEventListener;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationEventListener;
import com.zenlalin.android.core.domain.usage.UsageEventListener;
import com.zenlalin.android.core.domain.user.UserEventListener;
import com.zenlalin.android.core.domain.visitor.VisitorEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketEventListenerInvoker_Factory implements Factory<WebSocketEventListenerInvoker> {
  private final Provider<OpenConversationEventListener> openConversationEventListenerProvider;

  private final Provider<AgentEventListener> agentEventListenerProvider;

  private final Provider<UserEventListener> userEventListenerProvider;

  private final Provider<VisitorEventListener> visitorEventListenerProvider;

  private final Provider<UsageEventListener> usageEventListenerProvider;

  /**
   * Keeps the providers unresolved; no listener is requested until get() runs.
   */
  public WebSocketEventListenerInvoker_Factory(
      Provider<OpenConversationEventListener> openConversationEventListenerProvider,
      Provider<AgentEventListener> agentEventListenerProvider,
      Provider<UserEventListener> userEventListenerProvider,
      Provider<VisitorEventListener> visitorEventListenerProvider,
      Provider<UsageEventListener> usageEventListenerProvider) {
    this.openConversationEventListenerProvider = openConversationEventListenerProvider;
    this.agentEventListenerProvider = agentEventListenerProvider;
    this.userEventListenerProvider = userEventListenerProvider;
    this.visitorEventListenerProvider = visitorEventListenerProvider;
    this.usageEventListenerProvider = usageEventListenerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the open conversation listener is requested first
   * and the usage listener last. If one provider throws, the later ones are never asked and no
   * invoker is built.
   */
  @Override
  public WebSocketEventListenerInvoker get() {
    return newInstance(openConversationEventListenerProvider.get(), agentEventListenerProvider.get(), userEventListenerProvider.get(), visitorEventListenerProvider.get(), usageEventListenerProvider.get());
  }

  public static WebSocketEventListenerInvoker_Factory create(
      Provider<OpenConversationEventListener> openConversationEventListenerProvider,
      Provider<AgentEventListener> agentEventListenerProvider,
      Provider<UserEventListener> userEventListenerProvider,
      Provider<VisitorEventListener> visitorEventListenerProvider,
      Provider<UsageEventListener> usageEventListenerProvider) {
    return new WebSocketEventListenerInvoker_Factory(openConversationEventListenerProvider, agentEventListenerProvider, userEventListenerProvider, visitorEventListenerProvider, usageEventListenerProvider);
  }

  /**
   * Takes ready listener objects rather than providers, so a caller that already holds the five
   * listeners can build an invoker without any provider; the listeners are passed on in the same
   * positional order.
   */
  public static WebSocketEventListenerInvoker newInstance(
      OpenConversationEventListener openConversationEventListener,
      AgentEventListener agentEventListener, UserEventListener userEventListener,
      VisitorEventListener visitorEventListener, UsageEventListener usageEventListener) {
    return new WebSocketEventListenerInvoker(openConversationEventListener, agentEventListener, userEventListener, visitorEventListener, usageEventListener);
  }
}
