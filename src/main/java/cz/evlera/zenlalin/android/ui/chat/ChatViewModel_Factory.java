/*
 * Builds ChatViewModel instances for the dependency-injection graph by holding one Provider for
 * each of the 23 dependencies the view model's constructor takes. The providers are captured once,
 * through the constructor or the static create method, and are left untouched until get() is
 * called. Each get() asks every provider for a value in a fixed order and hands the results to
 * newInstance, the single place that calls the ChatViewModel constructor. Callers that already
 * hold the dependencies can skip the providers and call newInstance directly.
 */
package cz.evlera.zenlalin.android.ui.chat;

import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase;
import cz.evlera.zenlalin.android.domain.analytics.PerformanceTraceHandler;
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.analytics.usecase.AnalyticsSendUseCase;
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer;
import cz.evlera.zenlalin.android.domain.chat.ChatEventListener;
import cz.evlera.zenlalin.android.domain.chat.ConversationDraftUseCase;
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatCrudUseCase;
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatFetchUseCase;
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatSendUseCase;
import cz.evlera.zenlalin.android.domain.chat.usecase.HelpBotUseCase;
import cz.evlera.zenlalin.android.domain.conversation.EmailTranscriptUseCase;
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase;
import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator;
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase;
import cz.evlera.zenlalin.android.domain.shortcuts.whisperer.ShortcutWhispererUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase;
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase;
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so the graph can treat this class like
 * any other source of ChatViewModel values. It keeps no cache: its only fields are final provider
 * references, and every get() returns a freshly constructed view model.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Each field is a Provider rather than a resolved value, so building a dependency is deferred
   * until a view model is actually requested; the fields are final and set once in the
   * constructor.
   */
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<PerformanceTraceHandler> performanceTraceHandlerProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AgentsUseCase> agentsUseCaseProvider;

  private final Provider<AnalyticsSendUseCase> analyticsSendUseCaseProvider;

  private final Provider<ChatDataContainer> chatDataContainerProvider;

  private final Provider<ChatSendUseCase> chatSendUseCaseProvider;

  private final Provider<ChatEventListener> chatEventListenerProvider;

  private final Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  private final Provider<ChatFetchUseCase> chatFetchUseCaseProvider;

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

  /**
   * Only stores the providers; it neither calls them nor checks them for null, so a null provider
   * shows up later as a NullPointerException from get() rather than here.
   */
  public ChatViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PerformanceTraceHandler> performanceTraceHandlerProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<AnalyticsSendUseCase> analyticsSendUseCaseProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<ChatSendUseCase> chatSendUseCaseProvider,
      Provider<ChatEventListener> chatEventListenerProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<ChatFetchUseCase> chatFetchUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ShortcutWhispererUseCase> shortcutWhispererUseCaseProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider,
      Provider<HelpBotUseCase> helpBotUseCaseProvider,
      Provider<ChatCrudUseCase> chatCrudUseCaseProvider,
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider) {
    // Assignments follow the parameter list one to one; because every provider has a different
    // type argument, wiring a parameter into the wrong field would not compile.
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.performanceTraceHandlerProvider = performanceTraceHandlerProvider;
    this.userContainerProvider = userContainerProvider;
    this.agentsUseCaseProvider = agentsUseCaseProvider;
    this.analyticsSendUseCaseProvider = analyticsSendUseCaseProvider;
    this.chatDataContainerProvider = chatDataContainerProvider;
    this.chatSendUseCaseProvider = chatSendUseCaseProvider;
    this.chatEventListenerProvider = chatEventListenerProvider;
    this.visitorProfileUseCaseProvider = visitorProfileUseCaseProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
    this.chatFetchUseCaseProvider = chatFetchUseCaseProvider;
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
  }

  /**
   * Resolves all 23 providers and builds one new ChatViewModel. Java evaluates arguments left to
   * right, so the providers are asked in the listed order, analyticsCollectorProvider first and
   * conversationDraftUseCaseProvider last. If any provider throws, the exception propagates, no
   * view model is built, and values already obtained from earlier providers are dropped. Whether
   * two calls share a dependency depends on the provider behind it, not on this method.
   */
  @Override
  public ChatViewModel get() {
    // The argument order must match newInstance; since each of the 23 parameter types differs, a
    // swapped pair fails to compile instead of silently passing the wrong object.
    return newInstance(analyticsCollectorProvider.get(), connectionObserverProvider.get(), appConfigUseCaseProvider.get(), performanceTraceHandlerProvider.get(), userContainerProvider.get(), agentsUseCaseProvider.get(), analyticsSendUseCaseProvider.get(), chatDataContainerProvider.get(), chatSendUseCaseProvider.get(), chatEventListenerProvider.get(), visitorProfileUseCaseProvider.get(), visitorEditUseCaseProvider.get(), chatFetchUseCaseProvider.get(), openConversationsUseCaseProvider.get(), shortcutsUseCaseProvider.get(), inAppOnboardingModeratorProvider.get(), inAppOnboardingMessageRelayProvider.get(), fastStorageProvider.get(), shortcutWhispererUseCaseProvider.get(), emailTranscriptUseCaseProvider.get(), helpBotUseCaseProvider.get(), chatCrudUseCaseProvider.get(), conversationDraftUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; each call returns a new
   * factory, and, as with the constructor, nothing is resolved until get() runs.
   */
  public static ChatViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PerformanceTraceHandler> performanceTraceHandlerProvider,
      Provider<UserContainer> userContainerProvider,
      Provider<AgentsUseCase> agentsUseCaseProvider,
      Provider<AnalyticsSendUseCase> analyticsSendUseCaseProvider,
      Provider<ChatDataContainer> chatDataContainerProvider,
      Provider<ChatSendUseCase> chatSendUseCaseProvider,
      Provider<ChatEventListener> chatEventListenerProvider,
      Provider<VisitorProfileUseCase> visitorProfileUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider,
      Provider<ChatFetchUseCase> chatFetchUseCaseProvider,
      Provider<OpenConversationsUseCase> openConversationsUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<InAppOnboardingModerator> inAppOnboardingModeratorProvider,
      Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider,
      Provider<FastStorage> fastStorageProvider,
      Provider<ShortcutWhispererUseCase> shortcutWhispererUseCaseProvider,
      Provider<EmailTranscriptUseCase> emailTranscriptUseCaseProvider,
      Provider<HelpBotUseCase> helpBotUseCaseProvider,
      Provider<ChatCrudUseCase> chatCrudUseCaseProvider,
      Provider<ConversationDraftUseCase> conversationDraftUseCaseProvider) {
    // Passes the providers on in exactly the received order; no validation or defaulting happens
    // on this path.
    return new ChatViewModel_Factory(analyticsCollectorProvider, connectionObserverProvider, appConfigUseCaseProvider, performanceTraceHandlerProvider, userContainerProvider, agentsUseCaseProvider, analyticsSendUseCaseProvider, chatDataContainerProvider, chatSendUseCaseProvider, chatEventListenerProvider, visitorProfileUseCaseProvider, visitorEditUseCaseProvider, chatFetchUseCaseProvider, openConversationsUseCaseProvider, shortcutsUseCaseProvider, inAppOnboardingModeratorProvider, inAppOnboardingMessageRelayProvider, fastStorageProvider, shortcutWhispererUseCaseProvider, emailTranscriptUseCaseProvider, helpBotUseCaseProvider, chatCrudUseCaseProvider, conversationDraftUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, bypassing the providers
   * entirely; get() also ends up here, so the constructor is called from one site only. Arguments
   * are passed straight through, so null values reach the ChatViewModel constructor without any
   * check in this method.
   */
  public static ChatViewModel newInstance(IAnalyticsCollector analyticsCollector,
      ConnectionObserver connectionObserver, AppConfigUseCase appConfigUseCase,
      PerformanceTraceHandler performanceTraceHandler, UserContainer userContainer,
      AgentsUseCase agentsUseCase, AnalyticsSendUseCase analyticsSendUseCase,
      ChatDataContainer chatDataContainer, ChatSendUseCase chatSendUseCase,
      ChatEventListener chatEventListener, VisitorProfileUseCase visitorProfileUseCase,
      VisitorEditUseCase visitorEditUseCase, ChatFetchUseCase chatFetchUseCase,
      OpenConversationsUseCase openConversationsUseCase, ShortcutsUseCase shortcutsUseCase,
      InAppOnboardingModerator inAppOnboardingModerator,
      InAppOnboardingMessageRelay inAppOnboardingMessageRelay, FastStorage fastStorage,
      ShortcutWhispererUseCase shortcutWhispererUseCase,
      EmailTranscriptUseCase emailTranscriptUseCase, HelpBotUseCase helpBotUseCase,
      ChatCrudUseCase chatCrudUseCase, ConversationDraftUseCase conversationDraftUseCase) {
    // Parameter order here must mirror the ChatViewModel constructor; adding or removing a
    // dependency means changing this call, the matching field, the constructor, create, and the
    // argument list in get() together.
    return new ChatViewModel(analyticsCollector, connectionObserver, appConfigUseCase, performanceTraceHandler, userContainer, agentsUseCase, analyticsSendUseCase, chatDataContainer, chatSendUseCase, chatEventListener, visitorProfileUseCase, visitorEditUseCase, chatFetchUseCase, openConversationsUseCase, shortcutsUseCase, inAppOnboardingModerator, inAppOnboardingMessageRelay, fastStorage, shortcutWhispererUseCase, emailTranscriptUseCase, helpBotUseCase, chatCrudUseCase, conversationDraftUseCase);
  }
}
