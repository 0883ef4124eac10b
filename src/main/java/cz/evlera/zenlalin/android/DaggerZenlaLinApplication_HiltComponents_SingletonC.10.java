/*
 * Wires dependencies for the activity layer. Its nested ActivityCImpl holds references to the
 * singleton and activity-retained components, and only code inside this top-level class can create
 * one, because the constructor is private. From each activity component, getViewModelKeys reports
 * 53 ViewModel keys, and three builder methods hand out new ViewModel, fragment and view builders
 * seeded with the parent components. Only ChatActivity and MainActivity receive field values;
 * every other inject method is empty. Parent references are set once in the constructor and never
 * change, so every child built from one ActivityCImpl shares the same singleton and retained
 * components.
 */
package cz.evlera.zenlalin.android;

import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileActivity;
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileEditActivity;
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeActivity;
import cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.chat.ChatActivity;
import cz.evlera.zenlalin.android.ui.chat.ChatActivity_MembersInjector;
import cz.evlera.zenlalin.android.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.chat.emaildialog.AddVisitorEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferActivity;
import cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsActivity;
import cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.gallery.GalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.login.LoginActivity;
import cz.evlera.zenlalin.android.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel.StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.main.MainActivity;
import cz.evlera.zenlalin.android.ui.main.MainActivity_MembersInjector;
import cz.evlera.zenlalin.android.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingActivity;
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.productnews.detail.ProductNewsDetailActivity;
import cz.evlera.zenlalin.android.ui.productnews.detail.ProductNewsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListActivity;
import cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.authform.AuthFormActivity;
import cz.evlera.zenlalin.android.ui.settings.authform.AuthFormViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.bugreport.ReportBugActivity;
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainActivity;
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.devtools.DevToolsMainActivity;
import cz.evlera.zenlalin.android.ui.settings.devtools.analytics.DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator.DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectActivity;
import cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesActivity;
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingEditViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingsEditActivity;
import cz.evlera.zenlalin.android.ui.settings.general.language.LanguageSearchActivity;
import cz.evlera.zenlalin.android.ui.settings.general.language.LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.general.timezone.TimeZoneSearchActivity;
import cz.evlera.zenlalin.android.ui.settings.general.timezone.TimeZoneSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.notifications.NotificationMainActivity;
import cz.evlera.zenlalin.android.ui.settings.notifications.email.EmailNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.notifications.mobile.MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.widget.WidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationActivity;
import cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.settings.widget.texts.WidgetTextsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditActivity;
import cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.shortcuts.list.ShortcutListActivity;
import cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel.ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.smarthub.SmartHubViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupActivity;
import cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.splash.SplashActivity;
import cz.evlera.zenlalin.android.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationActivity;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.FreeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.PackageActivationViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled.UserDisabledViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.transcript.EmailTranscriptViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.visitor.VisitorListViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditActivity;
import cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileActivity;
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.SetBuilder;
import java.util.Set;

/**
 * Root of the component tree. Its nested components are static classes, so they reach app-wide
 * bindings through the singletonC reference they are given rather than through an implicit outer
 * instance.
 */
