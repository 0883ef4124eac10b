/*
 * Wires the application's long-lived object graph, turning the application context module into
 * repositories, use cases, mappers and background workers. Plain builder methods create a fresh
 * object with new on every call, while shared collaborators such as Moshi, the database, web
 * services, the user container and message relays are fetched through the Provider fields. Workers
 * are created through five assisted factories, registered by class name in a map that feeds
 * HiltWorkerFactory, so WorkManager supplies Context and WorkerParameters and this component
 * supplies everything else. The constructor must run first, storing the context module before
 * initialize is called.
 */
package cz.evlera.zenlalin.android;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.squareup.moshi.Moshi;
import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.database.dao.ConversationDao;
import cz.evlera.zenlalin.android.database.dao.ConversationDraftDao;
import cz.evlera.zenlalin.android.di.DatabaseModule_ProvideConversationDao$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.DatabaseModule_ProvideConversationDraftDao$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.app.AppModule_ProvideConnectionObserver$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.util.UtilModule_ProvideCrashReporter$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideConversationWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector;
import cz.evlera.zenlalin.android.domain.analytics.logger.ZenlalinAnalyticsLogger;
import cz.evlera.zenlalin.android.domain.analytics.usecase.AnalyticsSendUseCase;
import cz.evlera.zenlalin.android.domain.analytics.worker.AnalyticsPeriodicWorker;
import cz.evlera.zenlalin.android.domain.analytics.worker.AnalyticsPeriodicWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.analytics.worker.ConversationDraftCleanerWorker;
import cz.evlera.zenlalin.android.domain.analytics.worker.ConversationDraftCleanerWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationAnalyticsPeriodicWorker;
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationAnalyticsPeriodicWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationsAnalyticsWorker;
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationsAnalyticsWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.chat.ConversationDraftUseCase;
import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator;
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.notification.worker.NewFirebaseTokenWorker;
import cz.evlera.zenlalin.android.domain.notification.worker.NewFirebaseTokenWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicatorContainer;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicatorContainer_Factory;
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay;
import cz.evlera.zenlalin.android.domain.websocket.relay.WebSocketMessageRelay;
import cz.evlera.zenlalin.android.mapper.DataMapperFacade;
import cz.evlera.zenlalin.android.mapper.agent.AgentEntityToAgentMapper;
import cz.evlera.zenlalin.android.mapper.agent.AgentResponseToAgentMapper;
import cz.evlera.zenlalin.android.mapper.agent.AgentToAgentEntityMapper;
import cz.evlera.zenlalin.android.mapper.analytics.AnalyticsDataToAnalyticsEntityMapper;
import cz.evlera.zenlalin.android.mapper.analytics.AnalyticsDataToAnalyticsRequestMapper;
import cz.evlera.zenlalin.android.mapper.analytics.AnalyticsEntityToAnalyticsDataMapper;
import cz.evlera.zenlalin.android.mapper.analytics.notification.NotificationAnalyticsDataToNotificationAnalyticsEntityMapper;
import cz.evlera.zenlalin.android.mapper.analytics.notification.NotificationAnalyticsDataToNotificationAnalyticsRequestMapper;
import cz.evlera.zenlalin.android.mapper.analytics.notification.NotificationAnalyticsEntityToNotificationAnalyticsDataMapper;
import cz.evlera.zenlalin.android.mapper.authorization.GroupResponseToAgentGroupMapper;
import cz.evlera.zenlalin.android.mapper.authorization.LoginResponseToUserMapper;
import cz.evlera.zenlalin.android.mapper.bugreport.BugReportSummaryToBugReportRequestMapper;
import cz.evlera.zenlalin.android.mapper.chatbot.ChatbotResponseToChatbotMapper;
import cz.evlera.zenlalin.android.mapper.chatbot.ChatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper;
import cz.evlera.zenlalin.android.mapper.chatbot.ChatbotStatisticsResponseToChatbotStatisticsMapper;
import cz.evlera.zenlalin.android.mapper.conversations.ChannelResponseToChannelMapper;
import cz.evlera.zenlalin.android.mapper.conversations.ConversationListItemWithAgentsToConversationEntityMapper;
import cz.evlera.zenlalin.android.mapper.conversations.ConversationResponseToConversationListItemWithAgentsMapper;
import cz.evlera.zenlalin.android.mapper.conversations.ConversationsToConversationBatchMapper;
import cz.evlera.zenlalin.android.mapper.notification.NotificationSettingsResponseToNotificationSettingsMapper;
import cz.evlera.zenlalin.android.mapper.productnews.ProductNewsResponseToProductNewsMapper;
import cz.evlera.zenlalin.android.mapper.settings.AuthFormSettingsToAuthFormRequestMapper;
import cz.evlera.zenlalin.android.mapper.settings.FacebookPageResponseToFacebookPageMapper;
import cz.evlera.zenlalin.android.mapper.settings.FacebookPageToFacebookPageResponseMapper;
import cz.evlera.zenlalin.android.mapper.settings.WidgetSettingsResponseToAuthFormSettingsMapper;
import cz.evlera.zenlalin.android.mapper.settings.WidgetTimezoneResponseToWidgetTimezoneMapper;
import cz.evlera.zenlalin.android.mapper.shortcuts.ShortcutEntityToShortcutMapper;
import cz.evlera.zenlalin.android.mapper.shortcuts.ShortcutResponseToShortcutMapper;
import cz.evlera.zenlalin.android.mapper.shortcuts.ShortcutToShortcutEntityMapper;
import cz.evlera.zenlalin.android.mapper.subscriptionexpiration.SubscriptionPackageResponseToSubscriptionPackageMapper;
import cz.evlera.zenlalin.android.mapper.user.BetaFeaturesResponseToFeatureFlagsMapper;
import cz.evlera.zenlalin.android.mapper.user.appconfig.AppConfigEntityToAppConfigMapper;
import cz.evlera.zenlalin.android.mapper.user.appconfig.AppInitResponseToAppConfigEntityMapper;
import cz.evlera.zenlalin.android.mapper.visitor.VisitorsToVisitorBatchMapper;
import cz.evlera.zenlalin.android.repository.analytics.AnalyticsRepository;
import cz.evlera.zenlalin.android.repository.conversation.ConversationRepository;
import cz.evlera.zenlalin.android.webservice.rest.api.AnalyticsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ConversationWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.FeatureUsageWebService;
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpZenlaLinClient;
import cz.evlera.zenlalin.android.webservice.rest.util.RetrofitUtil;
import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * The constructor is private, so instances can only be made from inside this class; every builder
 * method below is private and reached either directly or through the anonymous worker factories.
 */
