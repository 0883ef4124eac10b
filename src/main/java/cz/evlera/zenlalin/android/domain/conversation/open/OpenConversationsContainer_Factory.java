/*
 * Builds OpenConversationsContainer objects from an agents container and a user container, each
 * obtained from its own provider when an instance is requested.
 */
package cz.evlera.zenlalin.android.domain.conversation.open;

import cz.evlera.zenlalin.android.domain.agent.AgentsContainer;
import cz.evlera.zenlalin.android.domain.user.UserContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationsContainer_Factory implements Factory<OpenConversationsContainer> {
  private final Provider<AgentsContainer> agentsContainerProvider;

  private final Provider<UserContainer> userContainerProvider;

  public OpenConversationsContainer_Factory(Provider<AgentsContainer> agentsContainerProvider,
      Provider<UserContainer> userContainerProvider) {
    this.agentsContainerProvider = agentsContainerProvider;
    this.userContainerProvider = userContainerProvider;
  }

  /**
   * Resolves the agents container before the user container on every call and builds a fresh
   * OpenConversationsContainer each time. Whether instances share the same two containers depends
   * on the providers returning the same objects.
   */
  @Override
  public OpenConversationsContainer get() {
    return newInstance(agentsContainerProvider.get(), userContainerProvider.get());
  }

  public static OpenConversationsContainer_Factory create(
      Provider<AgentsContainer> agentsContainerProvider,
      Provider<UserContainer> userContainerProvider) {
    return new OpenConversationsContainer_Factory(agentsContainerProvider, userContainerProvider);
  }

  /**
   * Skips the providers for callers that already hold both containers.
   */
  public static OpenConversationsContainer newInstance(AgentsContainer agentsContainer,
      UserContainer userContainer) {
    return new OpenConversationsContainer(agentsContainer, userContainer);
  }
}
