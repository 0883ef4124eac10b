/*
 * Supplies AiChatbotListUseCase instances to Dagger, built from an AI repository, a chatbot
 * repository and an AI source use case. The constructor keeps the three providers. get() resolves
 * them on every call and passes the values to newInstance, which only calls the use case
 * constructor.
 */
package com.zenlalin.android.core.domain.aichatbot;

import com.zenlalin.android.core.domain.aichatbot.source.AiSourceUseCase;
import com.zenlalin.android.core.repository.aiassistant.IAiRepository;
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiChatbotListUseCase_Factory implements Factory<AiChatbotListUseCase> {
  private final Provider<IAiRepository> aiRepositoryProvider;

  private final Provider<IChatbotRepository> chatbotRepositoryProvider;

  private final Provider<AiSourceUseCase> aiSourceUseCaseProvider;

  public AiChatbotListUseCase_Factory(Provider<IAiRepository> aiRepositoryProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider,
      Provider<AiSourceUseCase> aiSourceUseCaseProvider) {
    this.aiRepositoryProvider = aiRepositoryProvider;
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
    this.aiSourceUseCaseProvider = aiSourceUseCaseProvider;
  }

  @Override
  public AiChatbotListUseCase get() {
    // Java evaluates the arguments left to right, so the AI repository is fetched first, then the
    // chatbot repository, then the source use case. If one provider throws, the later ones are not
    // called and no use case is made.
    return newInstance(aiRepositoryProvider.get(), chatbotRepositoryProvider.get(), aiSourceUseCaseProvider.get());
  }

  public static AiChatbotListUseCase_Factory create(Provider<IAiRepository> aiRepositoryProvider,
      Provider<IChatbotRepository> chatbotRepositoryProvider,
      Provider<AiSourceUseCase> aiSourceUseCaseProvider) {
    return new AiChatbotListUseCase_Factory(aiRepositoryProvider, chatbotRepositoryProvider, aiSourceUseCaseProvider);
  }

  public static AiChatbotListUseCase newInstance(IAiRepository aiRepository,
      IChatbotRepository chatbotRepository, AiSourceUseCase aiSourceUseCase) {
    return new AiChatbotListUseCase(aiRepository, chatbotRepository, aiSourceUseCase);
  }
}
