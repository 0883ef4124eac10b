/*
 * Builds VisitorProfileUseCase objects for Dagger from five dependencies: the visitor and
 * conversation repositories, AppConfigUseCase, GroupsUseCase and UsageGetUseCase. The providers
 * are held from construction or create. Each get call draws one value from each provider and
 * passes them to newInstance, which calls the use case constructor with the same five arguments in
 * the same order.
 */
package com.zenlalin.android.core.domain.visitor;

import com.zenlalin.android.core.domain.authform.GroupsUseCase;
import com.zenlalin.android.core.domain.usage.UsageGetUseCase;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.repository.conversation.IConversationRepository;
import com.zenlalin.android.core.repository.visitor.IVisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorProfileUseCase_Factory implements Factory<VisitorProfileUseCase> {
  private final Provider<IVisitorRepository> visitorRepositoryProvider;

  private final Provider<IConversationRepository> conversationRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<GroupsUseCase> groupsUseCaseProvider;

  private final Provider<UsageGetUseCase> usageGetUseCaseProvider;

  public VisitorProfileUseCase_Factory(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.groupsUseCaseProvider = groupsUseCaseProvider;
    this.usageGetUseCaseProvider = usageGetUseCaseProvider;
  }

  @Override
  public VisitorProfileUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: visitor
    // repository, conversation repository, app config, groups, then usage. An exception from any
    // of them ends the call before the use case is constructed.
    return newInstance(visitorRepositoryProvider.get(), conversationRepositoryProvider.get(), appConfigUseCaseProvider.get(), groupsUseCaseProvider.get(), usageGetUseCaseProvider.get());
  }

  public static VisitorProfileUseCase_Factory create(
      Provider<IVisitorRepository> visitorRepositoryProvider,
      Provider<IConversationRepository> conversationRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<UsageGetUseCase> usageGetUseCaseProvider) {
    return new VisitorProfileUseCase_Factory(visitorRepositoryProvider, conversationRepositoryProvider, appConfigUseCaseProvider, groupsUseCaseProvider, usageGetUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a caller can pass ready objects. The argument order here must
   * match the VisitorProfileUseCase constructor.
   */
  public static VisitorProfileUseCase newInstance(IVisitorRepository visitorRepository,
      IConversationRepository conversationRepository, AppConfigUseCase appConfigUseCase,
      GroupsUseCase groupsUseCase, UsageGetUseCase usageGetUseCase) {
    return new VisitorProfileUseCase(visitorRepository, conversationRepository, appConfigUseCase, groupsUseCase, usageGetUseCase);
  }
}
