/*
 * Builds the app's view models and the use cases they need, inside the Hilt singleton component
 * for ZenlaLinApplication. App-wide members live on the outer class, and the nested ViewModelCImpl
 * reaches them through its singletonC reference, either by calling a method or by calling get() on
 * a Provider field. Each factory method shown in ViewModelCImpl returns a new object on every call
 * and builds its use cases on the spot through sibling methods. Objects created with new here are
 * never stored between calls. A view model's dependencies are assembled bottom-up: first
 * repositories and containers from singletonC, then use cases, then the view model itself, with
 * constructor arguments passed by position.
 */
package cz.evlera.zenlalin.android;

import cz.evlera.zenlalin.android.data.productnews.ProductNewsFeatureDestinationFactory;
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer;
import cz.evlera.zenlalin.android.domain.chat.ChatEventListener;
import cz.evlera.zenlalin.android.domain.conversation.ConversationHistoryUseCase;
import cz.evlera.zenlalin.android.domain.conversation.resolved.ResolvedConversationsUseCase;
import cz.evlera.zenlalin.android.domain.devtools.DevToolsUseCase;
import cz.evlera.zenlalin.android.domain.notification.troubleshooting.TroubleshootingUseCase;
import cz.evlera.zenlalin.android.domain.onboarding.OnboardingUseCase;
import cz.evlera.zenlalin.android.domain.productnews.ProductNewsUseCase;
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase;
import cz.evlera.zenlalin.android.domain.settings.FacebookPagesUseCase;
import cz.evlera.zenlalin.android.domain.settings.GeneralSettingsUseCase;
import cz.evlera.zenlalin.android.domain.shortcuts.whisperer.ShortcutWhispererUseCase;
import cz.evlera.zenlalin.android.domain.smarthub.SmartHubUseCase;
import cz.evlera.zenlalin.android.domain.smartsupsetup.ZenlalinSetupUseCase;
import cz.evlera.zenlalin.android.domain.subscriptionexpiration.SubscriptionUseCase;
import cz.evlera.zenlalin.android.domain.visitor.VisitorUseCase;
import cz.evlera.zenlalin.android.ui.chat.ChatViewModel;
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererViewModel;
import cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationViewModel;
import cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsViewModel;
import cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsViewModel;
import cz.evlera.zenlalin.android.ui.gallery.GalleryViewModel;
import cz.evlera.zenlalin.android.ui.login.LoginViewModel;
import cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel.StagingLoginViewModel;
import cz.evlera.zenlalin.android.ui.main.MainViewModel;
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingViewModel;
import cz.evlera.zenlalin.android.ui.productnews.detail.ProductNewsDetailViewModel;
import cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListViewModel;
import cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsViewModel;
import cz.evlera.zenlalin.android.ui.settings.SettingsRootViewModel;
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotOptionsViewModel;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootViewModel;
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListViewModel;
import cz.evlera.zenlalin.android.ui.settings.devtools.analytics.DevToolsAnalyticsViewModel;
import cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator.DevToolsChatGeneratorViewModel;
import cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectViewModel;
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesViewModel;
import cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingEditViewModel;
import cz.evlera.zenlalin.android.ui.settings.general.language.LanguageSearchViewModel;
import cz.evlera.zenlalin.android.ui.settings.general.timezone.TimeZoneSearchViewModel;
import cz.evlera.zenlalin.android.ui.settings.notifications.email.EmailNotificationSettingsViewModel;
import cz.evlera.zenlalin.android.ui.settings.notifications.mobile.MobileNotificationsSettingsViewModel;
import cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.NotificationTroubleshootingViewModel;
import cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationViewModel;
import cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditViewModel;
import cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel.ShortcutListViewModel;
import cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererViewModel;
import cz.evlera.zenlalin.android.ui.smarthub.SmartHubViewModel;
import cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupViewModel;
import cz.evlera.zenlalin.android.ui.splash.SplashViewModel;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationViewModel;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.FreeConfirmationViewModel;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.PackageActivationViewModel;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled.UserDisabledViewModel;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellViewModel;
import cz.evlera.zenlalin.android.ui.transcript.EmailTranscriptViewModel;
import cz.evlera.zenlalin.android.ui.visitor.VisitorListViewModel;
import cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsViewModel;
import cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditViewModel;
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseRemoteConfigProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Holds the singleton-level members that ViewModelCImpl reads through singletonC. Some are
 * methods, such as preferencesStorage() and analyticsCollector(). Others are Provider fields, such
 * as userContainerProvider, whose get() supplies the value.
 */
