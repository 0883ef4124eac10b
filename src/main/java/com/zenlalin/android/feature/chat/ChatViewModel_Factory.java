/*
 * Builds ChatViewModel instances for Dagger by holding one javax.inject.Provider per constructor
 * dependency and resolving them only when a ViewModel is requested. The constructor and the static
 * create method just store the thirty providers, and nothing is resolved at that point. get() asks
 * every provider for its current value and hands the results to the static newInstance, which
 * calls the ChatViewModel constructor directly. newInstance can also be called on its own with
 * already-built dependencies, with no provider involved. The thirty parameters appear in the same
 * order in the constructor, create, newInstance and the ChatViewModel constructor call, so adding
 * or removing a dependency means editing all four lists together.
 */
package com.zenlalin.android.feature.chat;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.agent.AgentsUseCase;
import com.zenlalin.android.core.domain.aireplyassistant.AiReplyAssistantUseCase;
import com.zenlalin.android.core.domain.chat.ChatDataContainer;
import com.zenlalin.android.core.domain.chat.ChatDataContainerProvider;
import com.zenlalin.android.core.domain.chat.ChatEventListener;
import com.zenlalin.android.core.domain.chat.usecase.ChatCrudUseCase;
import com.zenlalin.android.core.domain.chat.usecase.ChatEmojiUseCase;
import com.zenlalin.android.core.domain.chat.usecase.ChatInitUseCase;
import com.zenlalin.android.core.domain.chat.usecase.ChatMessagesFetchUseCase;
import com.zenlalin.android.core.domain.chat.usecase.ChatSendUseCase;
import com.zenlalin.android.core.domain.chat.usecase.ChatUpsellUseCase;
import com.zenlalin.android.core.domain.chat.usecase.ConversationDraftUseCase;
import com.zenlalin.android.core.domain.chat.usecase.GetChatSendErrorUiEffectUseCase;
import com.zenlalin.android.core.domain.chat.usecase.HelpBotUseCase;
import com.zenlalin.android.core.domain.chat.usecase.attachment.GetMappedAndStripedAttachmentsUseCase;
import com.zenlalin.android.core.domain.conversation.EmailTranscriptUseCase;
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase;
import com.zenlalin.android.core.domain.conversation.resolved.ResolvedConversationsUseCase;
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator;
import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver;
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase;
import com.zenlalin.android.core.domain.shortcuts.whisperer.ShortcutWhispererUseCase;
import com.zenlalin.android.core.domain.tag.TagUseCase;
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler;
import com.zenlalin.android.core.domain.user.AppConfigUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase;
import com.zenlalin.android.core.domain.websocket.relay.InAppOnboardingMessageRelay;
import com.zenlalin.android.core.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this object usable as a Provider<ChatViewModel>; it
 * keeps no ViewModel of its own, and every get() call constructs a fresh one.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Every field is final and set once in the constructor; each holds a Provider rather than a
   * resolved object, so when and how often a dependency is actually built is decided by that
   * provider, not by this class.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  /**
   * Supplies a ChatDataContainer itself; do not confuse it with chatDataContainerProviderProvider,
   * which supplies a ChatDataContainerProvider object.
   */
  private final Provider<ChatDataContainer> chatDataContainerProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<ChatInitUseCase> chatInitUseCaseProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<ChatSendUseCase> chatSendUseCaseProvider;

  private final Provider<ChatEventListener> chatEventListenerProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  private final Provider<ChatMessagesFetchUseCase> chatMessagesFetchUseCaseProvider;

  private final Provider<OpenConversationsUseCase> openConversationsUseCaseProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  private final Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider;

  private final Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<ShortcutWhispererUseCase> shortcutWhispererUseCaseProvider;

  private final Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider;

  private final Provider<HelpBotUseCase> helpBotUseCaseProvider;

  private final Provider<ChatCrudUseCase> chatCrudUseCaseProvider;

  private final Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  private final Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider;

  private final Provider<GetMappedAndStripedAttachmentsUseCase> getMappedAndStripedAttachmentsUseCaseProvider;

  private final Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider;

  private final Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider;

  private final Provider<ChatUpsellUseCase> chatUpsellUseCaseProvider;

  private final Provider<GetChatSendErrorUiEffectUseCase> getChatSendErrorUiEffectUseCaseProvider;

  /**
   * The doubled suffix comes from appending Provider to the type name ChatDataContainerProvider;
   * its value is the second-to-last argument of newInstance, separate from the ChatDataContainer
   * passed second.
   */
  private final Provider<ChatDataContainerProvider> chatDataContainerProviderProvider;

  /**
   * Last of the thirty providers, so its value becomes the final argument of newInstance and of
   * the ChatViewModel constructor; a dependency appended to the list would follow it in all four
   * parameter lists.
   */
  private final Provider<ChatEmojiUseCase> chatEmojiUseCaseProvider;

  /**
   * Stores the thirty providers without calling any of them, so building the factory creates no
   * dependency, and any failure a provider raises shows up only once get() runs.
   */
  public ChatViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ChatInitUseCase> chatInitUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<ChatSendUseCase> chatSendUseCaseProvider,
      Provider<ChatEventListener> chatEventListenerProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<ChatMessagesFetchUseCase> chatMessagesFetchUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ShortcutWhispererUseCase> shortcutWhispererUseCaseProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider,
      Provider<HelpBotUseCase> helpBotUseCaseProvider, Provider<ChatCrudUseCase> chatCrudUseCaseProvider,
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider,
      Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider,
      Provider<GetMappedAndStripedAttachmentsUseCase> getMappedAndStripedAttachmentsUseCaseProvider,
      Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider,
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider,
      Provider<ChatUpsellUseCase> chatUpsellUseCaseProvider,
      Provider<GetChatSendErrorUiEffectUseCase> getChatSendErrorUiEffectUseCaseProvider,
      Provider<ChatDataContainerProvider> chatDataContainerProviderProvider,
      Provider<ChatEmojiUseCase> chatEmojiUseCaseProvider) {
    // Each assignment copies a parameter into the field of the same name; the fields are final, so
    // every one has to be assigned here or the class does not compile.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.chatDataContainerProvider = chatDataContainerProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.chatInitUseCaseProvider = chatInitUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.chatSendUseCaseProvider = chatSendUseCaseProvider;
    this.chatEventListenerProvider = chatEventListenerProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
    this.chatMessagesFetchUseCaseProvider = chatMessagesFetchUseCaseProvider;
    this.openConversationsUseCaseProvider = openConversationsUseCaseProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
    this.inAppOnboardingModeratorProvider = inAppOnboardingModeratorProvider;
    this.inAppOnboardingMessageRelayProvider = inAppOnboardingMessageRelayProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.shortcutWhispererUseCaseProvider = shortcutWhispererUseCaseProvider;
    this.emailTranscriptUseCaseProvider = emailTranscriptUseCaseProvider;
    this.helpBotUseCaseProvider = helpBotUseCaseProvider;
    this.chatCrudUseCaseProvider = chatCrudUseCaseProvider;
    this.conversationDraftUseCaseProvider = conversationDraftUseCaseProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
    this.resolvedConversationsUseCaseProvider = resolvedConversationsUseCaseProvider;
    this.getMappedAndStripedAttachmentsUseCaseProvider = getMappedAndStripedAttachmentsUseCaseProvider;
    this.aiReplyAssistantUseCaseProvider = aiReplyAssistantUseCaseProvider;
    this.visitorEngagementUsageHandlerProvider = visitorEngagementUsageHandlerProvider;
    this.chatUpsellUseCaseProvider = chatUpsellUseCaseProvider;
    this.getChatSendErrorUiEffectUseCaseProvider = getChatSendErrorUiEffectUseCaseProvider;
    this.chatDataContainerProviderProvider = chatDataContainerProviderProvider;
    // After this assignment the factory holds no other state, so get() can be called any number of
    // times and each call repeats the full resolution of all thirty providers.
    this.chatEmojiUseCaseProvider = chatEmojiUseCaseProvider;
  }

  /**
   * Resolves each dependency by calling get() on its provider and passes all thirty results to
   * newInstance, so each call returns a new ChatViewModel; whether the dependencies themselves are
   * new or shared depends on how their providers were bound.
   */
  @Override
  public ChatViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in field order, from
    // analyticsCollectorProvider to chatEmojiUseCaseProvider; if one throws, the providers after
    // it are never asked and no ViewModel is created. Example: an exception from
    // fastStorageProvider, the sixteenth argument, leaves the last fourteen providers untouched.
    return newInstance(analyticsCollectorProvider.get(), chatDataContainerProvider.get(), connectionObserverProvider.get(), chatInitUseCaseProvider.get(), appConfigUseCaseProvider.get(), userUseCaseProvider.get(), agentsUseCaseProvider.get(), chatSendUseCaseProvider.get(), chatEventListenerProvider.get(), visitorEditUseCaseProvider.get(), chatMessagesFetchUseCaseProvider.get(), openConversationsUseCaseProvider.get(), shortcutsUseCaseProvider.get(), inAppOnboardingModeratorProvider.get(), inAppOnboardingMessageRelayProvider.get(), fastStorageProvider.get(), shortcutWhispererUseCaseProvider.get(), emailTranscriptUseCaseProvider.get(), helpBotUseCaseProvider.get(), chatCrudUseCaseProvider.get(), conversationDraftUseCaseProvider.get(), tagUseCaseProvider.get(), resolvedConversationsUseCaseProvider.get(), getMappedAndStripedAttachmentsUseCaseProvider.get(), aiReplyAssistantUseCaseProvider.get(), visitorEngagementUsageHandlerProvider.get(), chatUpsellUseCaseProvider.get(), getChatSendErrorUiEffectUseCaseProvider.get(), chatDataContainerProviderProvider.get(), chatEmojiUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list; each call returns a
   * new factory around the given providers, and two factories built from the same providers still
   * build separate ViewModels.
   */
  public static ChatViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ChatInitUseCase> chatInitUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<ChatSendUseCase> chatSendUseCaseProvider,
      Provider<ChatEventListener> chatEventListenerProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<ChatMessagesFetchUseCase> chatMessagesFetchUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ShortcutWhispererUseCase> shortcutWhispererUseCaseProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider,
      Provider<HelpBotUseCase> helpBotUseCaseProvider,
      Provider<ChatCrudUseCase> chatCrudUseCaseProvider,
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider,
      Provider<ResolvedConversationsUseCase> resolvedConversationsUseCaseProvider,
      Provider<GetMappedAndStripedAttachmentsUseCase> getMappedAndStripedAttachmentsUseCaseProvider,
      Provider<AiReplyAssistantUseCase> aiReplyAssistantUseCaseProvider,
      Provider<VisitorEngagementUsageHandler> visitorEngagementUsageHandlerProvider,
      Provider<ChatUpsellUseCase> chatUpsellUseCaseProvider,
      Provider<GetChatSendErrorUiEffectUseCase> getChatSendErrorUiEffectUseCaseProvider,
      Provider<ChatDataContainerProvider> chatDataContainerProviderProvider,
      Provider<ChatEmojiUseCase> chatEmojiUseCaseProvider) {
    // Forwards the providers positionally, so the argument order here has to follow the
    // constructor's parameter order exactly.
    return new ChatViewModel_Factory(analyticsCollectorProvider, chatDataContainerProvider, connectionObserverProvider, chatInitUseCaseProvider, appConfigUseCaseProvider, userUseCaseProvider, agentsUseCaseProvider, chatSendUseCaseProvider, chatEventListenerProvider, visitorEditUseCaseProvider, chatMessagesFetchUseCaseProvider, openConversationsUseCaseProvider, shortcutsUseCaseProvider, inAppOnboardingModeratorProvider, inAppOnboardingMessageRelayProvider, fastStorageProvider, shortcutWhispererUseCaseProvider, emailTranscriptUseCaseProvider, helpBotUseCaseProvider, chatCrudUseCaseProvider, conversationDraftUseCaseProvider, tagUseCaseProvider, resolvedConversationsUseCaseProvider, getMappedAndStripedAttachmentsUseCaseProvider, aiReplyAssistantUseCaseProvider, visitorEngagementUsageHandlerProvider, chatUpsellUseCaseProvider, getChatSendErrorUiEffectUseCaseProvider, chatDataContainerProviderProvider, chatEmojiUseCaseProvider);
  }

  /**
   * Constructs a ChatViewModel from already-resolved dependencies; get() delegates here, and code
   * that already holds the objects can call it directly to go through the same construction path
   * without any provider.
   */
  public static ChatViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ChatDataContainer chatDataContainer, ConnectionObserver connectionObserver,
      ChatInitUseCase chatInitUseCase, AppConfigUseCase appConfigUseCase, UserUseCase userUseCase,
      AgentsUseCase agentsUseCase, ChatSendUseCase chatSendUseCase,
      ChatEventListener chatEventListener, VisitorEditUseCase visitorEditUseCase,
      ChatMessagesFetchUseCase chatMessagesFetchUseCase,
      OpenConversationsUseCase openConversationsUseCase, ShortcutsUseCase shortcutsUseCase,
      InAppOnboardingModerator inAppOnboardingModerator,
      InAppOnboardingMessageRelay inAppOnboardingMessageRelay, FastStorage fastStorage,
      ShortcutWhispererUseCase shortcutWhispererUseCase,
      EmailTranscriptUseCase emailTranscriptUseCase, HelpBotUseCase helpBotUseCase,
      ChatCrudUseCase chatCrudUseCase, ConversationDraftUseCase conversationDraftUseCase,
      TagUseCase tagUseCase, ResolvedConversationsUseCase resolvedConversationsUseCase,
      GetMappedAndStripedAttachmentsUseCase getMappedAndStripedAttachmentsUseCase,
      AiReplyAssistantUseCase aiReplyAssistantUseCase,
      VisitorEngagementUsageHandler visitorEngagementUsageHandler,
      ChatUpsellUseCase chatUpsellUseCase,
      GetChatSendErrorUiEffectUseCase getChatSendErrorUiEffectUseCase,
      ChatDataContainerProvider chatDataContainerProvider, ChatEmojiUseCase chatEmojiUseCase) {
    // Arguments are handed on unchanged and in the order the ChatViewModel constructor declares;
    // no null check is made here, so a null dependency reaches that constructor as it is.
    return new ChatViewModel(analyticsCollector, chatDataContainer, connectionObserver, chatInitUseCase, appConfigUseCase, userUseCase, agentsUseCase, chatSendUseCase, chatEventListener, visitorEditUseCase, chatMessagesFetchUseCase, openConversationsUseCase, shortcutsUseCase, inAppOnboardingModerator, inAppOnboardingMessageRelay, fastStorage, shortcutWhispererUseCase, emailTranscriptUseCase, helpBotUseCase, chatCrudUseCase, conversationDraftUseCase, tagUseCase, resolvedConversationsUseCase, getMappedAndStripedAttachmentsUseCase, aiReplyAssistantUseCase, visitorEngagementUsageHandler, chatUpsellUseCase, getChatSendErrorUiEffectUseCase, chatDataContainerProvider, chatEmojiUseCase);
  }
}
