/*
 * Builds objects for the app's dependency graph at its widest scope and for the narrower scopes
 * nested under it. The outer component fills a chat-reply broadcast receiver's fields from its own
 * methods. A builder takes a View and turns it into a view-level component that keeps references
 * to its singleton, retained-activity, activity and fragment parents. A view-model component holds
 * one Provider field per screen view model, plus private factory methods that assemble use cases
 * from the singleton's repositories, containers and analytics collector. Nested types reach shared
 * objects through the singletonC reference passed down to them, so parent components must exist
 * before children are built.
 */
package cz.evlera.zenlalin.android;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import cz.evlera.zenlalin.android.data.notification.ChatNotificationReplyBroadcastReceiver;
import cz.evlera.zenlalin.android.data.notification.ChatNotificationReplyBroadcastReceiver_MembersInjector;
import cz.evlera.zenlalin.android.domain.agent.AgentProfileUseCase;
import cz.evlera.zenlalin.android.domain.agent.AgentStatisticUseCase;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;
import cz.evlera.zenlalin.android.domain.bugreport.BugReportUseCase;
import cz.evlera.zenlalin.android.domain.chat.ChatBubbleDecorator;
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer;
import cz.evlera.zenlalin.android.domain.chat.ChatEventListener;
import cz.evlera.zenlalin.android.domain.chat.factory.SystemMessageFactory;
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatCrudUseCase;
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatFetchUseCase;
import cz.evlera.zenlalin.android.domain.chat.usecase.ChatSendUseCase;
import cz.evlera.zenlalin.android.domain.chat.usecase.HelpBotUseCase;
import cz.evlera.zenlalin.android.domain.conversation.EmailTranscriptUseCase;
import cz.evlera.zenlalin.android.domain.settings.AuthFormUseCase;
import cz.evlera.zenlalin.android.domain.shortcuts.ShortcutsUseCase;
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase;
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The singleton component; the nested builders and components below receive this instance, so
 * narrower scopes resolve singleton-level bindings against it.
 */