public final class DaggerZenlaLinApplication_HiltComponents_SingletonC
        extends ZenlaLinApplication_HiltComponents.SingletonC {
    /**
     * Points at this same object. ViewModelCImpl takes a reference of this type in its constructor
     * and reaches every app-wide dependency it uses through it.
     */
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

    /**
     * As a static nested class it has no implicit enclosing instance, so every singleton-level
     * dependency goes through the explicit singletonC field. Its private factory methods call one
     * another; for example, mainViewModel() calls shortcutsUseCase(), appConfigUseCase(),
     * authorizationUseCase() and productNewsUseCase().
     */
    private static final class ViewModelCImpl extends ZenlaLinApplication_HiltComponents.ViewModelC {
        private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

        /**
         * Only stores the component. The two Provider fields below are not assigned here, and
         * chatViewModel() calls get() on both, so they must hold providers before any
         * ChatViewModel is built.
         */
        private ViewModelCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        /**
         * Read only by chatViewModel(), which passes whatever get() returns at that moment instead
         * of an object built with new in this class.
         */
        private Provider<ChatDataContainer> chatDataContainerProvider;

        /**
         * Like chatDataContainerProvider, this field is consumed only by chatViewModel() through
         * get().
         */
        private Provider<ChatEventListener> chatEventListenerProvider;

        /**
         * Only visitorListViewModel() calls this. It combines visitorRepository() with the
         * container returned by visitorContainerProvider.get().
         */
        private VisitorUseCase visitorUseCase() {
            return new VisitorUseCase(singletonC.visitorRepository(), singletonC.visitorContainerProvider.get());
        }

        /**
         * Only openConversationViewModel() uses this. It pairs preferences storage with the
         * controller from appRatingControllerProvider.
         */
        private OnboardingUseCase onboardingUseCase() {
            return new OnboardingUseCase(singletonC.preferencesStorage(), singletonC.appRatingControllerProvider.get());
        }

        /**
         * Four callers here use this: the Facebook pages, page-connect and settings-root view
         * models, plus productNewsFeatureDestinationFactory(). Each call wraps
         * facebookRepository() in a new use case.
         */
        private FacebookPagesUseCase facebookPagesUseCase() {
            return new FacebookPagesUseCase(singletonC.facebookRepository());
        }

        /**
         * Shared by the time-zone search, language search and general-setting edit view models,
         * and each of them receives its own instance.
         */
        private GeneralSettingsUseCase generalSettingsUseCase() {
            return new GeneralSettingsUseCase(singletonC.settingsRepository());
        }

        /**
         * Only NotificationTroubleshootingViewModel uses this. pushNotificationUseCase() and
         * pushNotificationRepository() are method calls on singletonC, while the user container
         * and the notification settings come from providers.
         */
        private TroubleshootingUseCase troubleshootingUseCase() {
            return new TroubleshootingUseCase(singletonC.pushNotificationUseCase(), singletonC.userContainerProvider.get(), singletonC.applicationNotificationSettingsProvider.get(), singletonC.pushNotificationRepository());
        }

        /**
         * Calls authorizationUseCase() of this class for every new SubscriptionUseCase. Used by
         * the package-activation, free-confirmation and up-sell view models.
         */
        private SubscriptionUseCase subscriptionUseCase() {
            return new SubscriptionUseCase(singletonC.userRepositoryProvider.get(), authorizationUseCase(), singletonC.webSocketCommunicationCoordinatorProvider.get());
        }

        /**
         * Feeds ResolvedConversationsViewModel, which also gets a separate
         * ConversationHistoryUseCase created there with new.
         */
        private ResolvedConversationsUseCase resolvedConversationsUseCase() {
            return new ResolvedConversationsUseCase(singletonC.conversationRepository(), singletonC.userContainerProvider.get());
        }

        /**
         * Calls appConfigUseCase() of this class. Four callers here use it: smartHubUseCase() and
         * the chatbot list, options and builder view models.
         */
        private ChatbotUseCase chatbotUseCase() {
            return new ChatbotUseCase(singletonC.userContainerProvider.get(), appConfigUseCase(), singletonC.chatbotRepository());
        }

        /**
         * Used by MainViewModel and ProductNewsListViewModel. Each gets its own wrapper around
         * productNewsRepository().
         */
        private ProductNewsUseCase productNewsUseCase() {
            return new ProductNewsUseCase(singletonC.productNewsRepository());
        }

        /**
         * chatbotRepository() is passed here directly, and also reaches SmartHubUseCase a second
         * time inside chatbotUseCase(), which makes its own call to
         * singletonC.chatbotRepository().
         */
        private SmartHubUseCase smartHubUseCase() {
            // Each SmartHubUseCase builds its own ChatbotUseCase through chatbotUseCase(). That
            // instance is separate from the ones given to the chatbot list, options and builder
            // view models. For example, building one SmartHubViewModel creates one
            // SmartHubUseCase, one ChatbotUseCase inside it, and a separate ZenlalinSetupUseCase.
            return new SmartHubUseCase(agentStatisticUseCase(), chatbotUseCase(), singletonC.chatbotRepository(), singletonC.userContainerProvider.get(), singletonC.userRepositoryProvider.get());
        }

        /**
         * Shared by the dev tools analytics and chat-generator view models. It takes
         * openConversationsUseCase() from singletonC rather than a use case built in this class.
         */
        private DevToolsUseCase devToolsUseCase() {
            return new DevToolsUseCase(singletonC.preferencesStorage(), singletonC.userContainerProvider.get(), singletonC.analyticsRepository(), singletonC.commonRepository(), singletonC.openConversationsUseCase());
        }

        /**
         * Wraps featureUsageRepository(). It is built for ZenlalinSetupViewModel and, through a
         * separate call, for SmartHubViewModel.
         */
        private ZenlalinSetupUseCase zenlalinSetupUseCase() {
            return new ZenlalinSetupUseCase(singletonC.featureUsageRepository());
        }

        /**
         * Uses no use case from this class, only singleton-level members, including the push
         * notification use case and the application notification settings.
         */
        private OnboardingViewModel onboardingViewModel() {
            return new OnboardingViewModel(singletonC.analyticsCollector(), singletonC.preferencesStorage(), singletonC.pushNotificationUseCase(), singletonC.applicationNotificationSettingsProvider.get());
        }

        /**
         * FirebaseRemoteConfigProvider is created with new on each call instead of coming from
         * singletonC, so every StagingLoginViewModel gets its own instance. Moshi comes from
         * provideMoshiProvider.
         */
        private StagingLoginViewModel stagingLoginViewModel() {
            return new StagingLoginViewModel(new FirebaseRemoteConfigProvider(), singletonC.provideMoshiProvider.get(), singletonC.analyticsCollector());
        }

        /**
         * Takes twelve positional arguments that mix singleton providers with use cases from this
         * class's own methods. A change to the MainViewModel constructor must be matched here in
         * the same order.
         */
        private MainViewModel mainViewModel() {
            return new MainViewModel(singletonC.appRatingControllerProvider.get(), singletonC.userContainerProvider.get(), singletonC.analyticsCollector(), singletonC.provideConnectionObserver$app_productionReleaseProvider.get(), shortcutsUseCase(), singletonC.openConversationsUseCase(), appConfigUseCase(), singletonC.serverEnvironmentHandlerProvider.get(), authorizationUseCase(), singletonC.applicationNotificationSettingsProvider.get(), singletonC.webSocketCommunicationCoordinatorProvider.get(), productNewsUseCase());
        }

        /**
         * Each call gets a fresh DevToolsUseCase through devToolsUseCase(), separate from the one
         * the chat-generator view model receives.
         */
        private DevToolsAnalyticsViewModel devToolsAnalyticsViewModel() {
            return new DevToolsAnalyticsViewModel(singletonC.analyticsCollector(), devToolsUseCase());
        }

        /**
         * The Context comes from a static provideContext call on
         * singletonC.applicationContextModule, which is Hilt's application-context module, so this
         * is the application context.
         */
        private GalleryViewModel galleryViewModel() {
            return new GalleryViewModel(singletonC.analyticsCollector(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        }

        /**
         * Needs only analytics, the app update repository and preferences storage; no use case
         * from this class is built for it.
         */
        private SplashViewModel splashViewModel() {
            return new SplashViewModel(singletonC.analyticsCollector(), singletonC.appUpdateRepository(), singletonC.preferencesStorage());
        }

        /**
         * Only the analytics collector is injected. The ShortcutWhispererUseCase that chat uses is
         * created inside chatViewModel() instead.
         */
        private ShortcutWhispererViewModel shortcutWhispererViewModel() {
            return new ShortcutWhispererViewModel(singletonC.analyticsCollector());
        }

        /**
         * Gets a ZenlalinSetupUseCase of its own from zenlalinSetupUseCase(), plus the current
         * user container.
         */
        private ZenlalinSetupViewModel zenlalinSetupViewModel() {
            return new ZenlalinSetupViewModel(singletonC.analyticsCollector(), zenlalinSetupUseCase(), singletonC.userContainerProvider.get());
        }

        /**
         * Passes twenty-three arguments by position, the most of any factory here. It is the only
         * factory that reads chatDataContainerProvider and chatEventListenerProvider, and it
         * creates a ShortcutWhispererUseCase with new inline. Reordering the ChatViewModel
         * constructor means reordering this list.
         */
        private ChatViewModel chatViewModel() {
            return new ChatViewModel(singletonC.analyticsCollector(), singletonC.provideConnectionObserver$app_productionReleaseProvider.get(), appConfigUseCase(), singletonC.performanceTraceHandlerProvider.get(), singletonC.userContainerProvider.get(), singletonC.agentsUseCase(), singletonC.analyticsSendUseCase(), chatDataContainerProvider.get(), chatSendUseCase(), chatEventListenerProvider.get(), visitorProfileUseCase(), visitorEditUseCase(), chatFetchUseCase(), singletonC.openConversationsUseCase(), shortcutsUseCase(), singletonC.inAppOnboardingModerator(), singletonC.inAppOnboardingMessageRelayProvider.get(), singletonC.preferencesStorage(), new ShortcutWhispererUseCase(), emailTranscriptUseCase(), helpBotUseCase(), chatCrudUseCase(), singletonC.conversationDraftUseCase());
        }

        /**
         * Combines the application context with troubleshootingUseCase(), which itself pulls four
         * singleton-level dependencies.
         */
        private NotificationTroubleshootingViewModel notificationTroubleshootingViewModel() {
            return new NotificationTroubleshootingViewModel(singletonC.analyticsCollector(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), troubleshootingUseCase());
        }

        /**
         * Takes openConversationsUseCase() from singletonC, but emailTranscriptUseCase() from this
         * class.
         */
        private OpenConversationMoreOptionsViewModel openConversationMoreOptionsViewModel() {
            return new OpenConversationMoreOptionsViewModel(singletonC.analyticsCollector(), singletonC.openConversationsUseCase(), singletonC.userContainerProvider.get(), emailTranscriptUseCase());
        }

        /**
         * Uses the same generalSettingsUseCase() source as language search, but each view model
         * gets its own instance.
         */
        private TimeZoneSearchViewModel timeZoneSearchViewModel() {
            return new TimeZoneSearchViewModel(singletonC.analyticsCollector(), generalSettingsUseCase());
        }

        /**
         * emailTranscriptUseCase() also feeds ChatViewModel and
         * OpenConversationMoreOptionsViewModel, each through its own call.
         */
        private EmailTranscriptViewModel emailTranscriptViewModel() {
            return new EmailTranscriptViewModel(singletonC.analyticsCollector(), emailTranscriptUseCase(), singletonC.userContainerProvider.get());
        }

        /**
         * Receives only analytics and a new FacebookPagesUseCase.
         */
        private FacebookPagesViewModel facebookPagesViewModel() {
            return new FacebookPagesViewModel(singletonC.analyticsCollector(), facebookPagesUseCase());
        }

        /**
         * Gets only analytics and the user container; it is the one subscription screen here
         * without subscriptionUseCase().
         */
        private SubscriptionExpirationViewModel subscriptionExpirationViewModel() {
            return new SubscriptionExpirationViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get());
        }

        /**
         * The only caller of onboardingUseCase(). It also receives inAppOnboardingModerator() from
         * singletonC.
         */
        private OpenConversationViewModel openConversationViewModel() {
            return new OpenConversationViewModel(singletonC.provideMoshiProvider.get(), authorizationUseCase(), singletonC.appRatingControllerProvider.get(), singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), singletonC.provideConnectionObserver$app_productionReleaseProvider.get(), singletonC.performanceTraceHandlerProvider.get(), appConfigUseCase(), singletonC.inAppOnboardingModerator(), singletonC.preferencesStorage(), singletonC.openConversationsUseCase(), onboardingUseCase());
        }

        /**
         * Takes the same four arguments, in the same order, as shortcutListViewModel().
         */
        private ShortcutAddEditViewModel shortcutAddEditViewModel() {
            return new ShortcutAddEditViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), appConfigUseCase(), shortcutsUseCase());
        }

        /**
         * ConversationHistoryUseCase is created with new and takes no arguments, unlike the other
         * use cases passed here.
         */
        private ResolvedConversationsViewModel resolvedConversationsViewModel() {
            return new ResolvedConversationsViewModel(singletonC.preferencesStorage(), singletonC.agentsUseCase(), resolvedConversationsUseCase(), singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), new ConversationHistoryUseCase());
        }

        /**
         * Receives a SubscriptionUseCase whose authorization use case comes from its own
         * authorizationUseCase() call.
         */
        private PackageActivationViewModel packageActivationViewModel() {
            return new PackageActivationViewModel(singletonC.analyticsCollector(), subscriptionUseCase());
        }

        /**
         * visitorContainerProvider.get() is passed directly, and also into visitorUseCase(), which
         * calls the same provider again.
         */
        private VisitorListViewModel visitorListViewModel() {
            return new VisitorListViewModel(singletonC.provideMoshiProvider.get(), singletonC.analyticsCollector(), singletonC.appRatingControllerProvider.get(), singletonC.preferencesStorage(), singletonC.userContainerProvider.get(), authorizationUseCase(), singletonC.visitorContainerProvider.get(), visitorUseCase(), visitorEditUseCase());
        }

        /**
         * Needs agentsUseCase() from singletonC and preferences storage, but no use case built in
         * this class.
         */
        private FilterResolvedConversationsViewModel filterResolvedConversationsViewModel() {
            return new FilterResolvedConversationsViewModel(singletonC.analyticsCollector(), singletonC.preferencesStorage(), singletonC.agentsUseCase());
        }

        /**
         * Same argument shape as shortcutAddEditViewModel(): analytics, user container, app config
         * and shortcuts.
         */
        private ShortcutListViewModel shortcutListViewModel() {
            return new ShortcutListViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), appConfigUseCase(), shortcutsUseCase());
        }

        /**
         * Shares the generalSettingsUseCase() source with time-zone search and general-setting
         * edit.
         */
        private LanguageSearchViewModel languageSearchViewModel() {
            return new LanguageSearchViewModel(singletonC.analyticsCollector(), generalSettingsUseCase());
        }

        /**
         * Passes the use case first and analytics second, unlike many factories here that put
         * analyticsCollector() first.
         */
        private ProductNewsListViewModel productNewsListViewModel() {
            return new ProductNewsListViewModel(productNewsUseCase(), singletonC.analyticsCollector());
        }

        /**
         * Goes through productNewsFeatureDestinationFactory(), which builds its own
         * FacebookPagesUseCase and reads the application context.
         */
        private ProductNewsDetailViewModel productNewsDetailViewModel() {
            return new ProductNewsDetailViewModel(singletonC.analyticsCollector(), productNewsFeatureDestinationFactory());
        }

        /**
         * Needs only analytics and appConfigUseCase().
         */
        private ShopifyIntegrationViewModel shopifyIntegrationViewModel() {
            return new ShopifyIntegrationViewModel(singletonC.analyticsCollector(), appConfigUseCase());
        }

        /**
         * Gets both visitorEditUseCase() and visitorProfileUseCase(), the same pair ChatViewModel
         * and VisitorMoreOptionsViewModel receive.
         */
        private VisitorEditViewModel visitorEditViewModel() {
            return new VisitorEditViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), visitorEditUseCase(), visitorProfileUseCase());
        }

        /**
         * Combines preferences storage with generalSettingsUseCase().
         */
        private GeneralSettingEditViewModel generalSettingEditViewModel() {
            return new GeneralSettingEditViewModel(singletonC.analyticsCollector(), singletonC.preferencesStorage(), generalSettingsUseCase());
        }

        /**
         * agentStatisticUseCase() is called here for the view model's own argument, and again
         * inside smartHubUseCase().
         */
        private SmartHubViewModel smartHubViewModel() {
            return new SmartHubViewModel(singletonC.analyticsCollector(), singletonC.provideMoshiProvider.get(), singletonC.preferencesStorage(), singletonC.userContainerProvider.get(), singletonC.appRatingControllerProvider.get(), authorizationUseCase(), agentStatisticUseCase(), smartHubUseCase(), zenlalinSetupUseCase());
        }

        /**
         * Combines account-level dependencies, such as authorization, user container and app
         * rating, with facebookPagesUseCase(); preferencesStorage() is called for two argument
         * positions.
         */
        private SettingsRootViewModel settingsRootViewModel() {
            return new SettingsRootViewModel(singletonC.provideMoshiProvider.get(), singletonC.appRatingControllerProvider.get(), singletonC.preferencesStorage(), singletonC.userContainerProvider.get(), authorizationUseCase(), singletonC.analyticsCollector(), appConfigUseCase(), singletonC.preferencesStorage(), facebookPagesUseCase());
        }

        /**
         * Same dependencies as the shortcut list, minus the user container.
         */
        private ShortcutFullScreenWhispererViewModel shortcutFullScreenWhispererViewModel() {
            return new ShortcutFullScreenWhispererViewModel(singletonC.analyticsCollector(), appConfigUseCase(), shortcutsUseCase());
        }

        /**
         * Shares the subscriptionUseCase() source with the package-activation and up-sell view
         * models.
         */
        private FreeConfirmationViewModel freeConfirmationViewModel() {
            return new FreeConfirmationViewModel(singletonC.analyticsCollector(), subscriptionUseCase());
        }

        /**
         * Not a view model but a helper, built fresh for each ProductNewsDetailViewModel from the
         * user container, a new FacebookPagesUseCase and the application context.
         */
        private ProductNewsFeatureDestinationFactory productNewsFeatureDestinationFactory() {
            return new ProductNewsFeatureDestinationFactory(singletonC.userContainerProvider.get(), facebookPagesUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        }

        /**
         * Adds the user container on top of the two arguments package activation and free
         * confirmation receive.
         */
        private UpSellViewModel upSellViewModel() {
            return new UpSellViewModel(singletonC.analyticsCollector(), subscriptionUseCase(), singletonC.userContainerProvider.get());
        }

        /**
         * Needs visitor profile and edit use cases, but no visitor container.
         */
        private VisitorMoreOptionsViewModel visitorMoreOptionsViewModel() {
            return new VisitorMoreOptionsViewModel(singletonC.analyticsCollector(), visitorProfileUseCase(), visitorEditUseCase());
        }

        /**
         * Needs only analytics and authorizationUseCase().
         */
        private UserDisabledViewModel userDisabledViewModel() {
            return new UserDisabledViewModel(singletonC.analyticsCollector(), authorizationUseCase());
        }

        /**
         * Besides MainViewModel, this is the only factory that reads
         * serverEnvironmentHandlerProvider. It also receives pushNotificationUseCase().
         */
        private LoginViewModel loginViewModel() {
            return new LoginViewModel(singletonC.analyticsCollector(), singletonC.serverEnvironmentHandlerProvider.get(), singletonC.preferencesStorage(), authorizationUseCase(), singletonC.pushNotificationUseCase());
        }

        /**
         * Takes the same three arguments as mobileNotificationsSettingsViewModel().
         */
        private EmailNotificationSettingsViewModel emailNotificationSettingsViewModel() {
            return new EmailNotificationSettingsViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), singletonC.pushNotificationUseCase());
        }

        /**
         * Mirrors the email notification settings factory argument for argument.
         */
        private MobileNotificationsSettingsViewModel mobileNotificationsSettingsViewModel() {
            return new MobileNotificationsSettingsViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), singletonC.pushNotificationUseCase());
        }

        /**
         * Shares facebookPagesUseCase() with the Facebook pages screen, but through a separate
         * call.
         */
        private FacebookPageConnectViewModel facebookPageConnectViewModel() {
            return new FacebookPageConnectViewModel(singletonC.analyticsCollector(), facebookPagesUseCase());
        }

        /**
         * Gets its own DevToolsUseCase, separate from the one given to the analytics dev tools
         * view model.
         */
        private DevToolsChatGeneratorViewModel devToolsChatGeneratorViewModel() {
            return new DevToolsChatGeneratorViewModel(singletonC.analyticsCollector(), devToolsUseCase());
        }

        /**
         * The only chatbot view model that also receives preferencesStorage().
         */
        private ChatbotListViewModel chatbotListViewModel() {
            return new ChatbotListViewModel(singletonC.analyticsCollector(), appConfigUseCase(), singletonC.preferencesStorage(), chatbotUseCase());
        }

        /**
         * Same as the chatbot list factory, without preferences storage.
         */
        private ChatbotOptionsViewModel chatbotOptionsViewModel() {
            return new ChatbotOptionsViewModel(singletonC.analyticsCollector(), appConfigUseCase(), chatbotUseCase());
        }

        /**
         * Needs only analytics and a new ChatbotUseCase, which brings its own appConfigUseCase()
         * call.
         */
        private ChatbotBuilderRootViewModel chatbotBuilderRootViewModel() {
            return new ChatbotBuilderRootViewModel(singletonC.analyticsCollector(), chatbotUseCase());
        }
    }
}
