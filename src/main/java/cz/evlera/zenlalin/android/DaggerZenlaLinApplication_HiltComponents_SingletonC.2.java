/*
 * Assembles the app's singleton-scoped object graph: provider fields hold shared collaborators,
 * and private methods build each dependency with new or a static module factory. High-level
 * objects such as the event listeners, use cases and notification factory are built by calling
 * lower-level methods, which reach down through repositories to REST services, DAOs and the
 * Android Context. Dependencies come either from a provider field's get() or from a direct call to
 * another builder method, so sharing depends on which route a line takes. Every builder
 * dereferences provider fields, so those fields must be assigned before any builder method runs.
 */
package cz.evlera.zenlalin.android;

import android.content.ContentResolver;

import com.squareup.moshi.Moshi;
import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.AgentDao;
import cz.evlera.zenlalin.android.database.dao.AppConfigDao;
import cz.evlera.zenlalin.android.database.dao.ShortcutDao;
import cz.evlera.zenlalin.android.di.DatabaseModule_ProvideAgentDao$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.DatabaseModule_ProvideAppConfigDao$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.DatabaseModule_ProvideShortcutsDao$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.app.AppModule_ProvideContentResolver$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.util.UtilModule_ProvideAnalyticsLogger$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.util.UtilModule_ProvideImageCompressor$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.util.UtilModule_ProvidePerformanceInstance$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideAuthWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideBugReportWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideChannelsWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideCommonWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideNotificationWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideSettingsWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideShortcutsWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideUserWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideVisitorWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideWebDataWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.domain.agent.AgentEventListener;
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase;
import cz.evlera.zenlalin.android.domain.analytics.PerformanceTraceHandler;
import cz.evlera.zenlalin.android.domain.analytics.logger.AnalyticsLogger;
import cz.evlera.zenlalin.android.domain.analytics.logger.LocalAnalyticsLogger;
import cz.evlera.zenlalin.android.domain.analytics.scheduler.AnalyticsWorkScheduler;
import cz.evlera.zenlalin.android.domain.analytics.scheduler.ConversationDraftCleanerWorkScheduler;
import cz.evlera.zenlalin.android.domain.chat.factory.AttachmentMessageFactory;
import cz.evlera.zenlalin.android.domain.chat.factory.ChatMessageFacade;
import cz.evlera.zenlalin.android.domain.chat.factory.HelpBotFactory;
import cz.evlera.zenlalin.android.domain.chat.factory.RatingMessageFactory;
import cz.evlera.zenlalin.android.domain.chat.factory.SystemMessageFactory;
import cz.evlera.zenlalin.android.domain.chat.factory.TextMessageFactory;
import cz.evlera.zenlalin.android.domain.conversation.ConversationEventListener;
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase;
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationFactory;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase;
import cz.evlera.zenlalin.android.domain.rating.AppRatingController;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.user.UserEventListener;
import cz.evlera.zenlalin.android.domain.visitor.VisitorContainer;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEventListener;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicationCoordinator;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicatorContainer;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketEventListenerInvoker;
import cz.evlera.zenlalin.android.domain.websocket.relay.WebSocketMessageRelay;
import cz.evlera.zenlalin.android.mapper.DataMapperFacade;
import cz.evlera.zenlalin.android.mapper.agent.AgentResponseToAgentMapper;
import cz.evlera.zenlalin.android.repository.agent.AgentRepository;
import cz.evlera.zenlalin.android.repository.appconfig.AppConfigRepository;
import cz.evlera.zenlalin.android.repository.authorization.AuthorizationRepository;
import cz.evlera.zenlalin.android.repository.chat.ChatRepository;
import com.zenlalin.android.core.repository.notifications.PushNotificationRepository;
import cz.evlera.zenlalin.android.repository.settings.SettingsRepository;
import cz.evlera.zenlalin.android.repository.shortcuts.ShortcutRepository;
import cz.evlera.zenlalin.android.repository.user.UserRepository;
import cz.evlera.zenlalin.android.repository.visitor.VisitorRepository;
import cz.evlera.zenlalin.android.util.ImageCompressor;
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseInstanceProvider;
import cz.evlera.zenlalin.android.webservice.rest.api.AuthorizationWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.BugReportWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ChannelsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.CommonWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ConversationWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.NotificationWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.SettingsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ShortcutsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.UserWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.VisitorWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.WebDataWebService;
import cz.evlera.zenlalin.android.webservice.rest.interceptor.staging.WebZenlalinHostUrlInterceptor;
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpZenlaLinClient;
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpWebZenlalinClient;
import cz.evlera.zenlalin.android.webservice.rest.util.RetrofitUtil;
import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * The only source of the Android Context here: each method that needs one passes this module to
   * ApplicationContextModule_ProvideContextFactory.provideContext instead of keeping a Context
   * field.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Read through get() by appRatingController(), pushNotificationFactory() and
   * settingsRepository(); whether they see one Moshi instance depends on how this provider was
   * built.
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * Backs all three DAO methods, agentDao(), shortcutDao() and appConfigDao(), each of which calls
   * get() every time a DAO is built.
   */
  private Provider<ZenlalinDatabase> provideZenlalinDatabase$app_productionReleaseProvider;

  private Provider<ContentResolver> provideContentResolver$app_productionReleaseProvider;

  /**
   * Passed to every REST service factory in this class except the web data one.
   */
  private Provider<OkHttpZenlaLinClient> okHttpZenlaLinClientProvider;

  /**
   * Read only by webDataWebService(); okHttpWebZenlalinClient() builds the same type directly with
   * new, so both routes to this client exist side by side.
   */
  private Provider<OkHttpWebZenlalinClient> okHttpWebZenlalinClientProvider;

  /**
   * Feeds WebZenlalinHostUrlInterceptor, which okHttpWebZenlalinClient() wraps into the web
   * client.
   */
  private Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  private Provider<AuthorizationWebService> provideAuthWebService$app_productionReleaseProvider;

  private Provider<RetrofitUtil> retrofitUtilProvider;

  private Provider<WebDataWebService> provideWebDataWebService$app_productionReleaseProvider;

  private Provider<CommonWebService> provideCommonWebService$app_productionReleaseProvider;

  private Provider<UserWebService> provideUserWebService$app_productionReleaseProvider;

  private Provider<AgentEventListener> agentEventListenerProvider;

  private Provider<ChannelsWebService> provideChannelsWebService$app_productionReleaseProvider;

  private Provider<ConversationWebService> provideConversationWebService$app_productionReleaseProvider;

  private Provider<VisitorWebService> provideVisitorWebService$app_productionReleaseProvider;

  private Provider<NotificationWebService> provideNotificationWebService$app_productionReleaseProvider;

  private Provider<SettingsWebService> provideSettingsWebService$app_productionReleaseProvider;

  private Provider<ShortcutsWebService> provideShortcutsWebService$app_productionReleaseProvider;

  /**
   * Read only by webSocketCommunicationCoordinator(), which receives the observer alongside the
   * user container.
   */
  private Provider<ConnectionObserver> provideConnectionObserver$app_productionReleaseProvider;

  /**
   * The most widely read provider here: the coordinator, both user-aware message factories, the
   * open-conversations use case, the conversation and user listeners, and the notification
   * settings provider all pull from it.
   */
  private Provider<UserContainer> userContainerProvider;

  private Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider;

  private Provider<AppRatingController> appRatingControllerProvider;

  private Provider<DataMapperFacade> dataMapperFacadeProvider;

  private Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider;

  private Provider<ConversationEventListener> conversationEventListenerProvider;

  private Provider<UserEventListener> userEventListenerProvider;

  private Provider<VisitorContainer> visitorContainerProvider;

  private Provider<VisitorEventListener> visitorEventListenerProvider;

  /**
   * Each of the four listener methods passes the relay from this provider as its first constructor
   * argument.
   */
  private Provider<WebSocketMessageRelay> webSocketMessageRelayProvider;

  /**
   * Shares its name with the method applicationNotificationSettingsProvider(); Java keeps fields
   * and methods in separate namespaces, so both coexist and a call with parentheses always reaches
   * the method.
   */
  private Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider;

  /**
   * Builds a new coordinator on each call; three inputs come from provider fields, while storage
   * comes from preferencesStorage().
   */
  private WebSocketCommunicationCoordinator webSocketCommunicationCoordinator() {
    return new WebSocketCommunicationCoordinator(userContainerProvider.get(), provideConnectionObserver$app_productionReleaseProvider.get(), preferencesStorage(), webSocketCommunicatorContainerProvider.get());
  }

  /**
   * Returns a new controller on each call, pairing the Moshi instance with the storage.
   */
  private AppRatingController appRatingController() {
    return new AppRatingController(provideMoshiProvider.get(), preferencesStorage());
  }

  /**
   * Every DAO method takes its database from the single ZenlalinDatabase provider. All DAOs
   * therefore come from whatever database that provider returns.
   */
  private AgentDao agentDao() {
    return DatabaseModule_ProvideAgentDao$app_productionReleaseFactory.provideAgentDao$app_productionRelease(provideZenlalinDatabase$app_productionReleaseProvider.get());
  }

  /**
   * The REST service methods all follow one pattern: the module factory gets the RetrofitUtil and
   * the OkHttpZenlaLinClient from their providers. A new service instance is returned on each
   * call.
   */
  private UserWebService userWebService() {
    return RestModule_ProvideUserWebService$app_productionReleaseFactory.provideUserWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  private AgentRepository agentRepository() {
    // Mixes two sources: the DAO is built fresh through agentDao(), while the user and
    // conversation services come from provider fields rather than from userWebService(). The
    // AgentResponseToAgentMapper is created with new on every call, so no two repositories share
    // one.
    return new AgentRepository(preferencesStorage(), dataMapperFacadeProvider.get(), agentDao(), provideUserWebService$app_productionReleaseProvider.get(), provideConversationWebService$app_productionReleaseProvider.get(), new AgentResponseToAgentMapper());
  }

  private AgentsUseCase agentsUseCase() {
    // Each call builds a whole new chain of use case, repository, DAO and mapper;
    // openConversationsUseCase() and agentEventListener() both call this, so they receive separate
    // AgentsUseCase instances.
    return new AgentsUseCase(agentRepository());
  }

  private AttachmentMessageFactory attachmentMessageFactory() {
    // The attachment and text factories each depend only on the user container.
    return new AttachmentMessageFactory(userContainerProvider.get());
  }

  private TextMessageFactory textMessageFactory() {
    return new TextMessageFactory(userContainerProvider.get());
  }

  private ChatMessageFacade chatMessageFacade() {
    // The facade takes five factories: the system, rating and help-bot ones need no arguments and
    // are created inline, while the attachment and text ones go through their own methods because
    // they need the user container.
    return new ChatMessageFacade(new SystemMessageFactory(), new RatingMessageFactory(), attachmentMessageFactory(), textMessageFactory(), new HelpBotFactory());
  }

  private OpenConversationsUseCase openConversationsUseCase() {
    // The deepest chain in the class: one call builds conversationRepository(), agentsUseCase()
    // with its repository and DAO, and chatMessageFacade() with its two user-aware factories, and
    // reads the rating controller and user container from providers.
    return new OpenConversationsUseCase(preferencesStorage(), conversationRepository(), agentsUseCase(), appRatingControllerProvider.get(), userContainerProvider.get(), chatMessageFacade());
  }

  private ConversationEventListener conversationEventListener() {
    // Calls openConversationsUseCase(), so each listener built here gets its own use-case graph;
    // the relay, user container and rating controller come from providers.
    return new ConversationEventListener(webSocketMessageRelayProvider.get(), userContainerProvider.get(), appRatingControllerProvider.get(), openConversationsUseCase());
  }

  private AgentEventListener agentEventListener() {
    // The agent, user and visitor listeners each pair the relay with one domain object; only this
    // one builds its partner, via agentsUseCase(), while the other two read a container from a
    // provider.
    return new AgentEventListener(webSocketMessageRelayProvider.get(), agentsUseCase());
  }

  private UserEventListener userEventListener() {
    return new UserEventListener(webSocketMessageRelayProvider.get(), userContainerProvider.get());
  }

  private VisitorEventListener visitorEventListener() {
    return new VisitorEventListener(webSocketMessageRelayProvider.get(), visitorContainerProvider.get());
  }

  private WebSocketEventListenerInvoker webSocketEventListenerInvoker() {
    // Unlike the listener methods above, this reads all four listeners from their provider fields,
    // so the invoker receives whatever those providers hand out, not the objects the listener
    // methods would build.
    return new WebSocketEventListenerInvoker(conversationEventListenerProvider.get(), agentEventListenerProvider.get(), userEventListenerProvider.get(), visitorEventListenerProvider.get());
  }

  private AnalyticsWorkScheduler analyticsWorkScheduler() {
    // Both work schedulers take only the application Context, resolved through the module on each
    // call.
    return new AnalyticsWorkScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ConversationDraftCleanerWorkScheduler conversationDraftCleanerWorkScheduler() {
    return new ConversationDraftCleanerWorkScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AnalyticsLogger analyticsLogger() {
    // The module factory receives the Context plus a LocalAnalyticsLogger created here; which
    // logger it returns is decided inside that factory.
    return UtilModule_ProvideAnalyticsLogger$app_productionReleaseFactory.provideAnalyticsLogger$app_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new LocalAnalyticsLogger());
  }

  private PerformanceTraceHandler performanceTraceHandler() {
    // The performance instance comes from a static module method that takes no arguments, so
    // neither the Context nor any provider is involved.
    return new PerformanceTraceHandler(UtilModule_ProvidePerformanceInstance$app_productionReleaseFactory.providePerformanceInstance$app_productionRelease());
  }

  private NotificationWebService notificationWebService() {
    return RestModule_ProvideNotificationWebService$app_productionReleaseFactory.provideNotificationWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  private PushNotificationRepository pushNotificationRepository() {
    // Takes the notification service from its provider field, not from notificationWebService().
    return new PushNotificationRepository(provideNotificationWebService$app_productionReleaseProvider.get(), preferencesStorage(), dataMapperFacadeProvider.get());
  }

  private PushNotificationUseCase pushNotificationUseCase() {
    // Calls pushNotificationRepository(), so every use case built here gets its own repository.
    return new PushNotificationUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), pushNotificationRepository(), preferencesStorage());
  }

  private PushNotificationFactory pushNotificationFactory() {
    // Through pushNotificationUseCase() and pushNotificationRepository(), one call here invokes
    // preferencesStorage() three times: for the factory, the use case and the repository. Whether
    // those three are one object depends on preferencesStorage().
    return new PushNotificationFactory(pushNotificationUseCase(), preferencesStorage(), provideMoshiProvider.get());
  }

  private ChannelsWebService channelsWebService() {
    return RestModule_ProvideChannelsWebService$app_productionReleaseFactory.provideChannelsWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  private CommonWebService commonWebService() {
    return RestModule_ProvideCommonWebService$app_productionReleaseFactory.provideCommonWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  private VisitorWebService visitorWebService() {
    return RestModule_ProvideVisitorWebService$app_productionReleaseFactory.provideVisitorWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  private ContentResolver contentResolver() {
    // The module factory obtains the ContentResolver from the application Context;
    // chatRepository() reads the ContentResolver provider field rather than calling this method.
    return AppModule_ProvideContentResolver$app_productionReleaseFactory.provideContentResolver$app_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ImageCompressor imageCompressor() {
    // Built per call from the application Context; chatRepository() calls this method directly, so
    // each chat repository receives its own compressor.
    return UtilModule_ProvideImageCompressor$app_productionReleaseFactory.provideImageCompressor$app_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ChatRepository chatRepository() {
    // Eight arguments in the constructor's order: four web services, the ContentResolver and the
    // mapper facade from providers, storage from preferencesStorage(), and a freshly built
    // compressor.
    return new ChatRepository(provideConversationWebService$app_productionReleaseProvider.get(), provideChannelsWebService$app_productionReleaseProvider.get(), provideCommonWebService$app_productionReleaseProvider.get(), provideVisitorWebService$app_productionReleaseProvider.get(), preferencesStorage(), provideContentResolver$app_productionReleaseProvider.get(), imageCompressor(), dataMapperFacadeProvider.get());
  }

  private ApplicationNotificationSettingsProvider applicationNotificationSettingsProvider(
      ) {
    // Calls pushNotificationUseCase() anew, so this object carries its own use case and
    // repository, separate from those built for pushNotificationFactory().
    return new ApplicationNotificationSettingsProvider(userContainerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), pushNotificationUseCase());
  }

  private VisitorRepository visitorRepository() {
    return new VisitorRepository(provideVisitorWebService$app_productionReleaseProvider.get(), provideConversationWebService$app_productionReleaseProvider.get(), preferencesStorage(), dataMapperFacadeProvider.get());
  }

  private WebZenlalinHostUrlInterceptor webZenlalinHostUrlInterceptor() {
    // A new interceptor on each call, each wrapping the environment handler from the provider.
    return new WebZenlalinHostUrlInterceptor(serverEnvironmentHandlerProvider.get());
  }

  private OkHttpWebZenlalinClient okHttpWebZenlalinClient() {
    // Calls webZenlalinHostUrlInterceptor() rather than a provider, so every client built here
    // holds its own interceptor.
    return new OkHttpWebZenlalinClient(webZenlalinHostUrlInterceptor());
  }

  /**
   * This is the only web service here built on OkHttpWebZenlalinClient; every other REST service
   * uses OkHttpZenlaLinClient. Swapping the client would send web data requests through a
   * different client and interceptor.
   */
  private WebDataWebService webDataWebService() {
    return RestModule_ProvideWebDataWebService$app_productionReleaseFactory.provideWebDataWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpWebZenlalinClientProvider.get());
  }

  private UserRepository userRepository() {
    // Reads both the user and the web data services from their provider fields, next to the
    // Context, storage and mapper facade.
    return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferencesStorage(), provideUserWebService$app_productionReleaseProvider.get(), provideWebDataWebService$app_productionReleaseProvider.get(), dataMapperFacadeProvider.get());
  }

  private AuthorizationWebService authorizationWebService() {
    return RestModule_ProvideAuthWebService$app_productionReleaseFactory.provideAuthWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  private AuthorizationRepository authorizationRepository() {
    // The only repository here that receives the WebSocketCommunicationCoordinator, taken from its
    // provider; a FirebaseInstanceProvider is created with new on every call.
    return new AuthorizationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), dataMapperFacadeProvider.get(), provideAuthWebService$app_productionReleaseProvider.get(), preferencesStorage(), webSocketCommunicationCoordinatorProvider.get(), new FirebaseInstanceProvider());
  }

  private ShortcutsWebService shortcutsWebService() {
    return RestModule_ProvideShortcutsWebService$app_productionReleaseFactory.provideShortcutsWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  private ShortcutDao shortcutDao() {
    return DatabaseModule_ProvideShortcutsDao$app_productionReleaseFactory.provideShortcutsDao$app_productionRelease(provideZenlalinDatabase$app_productionReleaseProvider.get());
  }

  private ShortcutRepository shortcutRepository() {
    // Shortcut and app-config repositories share one shape: a web service from a provider,
    // storage, a freshly built DAO, then the mapper facade.
    return new ShortcutRepository(provideShortcutsWebService$app_productionReleaseProvider.get(), preferencesStorage(), shortcutDao(), dataMapperFacadeProvider.get());
  }

  private AppConfigDao appConfigDao() {
    return DatabaseModule_ProvideAppConfigDao$app_productionReleaseFactory.provideAppConfigDao$app_productionRelease(provideZenlalinDatabase$app_productionReleaseProvider.get());
  }

  private AppConfigRepository appConfigRepository() {
    // Uses the common web service provider, the same one chatRepository() receives.
    return new AppConfigRepository(provideCommonWebService$app_productionReleaseProvider.get(), preferencesStorage(), appConfigDao(), dataMapperFacadeProvider.get());
  }

  private SettingsWebService settingsWebService() {
    return RestModule_ProvideSettingsWebService$app_productionReleaseFactory.provideSettingsWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  private SettingsRepository settingsRepository() {
    // Needs both the settings and the user web services; Moshi and the Context are its other
    // inputs besides storage and the mapper facade.
    return new SettingsRepository(provideMoshiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSettingsWebService$app_productionReleaseProvider.get(), preferencesStorage(), provideUserWebService$app_productionReleaseProvider.get(), dataMapperFacadeProvider.get());
  }

  private BugReportWebService bugReportWebService() {
    // Same two-argument factory call as the other REST methods, using the main client.
    return RestModule_ProvideBugReportWebService$app_productionReleaseFactory.provideBugReportWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

}
