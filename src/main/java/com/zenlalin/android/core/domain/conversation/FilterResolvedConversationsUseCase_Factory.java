/*
 * Supplies FilterResolvedConversationsUseCase objects to Dagger from four dependencies: agent, tag
 * and group use cases plus a chatbot repository. The factory holds only providers, so none of
 * these is resolved until get runs, and every get call resolves each of the four once before
 * constructing a new use case.
 */
package com.zenlalin.android.core.domain.conversation;

import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.authform.GroupsUseCase;
import com.zenlalin.android.core.domain.tag.TagUseCase;
import com.zenlalin.android.core.repository.chatbot.ChatbotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterResolvedConversationsUseCase_Factory implements Factory<FilterResolvedConversationsUseCase> {
  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  private final Provider<GroupsUseCase> groupsUseCaseProvider;

  /**
   * Declared as the ChatbotRepository type itself rather than an interface, so Dagger needs a
   * binding for that exact type.
   */
  private final Provider<ChatbotRepository> chatbotRepositoryProvider;

  public FilterResolvedConversationsUseCase_Factory(Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider, Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<ChatbotRepository> chatbotRepositoryProvider) {
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
    this.groupsUseCaseProvider = groupsUseCaseProvider;
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
  }

  @Override
  public FilterResolvedConversationsUseCase get() {
    // Providers are called in field order, agents first and chatbot repository last; an exception
    // from any of them stops the remaining calls and no use case is returned.
    return newInstance(agentsUseCaseProvider.get(), tagUseCaseProvider.get(), groupsUseCaseProvider.get(), chatbotRepositoryProvider.get());
  }

  public static FilterResolvedConversationsUseCase_Factory create(
      Provider<AgentsUseCase> agentsUseCaseProvider, Provider<TagUseCase> tagUseCaseProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<ChatbotRepository> chatbotRepositoryProvider) {
    return new FilterResolvedConversationsUseCase_Factory(agentsUseCaseProvider, tagUseCaseProvider, groupsUseCaseProvider, chatbotRepositoryProvider);
  }

  public static FilterResolvedConversationsUseCase newInstance(AgentsUseCase agentsUseCase,
      TagUseCase tagUseCase, GroupsUseCase groupsUseCase, ChatbotRepository chatbotRepository) {
    return new FilterResolvedConversationsUseCase(agentsUseCase, tagUseCase, groupsUseCase, chatbotRepository);
  }
}
