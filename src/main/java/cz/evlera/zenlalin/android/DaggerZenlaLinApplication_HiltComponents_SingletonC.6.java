/*
 * Wires an application-wide dependency container and, nested inside it, a view-model container
 * that keeps one javax.inject.Provider for each of 53 view model types plus two chat helpers. The
 * nested container's constructor stores the root container and then fills every provider field in
 * initialize. Each provider is built with the root, the view-model container and a distinct
 * integer id from 0 to 54. Dagger's DoubleCheck wraps the two chat helper providers so each hands
 * out one cached object per container; the other providers are stored unwrapped. Private factory
 * methods build some view models and use cases directly from root-level dependencies, creating
 * fresh objects on every call.
 */
package cz.evlera.zenlalin.android;

import androidx.lifecycle.SavedStateHandle;
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer;
import cz.evlera.zenlalin.android.domain.chat.ChatEventListener;
import cz.evlera.zenlalin.android.domain.conversation.ConversationHistoryUseCase;
import cz.evlera.zenlalin.android.domain.settings.WidgetSettingsUseCase;
import cz.evlera.zenlalin.android.mapper.visitor.VisitorProfileDtoToVisitorProfileViewStateMapper;
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileViewModel;
import cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeViewModel;
import cz.evlera.zenlalin.android.ui.chat.ChatViewModel;
import cz.evlera.zenlalin.android.ui.chat.emaildialog.AddVisitorEmailViewModel;
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererViewModel;
import cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferViewModel;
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
import cz.evlera.zenlalin.android.ui.settings.authform.AuthFormViewModel;
import cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportActivityViewModel;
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
import cz.evlera.zenlalin.android.ui.settings.widget.WidgetSettingsViewModel;
import cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorViewModel;
import cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationViewModel;
import cz.evlera.zenlalin.android.ui.settings.widget.texts.WidgetTextsViewModel;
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
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root container that the nested view-model container reads its shared dependencies from, such as
 * analytics, repositories, holders reached through providers, and the application context module.
 */
