/*
 * Supplies ChatInitUseCase objects, the widest wiring point here with fourteen dependencies. Two
 * of them are other chat use cases whose suppliers sit in this package: ChatCrudUseCase and
 * ChatMessagesFetchUseCase. The rest are shared chat state, chat and usage repositories,
 * onboarding, open conversations, storage, visitor profile, app config, groups, upsell, channel
 * availability and email integration. All fourteen are held as providers and resolved together on
 * every get(), in constructor order. ChatMessagesFetchUseCase in turn pulls in ChatMessageFacade
 * and its seven message factories, so one get() can build a large part of the chat graph,
 * depending on which bindings are scoped.
 */
package com.zenlalin.android.core.domain.chat.usecase;

import com.zenlalin.android.core.domain.authform.GroupsUseCase;
import com.zenlalin.android.core.domain.chat.ChatDataContainer;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorProfileUseCase;
import com.zenlalin.android.core.prefmanager.FastStorage;
import com.zenlalin.android.core.repository.chat.IChatRepository;
import com.zenlalin.android.core.repository.usage.IUsageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInitUseCase_Factory implements Factory<ChatInitUseCase> {
  /**
   * ChatCrudUseCase itself needs IChatRepository, InAppOnboardingModerator and
   * OpenConversationsUseCase, which are also requested directly below. Whether both receive the
   * same instances depends on those bindings' scopes.
   */
  private final Provider<ChatCrudUseCase> chatCrudUseCaseProvider;

  /**
   * The same container type is handed to ChannelSelectUseCase and ChatMessagesFetchUseCase. If its
   * binding is scoped, all three see one shared chat state.
   */
  private final Provider<ChatDataContainer> chatDataContainerProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  /**
   * FastStorage is the same storage type that TextMessageFactory receives. This class gets its own
   * reference through this provider.
   */
  private final Provider<FastStorage> fastStorageProvider;

  /**
   * Resolving this provider builds a ChatMessagesFetchUseCase, which in turn needs a
   * ChatDataContainer and an IChatRepository, two types this class also receives directly.
   */
  private final Provider<ChatMessagesFetchUseCase> chatMessagesFetchUseCaseProvider;

  private final Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider;

  private final Provider<IUsageRepository> usageRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<GroupsUseCase> groupsUseCaseProvider;

  private final Provider<ChatUpsellUseCase> chatUpsellUseCaseProvider;

  private final Provider<GetChannelWithAvailabilityUseCase> getChannelWithAvailabilityUseCaseProvider;

  private final Provider<EmailIntegrationUseCase> emailIntegrationUseCaseProvider;

  /**
   * Only stores the fourteen providers. Nothing is resolved here, so constructing this supplier
   * creates none of the dependencies.
   */
  public ChatInitUseCase_Factory(Provider<ChatCrudUseCase> chatCrudUseCaseProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ChatMessagesFetchUseCase> chatMessagesFetchUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<IUsageRepository> usageRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<ChatUpsellUseCase> chatUpsellUseCaseProvider,
      Provider<GetChannelWithAvailabilityUseCase> getChannelWithAvailabilityUseCaseProvider,
      Provider<EmailIntegrationUseCase> emailIntegrationUseCaseProvider) {
    this.chatCrudUseCaseProvider = chatCrudUseCaseProvider;
    this.chatDataContainerProvider = chatDataContainerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.chatMessagesFetchUseCaseProvider = chatMessagesFetchUseCaseProvider;
    this.visitorProfileUseCaseProvider = visitorProfileUseCaseProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.groupsUseCaseProvider = groupsUseCaseProvider;
    this.chatUpsellUseCaseProvider = chatUpsellUseCaseProvider;
    this.getChannelWithAvailabilityUseCaseProvider = getChannelWithAvailabilityUseCaseProvider;
    this.emailIntegrationUseCaseProvider = emailIntegrationUseCaseProvider;
  }

  @Override
  public ChatInitUseCase get() {
    // Arguments are evaluated left to right, so dependencies are created starting with
    // ChatCrudUseCase and ending with EmailIntegrationUseCase. If any provider throws, the ones
    // after it are never called and no ChatInitUseCase is produced. Every call yields a new
    // ChatInitUseCase.
    return newInstance(chatCrudUseCaseProvider.get(), chatDataContainerProvider.get(), chatRepositoryProvider.get(), inAppOnboardingModeratorProvider.get(), openConversationsUseCaseProvider.get(), fastStorageProvider.get(), chatMessagesFetchUseCaseProvider.get(), visitorProfileUseCaseProvider.get(), usageRepositoryProvider.get(), appConfigUseCaseProvider.get(), groupsUseCaseProvider.get(), chatUpsellUseCaseProvider.get(), getChannelWithAvailabilityUseCaseProvider.get(), emailIntegrationUseCaseProvider.get());
  }

  public static ChatInitUseCase_Factory create(Provider<ChatCrudUseCase> chatCrudUseCaseProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ChatMessagesFetchUseCase> chatMessagesFetchUseCaseProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<IUsageRepository> usageRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GroupsUseCase> groupsUseCaseProvider,
      Provider<ChatUpsellUseCase> chatUpsellUseCaseProvider,
      Provider<GetChannelWithAvailabilityUseCase> getChannelWithAvailabilityUseCaseProvider,
      Provider<EmailIntegrationUseCase> emailIntegrationUseCaseProvider) {
    // Static entry point that builds the supplier from providers without calling its constructor
    // directly. Like the constructor, it resolves nothing.
    return new ChatInitUseCase_Factory(chatCrudUseCaseProvider, chatDataContainerProvider, chatRepositoryProvider, inAppOnboardingModeratorProvider, openConversationsUseCaseProvider, fastStorageProvider, chatMessagesFetchUseCaseProvider, visitorProfileUseCaseProvider, usageRepositoryProvider, appConfigUseCaseProvider, groupsUseCaseProvider, chatUpsellUseCaseProvider, getChannelWithAvailabilityUseCaseProvider, emailIntegrationUseCaseProvider);
  }

  public static ChatInitUseCase newInstance(ChatCrudUseCase chatCrudUseCase,
      ChatDataContainer chatDataContainer, IChatRepository chatRepository,
      InAppOnboardingModerator inAppOnboardingModerator,
      OpenConversationsUseCase openConversationsUseCase, FastStorage fastStorage,
      ChatMessagesFetchUseCase chatMessagesFetchUseCase,
      VisitorProfileUseCase visitorProfileUseCase, IUsageRepository usageRepository,
      AppConfigUseCase appConfigUseCase, GroupsUseCase groupsUseCase,
      ChatUpsellUseCase chatUpsellUseCase,
      GetChannelWithAvailabilityUseCase getChannelWithAvailabilityUseCase,
      EmailIntegrationUseCase emailIntegrationUseCase) {
    // The fourteen arguments must line up with the ChatInitUseCase constructor. Since every type
    // differs, a mismatch is a compile error rather than a swapped dependency. Code that already
    // holds ready instances can build the use case here without any providers.
    return new ChatInitUseCase(chatCrudUseCase, chatDataContainer, chatRepository, inAppOnboardingModerator, openConversationsUseCase, fastStorage, chatMessagesFetchUseCase, visitorProfileUseCase, usageRepository, appConfigUseCase, groupsUseCase, chatUpsellUseCase, getChannelWithAvailabilityUseCase, emailIntegrationUseCase);
  }
}