public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {

  /**
   * Alias of this used by the anonymous worker factories to call the component's private builder
   * methods, so each created worker draws its dependencies from this same component.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Sole source of the application Context, read by userContainer, connectionObserver,
   * inAppOnboardingModerator and webSocketCommunicatorContainer.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Provider fields are non-final and are dereferenced with get() only when a builder method runs,
   * so each must be assigned before any method that reads it is called, otherwise that call fails
   * with a NullPointerException.
   */
  private Provider<Moshi> provideMoshiProvider;

  private Provider<ZenlalinAnalyticsLogger> zenlalinAnalyticsLoggerProvider;

  private Provider<UserContainer> userContainerProvider;

  /**
   * These five providers become the worker map's values as Provider objects, not as factories, so
   * a factory is only obtained when its worker class is looked up.
   */
  private Provider<NewFirebaseTokenWorker_AssistedFactory> newFirebaseTokenWorker_AssistedFactoryProvider;

  private Provider<AnalyticsPeriodicWorker_AssistedFactory> analyticsPeriodicWorker_AssistedFactoryProvider;

  private Provider<NotificationAnalyticsPeriodicWorker_AssistedFactory> notificationAnalyticsPeriodicWorker_AssistedFactoryProvider;

  private Provider<NotificationsAnalyticsWorker_AssistedFactory> notificationsAnalyticsWorker_AssistedFactoryProvider;

  private Provider<ConversationDraftCleanerWorker_AssistedFactory> conversationDraftCleanerWorker_AssistedFactoryProvider;

  private Provider<WebSocketMessageRelay> webSocketMessageRelayProvider;

  private Provider<OkHttpZenlaLinClient> okHttpZenlaLinClientProvider;

  private Provider<RetrofitUtil> retrofitUtilProvider;

  private Provider<AnalyticsWebService> provideAnalyticsWebService$app_productionReleaseProvider;

  private Provider<FeatureUsageWebService> provideFeatureUsageWebService$app_productionReleaseProvider;

  private Provider<ZenlalinDatabase> provideZenlalinDatabase$app_productionReleaseProvider;

  private Provider<DataMapperFacade> dataMapperFacadeProvider;

  private Provider<ConversationWebService> provideConversationWebService$app_productionReleaseProvider;

  private Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider;

  private DaggerZenlaLinApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    // Assigned before initialize so the context module is already set for anything initialize
    // reaches; reversing the two lines would leave it null during that call.
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Builds a new facade on every call; arguments are positional, so their order must match the
   * DataMapperFacade constructor exactly, and swapping two mappers of the same parameter type
   * would compile but map the wrong data. Repositories in this component take their facade from
   * dataMapperFacadeProvider, not from this method.
   */
  private DataMapperFacade dataMapperFacade() {
    return new DataMapperFacade(new NotificationAnalyticsDataToNotificationAnalyticsEntityMapper(), new NotificationAnalyticsDataToNotificationAnalyticsRequestMapper(), new NotificationAnalyticsEntityToNotificationAnalyticsDataMapper(), new AnalyticsDataToAnalyticsEntityMapper(), new AnalyticsEntityToAnalyticsDataMapper(), new AnalyticsDataToAnalyticsRequestMapper(), new AgentResponseToAgentMapper(), new AgentToAgentEntityMapper(), new AgentEntityToAgentMapper(), new LoginResponseToUserMapper(), new NotificationSettingsResponseToNotificationSettingsMapper(), new ShortcutResponseToShortcutMapper(), new ShortcutEntityToShortcutMapper(), new ShortcutToShortcutEntityMapper(), new ProductNewsResponseToProductNewsMapper(), new VisitorsToVisitorBatchMapper(), new WidgetTimezoneResponseToWidgetTimezoneMapper(), new FacebookPageResponseToFacebookPageMapper(), new FacebookPageToFacebookPageResponseMapper(), new WidgetSettingsResponseToAuthFormSettingsMapper(), new AuthFormSettingsToAuthFormRequestMapper(), new SubscriptionPackageResponseToSubscriptionPackageMapper(), new AppInitResponseToAppConfigEntityMapper(), new AppConfigEntityToAppConfigMapper(), new GroupResponseToAgentGroupMapper(), new BetaFeaturesResponseToFeatureFlagsMapper(), new ChatbotResponseToChatbotMapper(), new ChatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper(), chatbotTemplateResponseToChatbotBuilderMapper(), chatbotBuilderCreateChatbotRequestMapper(), new ChatbotStatisticsResponseToChatbotStatisticsMapper(), new ConversationResponseToConversationListItemWithAgentsMapper(), new ConversationListItemWithAgentsToConversationEntityMapper(), conversationWithAgentsDbDtoToConversationListItemWithAgents(), new ChannelResponseToChannelMapper(), new BugReportSummaryToBugReportRequestMapper());
  }

  /**
   * Each call yields a separate repository that shares the provider-backed web services and facade
   * but receives the DAOs and preferences storage from their own methods. The send use case, the
   * logger and both notification workers therefore each hold a distinct repository instance.
   */
  private AnalyticsRepository analyticsRepository() {
    return new AnalyticsRepository(preferencesStorage(), provideAnalyticsWebService$app_productionReleaseProvider.get(), provideFeatureUsageWebService$app_productionReleaseProvider.get(), analyticsDao(), notificationAnalyticsDao(), featureUsageDao(), dataMapperFacadeProvider.get());
  }

  /**
   * Wraps a freshly built repository, so every periodic analytics worker gets its own use case
   * chain.
   */
  private AnalyticsSendUseCase analyticsSendUseCase() {
    return new AnalyticsSendUseCase(analyticsRepository());
  }

  /**
   * Mixes runtime values with graph values: Context and WorkerParameters come from the caller,
   * while the use case is built here.
   */
  private AnalyticsPeriodicWorker analyticsPeriodicWorker(Context context,
      WorkerParameters workerParams) {
    return new AnalyticsPeriodicWorker(context, workerParams, analyticsSendUseCase());
  }

  private AnalyticsPeriodicWorker_AssistedFactory analyticsPeriodicWorker_AssistedFactory() {
    // Anonymous factory that does no building itself; create forwards both runtime arguments to
    // the component's builder so the worker's other dependencies stay defined in one place.
    return new AnalyticsPeriodicWorker_AssistedFactory() {
      @Override
      public AnalyticsPeriodicWorker create(Context context, WorkerParameters workerParams) {
        return singletonC.analyticsPeriodicWorker(context, workerParams);
      }
    };
  }

  /**
   * Obtains the service from the REST module using the shared Retrofit helper and OkHttp client;
   * conversationRepository takes its service from the provider field instead of calling this
   * method.
   */
  private ConversationWebService conversationWebService() {
    return RestModule_ProvideConversationWebService$app_productionReleaseFactory.provideConversationWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  /**
   * Gets its own response-to-list-item mapper rather than the one held inside the facade, so the
   * two paths use separate mapper instances.
   */
  private ConversationsToConversationBatchMapper conversationsToConversationBatchMapper() {
    return new ConversationsToConversationBatchMapper(new ConversationResponseToConversationListItemWithAgentsMapper());
  }

  /**
   * Both DAO builders ask the same database provider, so conversations and drafts are read from
   * whatever database that provider returns.
   */
  private ConversationDao conversationDao() {
    return DatabaseModule_ProvideConversationDao$app_productionReleaseFactory.provideConversationDao$app_productionRelease(provideZenlalinDatabase$app_productionReleaseProvider.get());
  }

  private ConversationDraftDao conversationDraftDao() {
    return DatabaseModule_ProvideConversationDraftDao$app_productionReleaseFactory.provideConversationDraftDao$app_productionRelease(provideZenlalinDatabase$app_productionReleaseProvider.get());
  }

  /**
   * Combines the shared conversation web service and facade with a fresh batch mapper and both
   * DAOs; like the analytics repository, each call produces a new instance.
   */
  private ConversationRepository conversationRepository() {
    return new ConversationRepository(provideConversationWebService$app_productionReleaseProvider.get(), preferencesStorage(), conversationsToConversationBatchMapper(), dataMapperFacadeProvider.get(), conversationDao(), conversationDraftDao());
  }

  private ConversationDraftUseCase conversationDraftUseCase() {
    // Only the draft cleaner worker uses this, so each cleaning run is handed a newly built use
    // case and repository.
    return new ConversationDraftUseCase(conversationRepository());
  }

  private ConversationDraftCleanerWorker conversationDraftCleanerWorker(Context context,
      WorkerParameters workerParams) {
    // Context and WorkerParameters pass straight through from WorkManager; only the draft use case
    // is built here.
    return new ConversationDraftCleanerWorker(context, workerParams, conversationDraftUseCase());
  }

  private ConversationDraftCleanerWorker_AssistedFactory conversationDraftCleanerWorker_AssistedFactory(
      ) {
    // Same forwarding pattern as the analytics factory, tying ConversationDraftCleanerWorker
    // creation to the component's builder.
    return new ConversationDraftCleanerWorker_AssistedFactory() {
      @Override
      public ConversationDraftCleanerWorker create(Context context, WorkerParameters workerParams) {
        return singletonC.conversationDraftCleanerWorker(context, workerParams);
      }
    };
  }

  private UserContainer userContainer() {
    // Gathers the application Context, shared Moshi, preferences storage and the crash reporter
    // from the utility module into one container.
    return new UserContainer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMoshiProvider.get(), preferencesStorage(), UtilModule_ProvideCrashReporter$app_productionReleaseFactory.provideCrashReporter$app_productionRelease());
  }

  private ZenlalinAnalyticsLogger zenlalinAnalyticsLogger() {
    // Builds a logger over a fresh analytics repository; the collector below reads the logger
    // through its provider field rather than calling this method.
    return new ZenlalinAnalyticsLogger(analyticsRepository());
  }

  private AnalyticsCollector analyticsCollector() {
    // A new collector is created per call, but the logger and user container it wraps come from
    // providers, so collectors built at different times receive what those providers return.
    return new AnalyticsCollector(zenlalinAnalyticsLoggerProvider.get(), userContainerProvider.get());
  }

  private NewFirebaseTokenWorker newFirebaseTokenWorker(Context context,
      WorkerParameters workerParams) {
    // The relay and user container come from providers while the collector is built fresh, so each
    // token worker gets its own collector around the provider-supplied logger.
    return new NewFirebaseTokenWorker(context, workerParams, webSocketMessageRelayProvider.get(), userContainerProvider.get(), analyticsCollector());
  }

  private NewFirebaseTokenWorker_AssistedFactory newFirebaseTokenWorker_AssistedFactory() {
    // Forwards to newFirebaseTokenWorker so the runtime arguments meet the relay, user container
    // and collector gathered there.
    return new NewFirebaseTokenWorker_AssistedFactory() {
      @Override
      public NewFirebaseTokenWorker create(Context context, WorkerParameters workerParams) {
        return singletonC.newFirebaseTokenWorker(context, workerParams);
      }
    };
  }

  private NotificationAnalyticsPeriodicWorker notificationAnalyticsPeriodicWorker(Context context,
      WorkerParameters workerParams) {
    // This worker and NotificationsAnalyticsWorker take the repository directly with no use case
    // in between, each receiving its own new repository.
    return new NotificationAnalyticsPeriodicWorker(context, workerParams, analyticsRepository());
  }

  private NotificationAnalyticsPeriodicWorker_AssistedFactory notificationAnalyticsPeriodicWorker_AssistedFactory(
      ) {
    // Forwarding factory registered in the worker map under the
    // NotificationAnalyticsPeriodicWorker class name.
    return new NotificationAnalyticsPeriodicWorker_AssistedFactory() {
      @Override
      public NotificationAnalyticsPeriodicWorker create(Context context,
          WorkerParameters workerParams) {
        return singletonC.notificationAnalyticsPeriodicWorker(context, workerParams);
      }
    };
  }

  private NotificationsAnalyticsWorker notificationsAnalyticsWorker(Context context,
      WorkerParameters workerParams) {
    // Built like the periodic notification worker, from the runtime pair plus a fresh analytics
    // repository.
    return new NotificationsAnalyticsWorker(context, workerParams, analyticsRepository());
  }

  private NotificationsAnalyticsWorker_AssistedFactory notificationsAnalyticsWorker_AssistedFactory(
      ) {
    // Forwarding factory registered in the worker map under the NotificationsAnalyticsWorker class
    // name.
    return new NotificationsAnalyticsWorker_AssistedFactory() {
      @Override
      public NotificationsAnalyticsWorker create(Context context, WorkerParameters workerParams) {
        return singletonC.notificationsAnalyticsWorker(context, workerParams);
      }
    };
  }

  /**
   * Keys are fully qualified worker class names; lookup happens by that string, so moving or
   * renaming a worker class without changing its key leaves that worker without a factory.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // The initial size of 5 matches the five put calls; the raw Provider casts let each
    // specifically typed provider fit the wildcard value type, and the map is rebuilt on every
    // call.
    return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(5).put("cz.evlera.zenlalin.android.domain.analytics.worker.AnalyticsPeriodicWorker", ((Provider) analyticsPeriodicWorker_AssistedFactoryProvider)).put("cz.evlera.zenlalin.android.domain.analytics.worker.ConversationDraftCleanerWorker", ((Provider) conversationDraftCleanerWorker_AssistedFactoryProvider)).put("cz.evlera.zenlalin.android.domain.notification.worker.NewFirebaseTokenWorker", ((Provider) newFirebaseTokenWorker_AssistedFactoryProvider)).put("cz.evlera.zenlalin.android.domain.analytics.worker.NotificationAnalyticsPeriodicWorker", ((Provider) notificationAnalyticsPeriodicWorker_AssistedFactoryProvider)).put("cz.evlera.zenlalin.android.domain.analytics.worker.NotificationsAnalyticsWorker", ((Provider) notificationsAnalyticsWorker_AssistedFactoryProvider)).build();
  }

  private HiltWorkerFactory hiltWorkerFactory() {
    // Passes a newly built worker map to the work factory module, so each call yields a factory
    // over the same five providers.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  private ConnectionObserver connectionObserver() {
    // Builds the connection observer from the application Context through the app module, with no
    // other dependencies.
    return AppModule_ProvideConnectionObserver$app_productionReleaseFactory.provideConnectionObserver$app_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private WSEventParser wSEventParser() {
    // Each parser is new but shares the provider-supplied Moshi instance, so parsing uses whatever
    // adapters that instance carries.
    return new WSEventParser(provideMoshiProvider.get());
  }

  private InAppOnboardingModerator inAppOnboardingModerator() {
    // Combines the provider-supplied onboarding relay with fresh preferences storage and a fresh
    // analytics collector plus the application Context.
    return new InAppOnboardingModerator(inAppOnboardingMessageRelayProvider.get(), preferencesStorage(), analyticsCollector(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private WebSocketCommunicatorContainer webSocketCommunicatorContainer() {
    // The instance is created from the application Context, then handed to
    // injectWebSocketCommunicatorContainer, and that method's return value is what callers
    // receive, so any setup done there happens before the container is used.
    return injectWebSocketCommunicatorContainer(WebSocketCommunicatorContainer_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
  }
}