public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * Self-reference kept in a field so code in this class refers to the root through the same name
   * the nested classes use. The nested container receives this instance through its constructor.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Holds the providers for one view-model scope. Every dependency that is not built locally is
   * reached through the stored root container, so an instance is only usable once its constructor
   * has run to completion.
   */
  private static final class ViewModelCImpl extends ZenlaLinApplication_HiltComponents.ViewModelC {
    /**
     * Self-reference passed as the view-model container argument to each provider created in
     * initialize.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Root container this scope draws shared dependencies from. It is final and is set in the
     * constructor before initialize runs.
     */
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    /**
     * Each of the 55 provider fields below is assigned exactly once in initialize and stays null
     * until then. No field is reassigned afterwards.
     */
    private Provider<AddVisitorEmailViewModel> addVisitorEmailViewModelProvider;

    private Provider<AgentPasswordChangeViewModel> agentPasswordChangeViewModelProvider;

    private Provider<AgentProfileViewModel> agentProfileViewModelProvider;

    private Provider<AuthFormViewModel> authFormViewModelProvider;

    private Provider<BugReportActivityViewModel> bugReportActivityViewModelProvider;

    /**
     * Shared chat data holder for this scope. It is wrapped by DoubleCheck in initialize, so
     * repeated get calls on this provider return the same object within one ViewModelCImpl.
     */
    private Provider<ChatDataContainer> chatDataContainerProvider;

    /**
     * Chat event listener for this scope. Like the data container it is wrapped by DoubleCheck, so
     * one instance is cached per ViewModelCImpl.
     */
    private Provider<ChatEventListener> chatEventListenerProvider;

    private Provider<ChatTransferViewModel> chatTransferViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChatbotBuilderRootViewModel> chatbotBuilderRootViewModelProvider;

    private Provider<ChatbotListViewModel> chatbotListViewModelProvider;

    private Provider<ChatbotOptionsViewModel> chatbotOptionsViewModelProvider;

    private Provider<DevToolsAnalyticsViewModel> devToolsAnalyticsViewModelProvider;

    private Provider<DevToolsChatGeneratorViewModel> devToolsChatGeneratorViewModelProvider;

    private Provider<EmailNotificationSettingsViewModel> emailNotificationSettingsViewModelProvider;

    private Provider<EmailTranscriptViewModel> emailTranscriptViewModelProvider;

    private Provider<FacebookPageConnectViewModel> facebookPageConnectViewModelProvider;

    private Provider<FacebookPagesViewModel> facebookPagesViewModelProvider;

    private Provider<FilterResolvedConversationsViewModel> filterResolvedConversationsViewModelProvider;

    private Provider<FreeConfirmationViewModel> freeConfirmationViewModelProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<GeneralSettingEditViewModel> generalSettingEditViewModelProvider;

    private Provider<LanguageSearchViewModel> languageSearchViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MobileNotificationsSettingsViewModel> mobileNotificationsSettingsViewModelProvider;

    private Provider<NotificationTroubleshootingViewModel> notificationTroubleshootingViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OpenConversationMoreOptionsViewModel> openConversationMoreOptionsViewModelProvider;

    private Provider<OpenConversationViewModel> openConversationViewModelProvider;

    private Provider<PackageActivationViewModel> packageActivationViewModelProvider;

    private Provider<ProductNewsDetailViewModel> productNewsDetailViewModelProvider;

    private Provider<ProductNewsListViewModel> productNewsListViewModelProvider;

    private Provider<ResolvedConversationsViewModel> resolvedConversationsViewModelProvider;

    private Provider<SettingsRootViewModel> settingsRootViewModelProvider;

    private Provider<ShopifyIntegrationViewModel> shopifyIntegrationViewModelProvider;

    private Provider<ShortcutAddEditViewModel> shortcutAddEditViewModelProvider;

    private Provider<ShortcutFullScreenWhispererViewModel> shortcutFullScreenWhispererViewModelProvider;

    private Provider<ShortcutListViewModel> shortcutListViewModelProvider;

    private Provider<ShortcutWhispererViewModel> shortcutWhispererViewModelProvider;

    private Provider<SmartHubViewModel> smartHubViewModelProvider;

    private Provider<ZenlalinSetupViewModel> zenlalinSetupViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StagingLoginViewModel> stagingLoginViewModelProvider;

    private Provider<SubscriptionExpirationViewModel> subscriptionExpirationViewModelProvider;

    private Provider<TimeZoneSearchViewModel> timeZoneSearchViewModelProvider;

    private Provider<UpSellViewModel> upSellViewModelProvider;

    private Provider<UserDisabledViewModel> userDisabledViewModelProvider;

    private Provider<VisitorEditViewModel> visitorEditViewModelProvider;

    private Provider<VisitorListViewModel> visitorListViewModelProvider;

    private Provider<VisitorMoreOptionsViewModel> visitorMoreOptionsViewModelProvider;

    private Provider<VisitorProfileViewModel> visitorProfileViewModelProvider;

    private Provider<WidgetColorViewModel> widgetColorViewModelProvider;

    private Provider<WidgetSettingsViewModel> widgetSettingsViewModelProvider;

    private Provider<WidgetTextsViewModel> widgetTextsViewModelProvider;

    /**
     * Takes the root container and the saved-state handle of the view model being created.
     */
    private ViewModelCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        SavedStateHandle savedStateHandleParam) {
      // This must come before initialize. Every provider built there is passed singletonC, and
      // reading the final field before this assignment would hand each provider a null root.
      this.singletonC = singletonC;
      // Fills all 55 provider fields. Until this returns, none of them can serve a view model.
      initialize(savedStateHandleParam);
    }

    /**
     * Builds a new mapper on every call. It needs only the application context, which it takes
     * from the root's context module.
     */
    private VisitorProfileDtoToVisitorProfileViewStateMapper visitorProfileDtoToVisitorProfileViewStateMapper() {
      // The context comes from Hilt's ApplicationContextModule via its static provideContext
      // factory, so the mapper receives the application context rather than an activity one.
      return new VisitorProfileDtoToVisitorProfileViewStateMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Assembles a VisitorProfileViewModel from eight collaborators. Most come from the root
     * container; ConversationHistoryUseCase and the mapper are created new for each call.
     */
    private VisitorProfileViewModel visitorProfileViewModel() {
      // visitorContainerProvider.get() and userContainerProvider.get() are called at construction
      // time, so the view model holds whatever objects those root providers return at that moment.
      return new VisitorProfileViewModel(singletonC.analyticsCollector(), singletonC.openConversationsUseCase(), singletonC.visitorContainerProvider.get(), singletonC.userContainerProvider.get(), new ConversationHistoryUseCase(), visitorProfileUseCase(), visitorEditUseCase(), visitorProfileDtoToVisitorProfileViewStateMapper());
    }

    /**
     * Returns a new WidgetSettingsUseCase on each call, wrapping whatever settingsRepository()
     * returns from the root.
     */
    private WidgetSettingsUseCase widgetSettingsUseCase() {
      return new WidgetSettingsUseCase(singletonC.settingsRepository());
    }

    /**
     * Builds the widget colour view model from the root's analytics collector and its own newly
     * created widget settings use case.
     */
    private WidgetColorViewModel widgetColorViewModel() {
      return new WidgetColorViewModel(singletonC.analyticsCollector(), widgetSettingsUseCase());
    }

    /**
     * Combines analytics, the app config use case and a fresh widget settings use case. Because
     * widgetSettingsUseCase() creates a new object per call, this view model does not share its
     * use case with the colour or texts view models.
     */
    private WidgetSettingsViewModel widgetSettingsViewModel() {
      return new WidgetSettingsViewModel(singletonC.analyticsCollector(), appConfigUseCase(), widgetSettingsUseCase());
    }

    /**
     * Built the same way as the colour view model: analytics plus a freshly created widget
     * settings use case.
     */
    private WidgetTextsViewModel widgetTextsViewModel() {
      return new WidgetTextsViewModel(singletonC.analyticsCollector(), widgetSettingsUseCase());
    }

    /**
     * Assigns every provider field. Each provider gets a unique id from 0 to 54, and only ids 7
     * and 8 are wrapped in DoubleCheck. The saved-state handle argument is not read by any of the
     * assignments shown.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids follow the alphabetical order of the fields, starting at 0 here. Two ids must never
      // repeat, or two fields would carry the same id.
      this.addVisitorEmailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.agentPasswordChangeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.agentProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.authFormViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.bugReportActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      // Id 5 is followed in code by ids 7 and 8, with id 6 assigned after them. Only the ids
      // matter, not the order of the statements.
      this.chatTransferViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      // DoubleCheck.provider caches the first result of get and returns it on every later call,
      // using double-checked locking. That makes the chat data container a single instance per
      // view-model scope.
      this.chatDataContainerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7));
      // Wrapped the same way as id 7, so the chat event listener is also created at most once per
      // ViewModelCImpl.
      this.chatEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8));
      // Id 6 is given to the chat view model, which is stored unwrapped, so this statement adds no
      // caching.
      this.chatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.chatbotBuilderRootViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.chatbotListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.chatbotOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.devToolsAnalyticsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.devToolsChatGeneratorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.emailNotificationSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.emailTranscriptViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.facebookPageConnectViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.facebookPagesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.filterResolvedConversationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.freeConfirmationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.generalSettingEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.languageSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.mobileNotificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.notificationTroubleshootingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.openConversationMoreOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.openConversationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.packageActivationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.productNewsDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.productNewsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.resolvedConversationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.settingsRootViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.shopifyIntegrationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.shortcutAddEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.shortcutFullScreenWhispererViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.shortcutListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.shortcutWhispererViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.smartHubViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.zenlalinSetupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.stagingLoginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.subscriptionExpirationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.timeZoneSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.upSellViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.userDisabledViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.visitorEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.visitorListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.visitorMoreOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      // Id 51 belongs to the visitor profile view model, whose collaborators are assembled by the
      // visitorProfileViewModel factory method above.
      this.visitorProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      // Ids 52 to 54 are the three widget view models, each matching one of the widget factory
      // methods above.
      this.widgetColorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.widgetSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      // Last assignment, with the highest id, 54. Ids 0 to 54 make 55 providers, one per field
      // declared above.
      this.widgetTextsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
    }

  }
}