public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * Points at this same instance and is handed to nested types as their singletonC constructor
   * argument.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Uses field injection because the platform creates broadcast receivers itself, which rules out
   * constructor injection. Each of the three members comes from this component's own methods at
   * call time, and the same receiver is returned so the call can be chained.
   */
  private ChatNotificationReplyBroadcastReceiver injectChatNotificationReplyBroadcastReceiver2(ChatNotificationReplyBroadcastReceiver instance) {
    ChatNotificationReplyBroadcastReceiver_MembersInjector.injectPushNotificationFactory(instance, pushNotificationFactory());
    ChatNotificationReplyBroadcastReceiver_MembersInjector.injectAnalyticsCollector(instance, analyticsCollector());
    ChatNotificationReplyBroadcastReceiver_MembersInjector.injectChatRepository(instance, chatRepository());
    return instance;
  }

  /**
   * Builder for the view-level component: the parent components arrive through the constructor,
   * while the View must be supplied with view() before build() is called.
   */
  private static final class ViewWithFragmentCBuilder implements ZenlaLinApplication_HiltComponents.ViewWithFragmentC.Builder {
    /**
     * The four parents are final and fixed at construction, so every component this builder makes
     * shares exactly these instances.
     */
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view() is called; build() will not proceed while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException at once for a null View, so the failure points at
      // this call rather than showing up later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenlaLinApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View if view() was never called; for example, calling
      // build() directly on a fresh builder fails here.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Parents are passed on unchanged, so the new component shares the same singleton,
      // retained-activity, activity and fragment instances as the builder.
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View-scoped component nested under a fragment; it keeps all four parent references, so
   * bindings it needs can be resolved from the enclosing scopes.
   */
  private static final class ViewWithFragmentCImpl extends ZenlaLinApplication_HiltComponents.ViewWithFragmentC {
    /**
     * Final like the other parent fields, so this component stays bound to the scopes it was built
     * under.
     */
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component for one view-model scope, created with a SavedStateHandle and its retained-activity
   * parent. It exposes screen view models through Provider fields and builds their dependencies in
   * private factory methods that pull shared pieces from singletonC.
   */
  private static final class ViewModelCImpl extends ZenlaLinApplication_HiltComponents.ViewModelC {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    /**
     * Retained-activity parent; it is assigned in the constructor before initialize runs.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The Provider fields are non-final and have no initializers, so each holds null until
     * something assigns it.
     */
    private Provider<AddVisitorEmailViewModel> addVisitorEmailViewModelProvider;

    private Provider<AgentPasswordChangeViewModel> agentPasswordChangeViewModelProvider;

    private Provider<AgentProfileViewModel> agentProfileViewModelProvider;

    private Provider<AuthFormViewModel> authFormViewModelProvider;

    private Provider<BugReportActivityViewModel> bugReportActivityViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    /**
     * The chat use cases below get ChatDataContainer through this provider rather than by calling
     * chatDataContainer(), so the provider decides whether they share one container. It must be
     * non-null before chatSendUseCase, chatEventListener, visitorProfileUseCase, chatFetchUseCase
     * or chatCrudUseCase runs.
     */
    private Provider<ChatDataContainer> chatDataContainerProvider;

    private Provider<ChatEventListener> chatEventListenerProvider;

    private Provider<ChatTransferViewModel> chatTransferViewModelProvider;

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

    private ViewModelCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after both parent fields are set, so anything initialize builds that reads singletonC
      // or activityRetainedCImpl sees the real parents rather than null.
      initialize(savedStateHandleParam);

    }

    /**
     * Each call returns a new VisitorEditUseCase; the repository comes from a singleton method,
     * and the visitor container comes from a singleton provider's get().
     */
    private VisitorEditUseCase visitorEditUseCase() {
      return new VisitorEditUseCase(singletonC.visitorRepository(), singletonC.visitorContainerProvider.get());
    }

    /**
     * Calls visitorEditUseCase() itself, so each AddVisitorEmailViewModel built here gets its own
     * use case instance.
     */
    private AddVisitorEmailViewModel addVisitorEmailViewModel() {
      return new AddVisitorEmailViewModel(singletonC.analyticsCollector(), visitorEditUseCase());
    }

    /**
     * Reads the same two singleton providers as agentStatisticUseCase, so both use cases given to
     * AgentProfileViewModel work against the same user repository and container whenever those
     * providers return a shared instance.
     */
    private AgentProfileUseCase agentProfileUseCase() {
      return new AgentProfileUseCase(singletonC.userRepositoryProvider.get(), singletonC.userContainerProvider.get());
    }

    private ShortcutsUseCase shortcutsUseCase() {
      return new ShortcutsUseCase(singletonC.shortcutRepository());
    }

    private AppConfigUseCase appConfigUseCase() {
      return new AppConfigUseCase(singletonC.appConfigRepository());
    }

    /**
     * Takes nine arguments. shortcutsUseCase() and appConfigUseCase() are called here, so each
     * AuthorizationUseCase gets its own fresh instances of both, while the other seven arguments
     * come from singletonC.
     */
    private AuthorizationUseCase authorizationUseCase() {
      return new AuthorizationUseCase(singletonC.userContainerProvider.get(), singletonC.agentsUseCase(), singletonC.visitorContainerProvider.get(), singletonC.authorizationRepository(), singletonC.userRepositoryProvider.get(), shortcutsUseCase(), singletonC.openConversationsUseCase(), singletonC.conversationDraftUseCase(), appConfigUseCase());
    }

    /**
     * The profile and authorization use cases are built fresh on each call, while the analytics
     * collector comes from the singleton.
     */
    private AgentPasswordChangeViewModel agentPasswordChangeViewModel() {
      return new AgentPasswordChangeViewModel(agentProfileUseCase(), singletonC.analyticsCollector(), authorizationUseCase());
    }

    private AgentStatisticUseCase agentStatisticUseCase() {
      return new AgentStatisticUseCase(singletonC.userRepositoryProvider.get(), singletonC.userContainerProvider.get());
    }

    /**
     * Of its six arguments, the two agent use cases are built here on each call, and the other
     * four come from singletonC.
     */
    private AgentProfileViewModel agentProfileViewModel() {
      return new AgentProfileViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), singletonC.preferencesStorage(), agentProfileUseCase(), agentStatisticUseCase(), singletonC.pushNotificationUseCase());
    }

    private AuthFormUseCase authFormUseCase() {
      return new AuthFormUseCase(singletonC.settingsRepository(), singletonC.userRepositoryProvider.get());
    }

    private AuthFormViewModel authFormViewModel() {
      return new AuthFormViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), authFormUseCase());
    }

    /**
     * The content resolver is obtained through a singleton provider's get() rather than a
     * singleton method, alongside the bug report repository.
     */
    private BugReportUseCase bugReportUseCase() {
      return new BugReportUseCase(singletonC.bugReportRepository(), singletonC.provideContentResolver$app_productionReleaseProvider.get());
    }

    private BugReportActivityViewModel bugReportActivityViewModel() {
      return new BugReportActivityViewModel(singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), bugReportUseCase());
    }

    /**
     * Needs no use case built in this component; all four arguments come straight from singletonC.
     */
    private ChatTransferViewModel chatTransferViewModel() {
      return new ChatTransferViewModel(singletonC.preferencesStorage(), singletonC.analyticsCollector(), singletonC.userContainerProvider.get(), singletonC.agentsUseCase());
    }

    /**
     * Creates SystemMessageFactory and ChatBubbleDecorator with new, so each container owns its
     * own instances; the agents use case and message facade come from singletonC.
     */
    private ChatDataContainer chatDataContainer() {
      return new ChatDataContainer(singletonC.agentsUseCase(), singletonC.chatMessageFacade(), new SystemMessageFactory(), new ChatBubbleDecorator());
    }

    /**
     * Gets the container through chatDataContainerProvider rather than chatDataContainer().
     * Sending therefore works on whichever container that provider supplies, which is the one the
     * listener and fetch use case see if the provider returns a shared instance.
     */
    private ChatSendUseCase chatSendUseCase() {
      return new ChatSendUseCase(singletonC.userContainerProvider.get(), chatDataContainerProvider.get(), singletonC.attachmentMessageFactory(), singletonC.textMessageFactory(), singletonC.chatRepository(), singletonC.inAppOnboardingModerator());
    }

    /**
     * Pairs the singleton's WebSocket message relay with the container from
     * chatDataContainerProvider and the open-conversations use case.
     */
    private ChatEventListener chatEventListener() {
      return new ChatEventListener(singletonC.webSocketMessageRelayProvider.get(), chatDataContainerProvider.get(), singletonC.openConversationsUseCase());
    }

    /**
     * Calls appConfigUseCase(), so it gets a fresh AppConfigUseCase; the container comes from
     * chatDataContainerProvider.
     */
    private VisitorProfileUseCase visitorProfileUseCase() {
      return new VisitorProfileUseCase(singletonC.visitorRepository(), singletonC.conversationRepository(), singletonC.userContainerProvider.get(), chatDataContainerProvider.get(), appConfigUseCase());
    }

    /**
     * Creates a ChatBubbleDecorator of its own, separate from the one chatDataContainer() creates
     * for a container.
     */
    private ChatFetchUseCase chatFetchUseCase() {
      return new ChatFetchUseCase(chatDataContainerProvider.get(), singletonC.chatRepository(), singletonC.chatMessageFacade(), new ChatBubbleDecorator(), singletonC.agentsUseCase());
    }

    /**
     * Needs only singleton dependencies, the preferences storage and the conversation repository.
     */
    private EmailTranscriptUseCase emailTranscriptUseCase() {
      return new EmailTranscriptUseCase(singletonC.preferencesStorage(), singletonC.conversationRepository());
    }

    /**
     * Builds a new VisitorEditUseCase through visitorEditUseCase() and pairs it with the
     * singleton's open-conversations use case.
     */
    private HelpBotUseCase helpBotUseCase() {
      return new HelpBotUseCase(visitorEditUseCase(), singletonC.openConversationsUseCase());
    }

    /**
     * Calls chatDataContainerProvider.get() directly and again through chatFetchUseCase() and
     * visitorProfileUseCase(), so one ChatCrudUseCase build makes three get() calls. The three
     * parts agree on a single container only if the provider returns the same instance each time.
     */
    private ChatCrudUseCase chatCrudUseCase() {
      return new ChatCrudUseCase(chatDataContainerProvider.get(), singletonC.chatRepository(), singletonC.inAppOnboardingModerator(), singletonC.openConversationsUseCase(), singletonC.preferencesStorage(), chatFetchUseCase(), visitorProfileUseCase());
    }

  }
}