public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * Self-reference that is passed explicitly to child components. A static nested class has no
   * outer instance, so without this field the children would have no path back to the root.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. Its only direct members are the two parent references and a
   * self-reference, and its only field assignments go to ChatActivity and MainActivity.
   */
  private static final class ActivityCImpl extends ZenlaLinApplication_HiltComponents.ActivityC {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    /**
     * Parent retained component. It is forwarded unchanged to every ViewModel, fragment and view
     * builder, so all of them share the retained scope of this activity component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to fragment and view builders so their components can resolve
     * activity-level bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Both parents are stored without checks and passed unchanged to every builder created later,
     * so the values given here decide what every child component sees.
     */
    private ActivityCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      // These fields are final, so an activity component stays tied to the same parents for its
      // whole lifetime.
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Builds a new set on every call from 53 static key providers. The presize of 53 equals the
     * number of add calls, so adding or removing a ViewModel means changing both the count and the
     * chain. Hilt's ViewModel factory checks a requested ViewModel's key against this set to
     * decide whether to build it through the ViewModel component instead of the default factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The set holds whatever strings the provide() methods return. Equal strings collapse into
      // one entry, so two modules returning the same key would leave the set smaller than the
      // presized 53.
      return SetBuilder.<String>newSetBuilder(53).add(AddVisitorEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AgentPasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BugReportActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatTransferViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatbotBuilderRootViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatbotListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatbotOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DevToolsAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DevToolsChatGeneratorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmailNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmailTranscriptViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FacebookPageConnectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FacebookPagesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FreeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeneralSettingEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanguageSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MobileNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationTroubleshootingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OpenConversationMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OpenConversationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PackageActivationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductNewsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductNewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResolvedConversationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsRootViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopifyIntegrationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShortcutAddEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShortcutFullScreenWhispererViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShortcutListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShortcutWhispererViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SmartHubViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ZenlalinSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StagingLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionExpirationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TimeZoneSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpSellViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserDisabledViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitorEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitorListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitorMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VisitorProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WidgetColorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WidgetSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WidgetTextsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * ViewModel builders get the singleton and retained components but not this activity
     * component. ViewModels can outlive an activity across configuration changes, so they are not
     * handed activity-bound dependencies.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Each call returns a new builder. Passing activityCImpl as well lets fragment components
     * resolve activity bindings in addition to retained and singleton ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Takes the same three parents as the fragment builder, so views get a component rooted in
     * this activity component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets ChatActivity's tooltip factory and returns the same instance. injectChatActivity
     * ignores the return value.
     */
    private ChatActivity injectChatActivity2(ChatActivity instance) {
      // A new TooltipFactory is constructed on every injection. Each ChatActivity instance,
      // including one recreated after a configuration change, therefore gets its own object rather
      // than a shared one.
      ChatActivity_MembersInjector.injectTooltipFactory(instance, new TooltipFactory());
      return instance;
    }

    /**
     * The activity calls this during its injection. It delegates to the private helper, which does
     * the actual field assignment.
     */
    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
      injectChatActivity2(chatActivity);
    }

    /**
     * Does nothing, so ChatTransferActivity gets no fields from this component. Giving that
     * activity an injected field would need a body here like injectChatActivity2.
     */
    @Override
    public void injectChatTransferActivity(ChatTransferActivity chatTransferActivity) {
    }

    @Override
    public void injectAuthFormActivity(AuthFormActivity authFormActivity) {
    }

    @Override
    public void injectChatbotMainActivity(ChatbotMainActivity chatbotMainActivity) {
    }

    @Override
    public void injectReportBugActivity(ReportBugActivity reportBugActivity) {
    }

    @Override
    public void injectAgentProfileActivity(AgentProfileActivity agentProfileActivity) {
    }

    @Override
    public void injectAgentPasswordChangeActivity(
        AgentPasswordChangeActivity agentPasswordChangeActivity) {
    }

    @Override
    public void injectAgentProfileEditActivity(AgentProfileEditActivity agentProfileEditActivity) {
    }

    @Override
    public void injectDevToolsMainActivity(DevToolsMainActivity devToolsMainActivity) {
    }

    @Override
    public void injectFacebookPageConnectActivity(
        FacebookPageConnectActivity facebookPageConnectActivity) {
    }

    @Override
    public void injectFacebookPagesActivity(FacebookPagesActivity facebookPagesActivity) {
    }

    @Override
    public void injectGeneralSettingsEditActivity(
        GeneralSettingsEditActivity generalSettingsEditActivity) {
    }

    @Override
    public void injectLanguageSearchActivity(LanguageSearchActivity languageSearchActivity) {
    }

    /**
     * MainActivity is one of only two activities here that receive a value. The assignment happens
     * in injectMainActivity2.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Assigns the deep-link direction factory and returns the instance, following the same pattern
     * as injectChatActivity2.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // The value comes from this component's deepLinkDirectionFactory() at injection time. It is
      // therefore obtained once per injected MainActivity, not on each later deep link the
      // activity handles.
      MainActivity_MembersInjector.injectDeepLinkDirectionFactory(instance, deepLinkDirectionFactory());
      return instance;
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectNotificationMainActivity(NotificationMainActivity notificationMainActivity) {
    }

    @Override
    public void injectProductNewsListActivity(ProductNewsListActivity productNewsListActivity) {
    }

    @Override
    public void injectProductNewsDetailActivity(
        ProductNewsDetailActivity productNewsDetailActivity) {
    }

    @Override
    public void injectResolvedConversationsActivity(
        ResolvedConversationsActivity resolvedConversationsActivity) {
    }

    @Override
    public void injectShortcutAddEditActivity(ShortcutAddEditActivity shortcutAddEditActivity) {
    }

    @Override
    public void injectShortcutListActivity(ShortcutListActivity shortcutListActivity) {
    }

    @Override
    public void injectShopifyIntegrationActivity(
        ShopifyIntegrationActivity shopifyIntegrationActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectZenlalinSetupActivity(ZenlalinSetupActivity zenlalinSetupActivity) {
    }

    @Override
    public void injectSubscriptionExpirationActivity(
        SubscriptionExpirationActivity subscriptionExpirationActivity) {
    }

    @Override
    public void injectTimeZoneSearchActivity(TimeZoneSearchActivity timeZoneSearchActivity) {
    }

    @Override
    public void injectVisitorEditActivity(VisitorEditActivity visitorEditActivity) {
    }

    /**
     * Like the other empty overrides, calling this once, twice or on a partly set-up activity has
     * the same effect, because nothing is assigned.
     */
    @Override
    public void injectVisitorProfileActivity(VisitorProfileActivity visitorProfileActivity) {
    }
  }
}
