/*
 * Assembles SmartHubUseCase objects for Dagger from five dependencies: AgentStatisticUseCase,
 * ChatbotUseCase, AppConfigUseCase and the chatbot and conversation repositories. The factory
 * keeps only providers. Each get() call asks every provider once, in constructor order, and passes
 * the results to newInstance, which calls the constructor. Nothing is cached between calls.
 */
package com.zenlalin.android.core.domain.smarthub;

import com.zenlalin.android.core.domain.agent.AgentStatisticUseCase;
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository;
import com.zenlalin.android.core.repository.conversation.IConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartHubUseCase_Factory implements Factory<SmartHubUseCase> {
  private final Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider;

  private final Provider<ChatbotUseCase> chatbotUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<IChatbotRepository> chatbotRepositoryProvider;

  private final Provider<IConversationRepository> conversationRepositoryProvider;

  /**
   * Keeps all five providers unresolved, so constructing the factory creates none of the
   * dependencies.
   */
  public SmartHubUseCase_Factory(Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider) {
    this.agentStatisticUseCaseProvider = agentStatisticUseCaseProvider;
    this.chatbotUseCaseProvider = chatbotUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public SmartHubUseCase get() {
    // Providers are called left to right; if one throws, the later ones are never reached and no
    // SmartHubUseCase is built.
    return newInstance(agentStatisticUseCaseProvider.get(), chatbotUseCaseProvider.get(), appConfigUseCaseProvider.get(), chatbotRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static SmartHubUseCase_Factory create(
      Provider<AgentStatisticUseCase> agentStatisticUseCaseProvider,
      Provider<ChatbotUseCase> chatbotUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider) {
    return new SmartHubUseCase_Factory(agentStatisticUseCaseProvider, chatbotUseCaseProvider, appConfigUseCaseProvider, chatbotRepositoryProvider, conversationRepositoryProvider);
  }

  /**
   * Parameter order mirrors the SmartHubUseCase constructor exactly. All five parameter types
   * differ, so a mix-up fails at compile time instead of at runtime.
   */
  public static SmartHubUseCase newInstance(AgentStatisticUseCase asuc, ChatbotUseCase cuc,
      AppConfigUseCase acuc, IChatbotRepository chatbotRepository,
      IConversationRepository conversationRepository) {
    return new SmartHubUseCase(asuc, cuc, acuc, chatbotRepository, conversationRepository);
  }
}
