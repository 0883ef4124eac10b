/*
 * Wires the application's singleton-scoped object graph. initialize fills one Provider field per
 * shared dependency; most are wrapped in DoubleCheck, so each object is built on the first get()
 * and reused afterwards, while five worker assisted-factory providers are stored unwrapped.
 * Private factory methods such as bugReportRepository() make a fresh object per call from those
 * shared providers. The two public inject methods pass the application object and the
 * notification-reply receiver to helpers that set their members, and the builder methods return
 * child component builders holding this component. initialize must have run before any provider
 * field is read, because every field starts out null.
 */
package cz.evlera.zenlalin.android;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.data.notification.ChannelCreator;
import cz.evlera.zenlalin.android.data.notification.ChatNotificationReplyBroadcastReceiver;
import cz.evlera.zenlalin.android.database.ZenlalinDatabase;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideChatbotWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.di.webservice.RestModule_ProvideProductNewsWebService$app_productionReleaseFactory;
import cz.evlera.zenlalin.android.domain.agent.AgentEventListener;
import cz.evlera.zenlalin.android.domain.analytics.PerformanceTraceHandler;
import cz.evlera.zenlalin.android.domain.analytics.logger.ZenlalinAnalyticsLogger;
import cz.evlera.zenlalin.android.domain.analytics.worker.AnalyticsPeriodicWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.analytics.worker.ConversationDraftCleanerWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationAnalyticsPeriodicWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationsAnalyticsWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.conversation.ConversationEventListener;
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider;
import cz.evlera.zenlalin.android.domain.notification.worker.NewFirebaseTokenWorker_AssistedFactory;
import cz.evlera.zenlalin.android.domain.rating.AppRatingController;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.user.UserEventListener;
import cz.evlera.zenlalin.android.domain.visitor.VisitorContainer;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEventListener;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicationCoordinator;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicatorContainer;
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicatorContainer_MembersInjector;
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay;
import cz.evlera.zenlalin.android.domain.websocket.relay.WebSocketMessageRelay;
import cz.evlera.zenlalin.android.mapper.DataMapperFacade;
import cz.evlera.zenlalin.android.repository.appupdate.AppUpdateRepository;
import cz.evlera.zenlalin.android.repository.bugreport.BugReportRepository;
import cz.evlera.zenlalin.android.repository.chatbot.ChatbotRepository;
import cz.evlera.zenlalin.android.repository.featureusage.FeatureUsageRepository;
import cz.evlera.zenlalin.android.repository.noconnection.CommonRepository;
import cz.evlera.zenlalin.android.repository.productnews.ProductNewsRepository;
import com.zenlalin.android.core.repository.facebook.FacebookRepository;
import cz.evlera.zenlalin.android.repository.user.UserRepository;
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseInstanceProvider;
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseRemoteConfigProvider;
import cz.evlera.zenlalin.android.webservice.rest.api.AnalyticsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.AuthorizationWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.BugReportWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ChannelsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ChatbotWebservice;
import cz.evlera.zenlalin.android.webservice.rest.api.CommonWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ConversationWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.FeatureUsageWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.NotificationWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ProductNewsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.SettingsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.ShortcutsWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.UserWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.VisitorWebService;
import cz.evlera.zenlalin.android.webservice.rest.api.WebDataWebService;
import cz.evlera.zenlalin.android.webservice.rest.interceptor.TokenAuthenticator;
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpGreyLogClient;
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpZenlaLinClient;
import cz.evlera.zenlalin.android.webservice.rest.okhttp.OkHttpWebZenlalinClient;
import cz.evlera.zenlalin.android.webservice.rest.util.RetrofitUtil;
import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * Every Provider field below is assigned exactly once in initialize; until then it is null, and
   * calling get() on it throws NullPointerException.
   */
  private Provider<AgentEventListener> agentEventListenerProvider;

  /**
   * This field and the other four worker assisted-factory fields are stored without DoubleCheck,
   * so nothing caches what their get() returns at this level.
   */
  private Provider<AnalyticsPeriodicWorker_AssistedFactory> analyticsPeriodicWorker_AssistedFactoryProvider;

  private Provider<AppRatingController> appRatingControllerProvider;

  private Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider;

  private Provider<ContentResolver> provideContentResolver$app_productionReleaseProvider;

  private Provider<ConnectionObserver> provideConnectionObserver$app_productionReleaseProvider;

  private Provider<ConversationDraftCleanerWorker_AssistedFactory> conversationDraftCleanerWorker_AssistedFactoryProvider;

  private Provider<ConversationEventListener> conversationEventListenerProvider;

  private Provider<ConversationWebService> provideConversationWebService$app_productionReleaseProvider;

  private Provider<DataMapperFacade> dataMapperFacadeProvider;

  private Provider<FeatureUsageWebService> provideFeatureUsageWebService$app_productionReleaseProvider;

  private Provider<InAppOnboardingMessageRelay> inAppOnboardingMessageRelayProvider;

  /**
   * Moshi is reached through this memoized provider by facebookRepository, appUpdateRepository and
   * the WebSocket container injection, so all three receive the same Moshi instance.
   */
  private Provider<Moshi> provideMoshiProvider;

  private Provider<ServerEnvironmentHandler> serverEnvironmentHandlerProvider;

  private Provider<NewFirebaseTokenWorker_AssistedFactory> newFirebaseTokenWorker_AssistedFactoryProvider;

  private Provider<NotificationAnalyticsPeriodicWorker_AssistedFactory> notificationAnalyticsPeriodicWorker_AssistedFactoryProvider;

  private Provider<NotificationsAnalyticsWorker_AssistedFactory> notificationsAnalyticsWorker_AssistedFactoryProvider;

  private Provider<OkHttpGreyLogClient> okHttpGreyLogClientProvider;

  private Provider<OkHttpZenlaLinClient> okHttpZenlaLinClientProvider;

  private Provider<OkHttpWebZenlalinClient> okHttpWebZenlalinClientProvider;

  private Provider<PerformanceTraceHandler> performanceTraceHandlerProvider;

  private Provider<AnalyticsWebService> provideAnalyticsWebService$app_productionReleaseProvider;

  private Provider<AuthorizationWebService> provideAuthWebService$app_productionReleaseProvider;

  private Provider<BugReportWebService> provideBugReportWebService$app_productionReleaseProvider;

  private Provider<ChannelsWebService> provideChannelsWebService$app_productionReleaseProvider;

  private Provider<ChatbotWebservice> provideChatbotWebService$app_productionReleaseProvider;

  private Provider<CommonWebService> provideCommonWebService$app_productionReleaseProvider;

  private Provider<NotificationWebService> provideNotificationWebService$app_productionReleaseProvider;

  private Provider<ProductNewsWebService> provideProductNewsWebService$app_productionReleaseProvider;

  private Provider<SettingsWebService> provideSettingsWebService$app_productionReleaseProvider;

  private Provider<ShortcutsWebService> provideShortcutsWebService$app_productionReleaseProvider;

  private Provider<UserWebService> provideUserWebService$app_productionReleaseProvider;

  private Provider<VisitorWebService> provideVisitorWebService$app_productionReleaseProvider;

  private Provider<WebDataWebService> provideWebDataWebService$app_productionReleaseProvider;

  private Provider<SharedPreferences> provideSharedPreferences$app_productionReleaseProvider;

  private Provider<RetrofitUtil> retrofitUtilProvider;

  private Provider<ZenlalinAnalyticsLogger> zenlalinAnalyticsLoggerProvider;

  private Provider<ZenlalinDatabase> provideZenlalinDatabase$app_productionReleaseProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<UserEventListener> userEventListenerProvider;

  /**
   * Memoized, so the UserContainer given to FeatureUsageRepository and the one injected into
   * WebSocketCommunicatorContainer are the same object.
   */
  private Provider<UserContainer> userContainerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<VisitorEventListener> visitorEventListenerProvider;

  private Provider<VisitorContainer> visitorContainerProvider;

  private Provider<WebSocketCommunicatorContainer> webSocketCommunicatorContainerProvider;

  private Provider<WebSocketCommunicationCoordinator> webSocketCommunicationCoordinatorProvider;

  private Provider<WebSocketMessageRelay> webSocketMessageRelayProvider;

  /**
   * Self-reference handed to every SwitchingProvider and to both child builders, so they all hold
   * this one component instance rather than a copy.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * A new BugReportRepository is made on each call. Its mapper and web service come from memoized
   * providers, so every repository made here shares those two objects, while the repository itself
   * is never cached.
   */
  private BugReportRepository bugReportRepository() {
    return new BugReportRepository(preferencesStorage(), dataMapperFacadeProvider.get(), provideBugReportWebService$app_productionReleaseProvider.get());
  }

  /**
   * Calls the RestModule provision method directly with the shared RetrofitUtil and
   * OkHttpZenlaLinClient instances. Nothing here caches the result, so repeated calls repeat the
   * provision call.
   */
  private ChatbotWebservice chatbotWebservice() {
    return RestModule_ProvideChatbotWebService$app_productionReleaseFactory.provideChatbotWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  /**
   * Takes its web service from the memoized provider field, not from chatbotWebservice() above.
   * Every ChatbotRepository therefore shares a single ChatbotWebservice instance, even though each
   * repository is new per call.
   */
  private ChatbotRepository chatbotRepository() {
    return new ChatbotRepository(provideChatbotWebService$app_productionReleaseProvider.get(), preferencesStorage(), dataMapperFacadeProvider.get());
  }

  /**
   * Builds a new repository per call. The CommonWebService comes from a memoized provider and is
   * shared by all of them.
   */
  private CommonRepository commonRepository() {
    return new CommonRepository(preferencesStorage(), provideCommonWebService$app_productionReleaseProvider.get());
  }

  /**
   * Four constructor arguments; Moshi, the mapper and the channels web service are all shared
   * singletons, so only the repository object itself differs between calls.
   */
  private FacebookRepository facebookRepository() {
    return new FacebookRepository(provideMoshiProvider.get(), preferencesStorage(), dataMapperFacadeProvider.get(), provideChannelsWebService$app_productionReleaseProvider.get());
  }

  /**
   * Same pattern as chatbotWebservice(): the module method is called directly with the shared
   * Retrofit helper and client, with no caching in this method.
   */
  private ProductNewsWebService productNewsWebService() {
    return RestModule_ProvideProductNewsWebService$app_productionReleaseFactory.provideProductNewsWebService$app_productionRelease(retrofitUtilProvider.get(), okHttpZenlaLinClientProvider.get());
  }

  /**
   * Uses the memoized ProductNewsWebService provider rather than productNewsWebService(), so all
   * ProductNewsRepository instances share one web service.
   */
  private ProductNewsRepository productNewsRepository() {
    return new ProductNewsRepository(provideProductNewsWebService$app_productionReleaseProvider.get(), preferencesStorage(), dataMapperFacadeProvider.get());
  }

  /**
   * Combines the shared UserContainer and FeatureUsageWebService with preferencesStorage(). A new
   * repository results from each call.
   */
  private FeatureUsageRepository featureUsageRepository() {
    return new FeatureUsageRepository(preferencesStorage(), userContainerProvider.get(), provideFeatureUsageWebService$app_productionReleaseProvider.get());
  }

  /**
   * A new FirebaseRemoteConfigProvider is constructed for every AppUpdateRepository, so unlike
   * Moshi it is not shared between calls.
   */
  private AppUpdateRepository appUpdateRepository() {
    return new AppUpdateRepository(new FirebaseRemoteConfigProvider(), provideMoshiProvider.get());
  }

  /**
   * DoubleCheck.provider only wraps its delegate, so no dependency is constructed while these
   * fields are assigned, and the order of the lines triggers no creation. Each SwitchingProvider
   * gets this component and an integer from 0 to 46, each used exactly once. The integers do not
   * follow line order: the first line uses 1, and 0 appears on the twelfth assignment.
   */
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck caches the first value get() returns and uses double-checked locking, so
    // concurrent first calls from several threads still end with one instance.
    this.provideSharedPreferences$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 1));
    this.serverEnvironmentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ServerEnvironmentHandler>(singletonC, 4));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonC, 5));
    this.retrofitUtilProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitUtil>(singletonC, 3));
    this.okHttpGreyLogClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpGreyLogClient>(singletonC, 6));
    this.provideAnalyticsWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsWebService>(singletonC, 2));
    this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonC, 9));
    this.okHttpZenlaLinClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpZenlaLinClient>(singletonC, 8));
    this.provideFeatureUsageWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FeatureUsageWebService>(singletonC, 7));
    this.provideZenlalinDatabase$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ZenlalinDatabase>(singletonC, 10));
    this.dataMapperFacadeProvider = DoubleCheck.provider(new SwitchingProvider<DataMapperFacade>(singletonC, 11));
    // No DoubleCheck wrapper: every get() on this field goes straight to the SwitchingProvider
    // with id 0.
    this.analyticsPeriodicWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 0);
    this.provideConversationWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ConversationWebService>(singletonC, 13));
    // Left unwrapped like the analytics factory above; ids 12, 14, 18 and 19 below are handled the
    // same way for the remaining worker factories.
    this.conversationDraftCleanerWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 12);
    this.webSocketMessageRelayProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketMessageRelay>(singletonC, 15));
    this.userContainerProvider = DoubleCheck.provider(new SwitchingProvider<UserContainer>(singletonC, 16));
    this.zenlalinAnalyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ZenlalinAnalyticsLogger>(singletonC, 17));
    this.newFirebaseTokenWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 14);
    this.notificationAnalyticsPeriodicWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 18);
    this.notificationsAnalyticsWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 19);
    this.provideConnectionObserver$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionObserver>(singletonC, 21));
    this.inAppOnboardingMessageRelayProvider = DoubleCheck.provider(new SwitchingProvider<InAppOnboardingMessageRelay>(singletonC, 23));
    // Memoized, so the container object reached through this field is built once, on its first
    // get().
    this.webSocketCommunicatorContainerProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketCommunicatorContainer>(singletonC, 22));
    // The coordinator field is assigned after the two WebSocket fields above it, but since
    // DoubleCheck defers creation, nothing depends on that order here.
    this.webSocketCommunicationCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketCommunicationCoordinator>(singletonC, 20));
    this.appRatingControllerProvider = DoubleCheck.provider(new SwitchingProvider<AppRatingController>(singletonC, 25));
    this.provideUserWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<UserWebService>(singletonC, 26));
    this.conversationEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<ConversationEventListener>(singletonC, 24));
    this.agentEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<AgentEventListener>(singletonC, 27));
    this.userEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<UserEventListener>(singletonC, 28));
    this.visitorContainerProvider = DoubleCheck.provider(new SwitchingProvider<VisitorContainer>(singletonC, 30));
    this.visitorEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<VisitorEventListener>(singletonC, 29));
    this.performanceTraceHandlerProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceTraceHandler>(singletonC, 31));
    this.provideNotificationWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationWebService>(singletonC, 32));
    this.provideChannelsWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ChannelsWebService>(singletonC, 33));
    this.provideCommonWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CommonWebService>(singletonC, 34));
    this.provideVisitorWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<VisitorWebService>(singletonC, 35));
    this.provideContentResolver$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ContentResolver>(singletonC, 36));
    this.applicationNotificationSettingsProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationNotificationSettingsProvider>(singletonC, 37));
    // The web-specific OkHttp client gets its own memoized provider, separate from
    // okHttpZenlaLinClientProvider and okHttpGreyLogClientProvider.
    this.okHttpWebZenlalinClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpWebZenlalinClient>(singletonC, 40));
    this.provideWebDataWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<WebDataWebService>(singletonC, 39));
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 38));
    this.provideAuthWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationWebService>(singletonC, 41));
    this.provideShortcutsWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ShortcutsWebService>(singletonC, 42));
    this.provideSettingsWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SettingsWebService>(singletonC, 43));
    this.provideBugReportWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BugReportWebService>(singletonC, 44));
    this.provideChatbotWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatbotWebservice>(singletonC, 45));
    // Last assignment; after this line every Provider field of the class is non-null.
    this.provideProductNewsWebService$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ProductNewsWebService>(singletonC, 46));
  }

  /**
   * Entry point for injecting the application object. It forwards to injectZenlaLinApplication2,
   * which sets nine members.
   */
  @Override
  public void injectZenlaLinApplication(ZenlaLinApplication zenlaLinApplication) {
    injectZenlaLinApplication2(zenlaLinApplication);
  }

  /**
   * Forwards the receiver to its member-setting helper and discards that helper's result.
   */
  @Override
  public void injectChatNotificationReplyBroadcastReceiver(
      ChatNotificationReplyBroadcastReceiver chatNotificationReplyBroadcastReceiver) {
    injectChatNotificationReplyBroadcastReceiver2(chatNotificationReplyBroadcastReceiver);
  }

  /**
   * Each call returns a fresh builder holding singletonC; the builder itself is not cached.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Like retainedComponentBuilder, this constructs a new builder per call and passes it this same
   * component instance.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Sets eight members on an existing instance and returns that same instance. The user container,
   * message relay, Moshi and onboarding relay come from memoized providers, so they are the
   * objects every other consumer of those providers receives.
   */
  private WebSocketCommunicatorContainer injectWebSocketCommunicatorContainer(
      WebSocketCommunicatorContainer instance) {
    WebSocketCommunicatorContainer_MembersInjector.injectUserContainer(instance, userContainerProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectMessageRelay(instance, webSocketMessageRelayProvider.get());
    // wSEventParser() is called fresh for each injected container instead of being read from a
    // memoized provider field.
    WebSocketCommunicatorContainer_MembersInjector.injectEventParser(instance, wSEventParser());
    WebSocketCommunicatorContainer_MembersInjector.injectMoshi(instance, provideMoshiProvider.get());
    // A new FirebaseInstanceProvider is created for every container injected here, so it is never
    // shared between instances.
    WebSocketCommunicatorContainer_MembersInjector.injectFirebaseInstanceProvider(instance, new FirebaseInstanceProvider());
    WebSocketCommunicatorContainer_MembersInjector.injectInAppOnboardingMessageRelay(instance, inAppOnboardingMessageRelayProvider.get());
    WebSocketCommunicatorContainer_MembersInjector.injectInAppOnboardingModerator(instance, inAppOnboardingModerator());
    // The last member set is the fast-storage value from preferencesStorage(), the same call the
    // repository factory methods use.
    WebSocketCommunicatorContainer_MembersInjector.injectFastStorage(instance, preferencesStorage());
    return instance;
  }

  /**
   * Sets nine members in a fixed order and returns the instance it was given. The coordinator and
   * performance trace handler come from memoized providers, ChannelCreator is constructed new, and
   * the remaining values come from helper calls made once per injection.
   */
  private ZenlaLinApplication injectZenlaLinApplication2(ZenlaLinApplication instance) {
    // The worker factory is set first; it comes from hiltWorkerFactory() rather than from a
    // provider field.
    ZenlaLinApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    ZenlaLinApplication_MembersInjector.injectFastStorage(instance, preferencesStorage());
    // ChannelCreator takes no constructor arguments and is built directly, so each injection gets
    // its own instance.
    ZenlaLinApplication_MembersInjector.injectChannelCreator(instance, new ChannelCreator());
    // This get() may be the coordinator's first request, in which case DoubleCheck builds and
    // caches it at this point.
    ZenlaLinApplication_MembersInjector.injectWebSocketCommunicationCoordinator(instance, webSocketCommunicationCoordinatorProvider.get());
    ZenlaLinApplication_MembersInjector.injectWebSocketEventListenerInvoker(instance, webSocketEventListenerInvoker());
    ZenlaLinApplication_MembersInjector.injectAnalyticsWorkScheduler(instance, analyticsWorkScheduler());
    ZenlaLinApplication_MembersInjector.injectConversationDraftCleanerWorkScheduler(instance, conversationDraftCleanerWorkScheduler());
    ZenlaLinApplication_MembersInjector.injectFirebaseAnalyticsLogger(instance, analyticsLogger());
    // The performance trace handler is memoized, so the application shares it with every other
    // consumer of performanceTraceHandlerProvider.
    ZenlaLinApplication_MembersInjector.injectPerformanceTraceHandler(instance, performanceTraceHandlerProvider.get());
    return instance;
  }
}
