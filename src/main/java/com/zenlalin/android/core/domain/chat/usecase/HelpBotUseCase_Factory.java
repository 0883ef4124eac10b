/*
 * Builds HelpBotUseCase objects for Dagger from a VisitorEditUseCase provider and an
 * OpenConversationsUseCase provider. Both providers are stored by the constructor or create, and
 * are not touched until get resolves them in that order.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpBotUseCase_Factory implements Factory<HelpBotUseCase> {

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  public HelpBotUseCase_Factory(Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
  }

  @Override
  public HelpBotUseCase get() {
    // The visitor-edit provider is asked before the open-conversations one. If it throws, the
    // second is never asked. A successful call always yields a newly constructed use case.
    return newInstance(visitorEditUseCaseProvider.get(), openConversationsUseCaseProvider.get());
  }

  public static HelpBotUseCase_Factory create(
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider) {
    return new HelpBotUseCase_Factory(visitorEditUseCaseProvider, openConversationsUseCaseProvider);
  }

  /**
   * Builds the use case from the two resolved use cases directly, for callers that do not go
   * through providers.
   */
  public static HelpBotUseCase newInstance(VisitorEditUseCase visitorEditUseCase,
      OpenConversationsUseCase openConversationsUseCase) {
    return new HelpBotUseCase(visitorEditUseCase, openConversationsUseCase);
  }
}
