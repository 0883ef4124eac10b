/*
 * Declares the dependency-injection component tree that Hilt and Dagger use to build and inject
 * the Android app's objects. The root singleton component sits at the top. Its two children are an
 * activity-retained component and a service component. The activity-retained component parents the
 * activity and view-model components. Activities parent fragment and view components, and
 * fragments parent view-with-fragment components. Each child is linked to its parent by a small
 * module that lists it as a subcomponent and binds its Builder to Hilt's matching builder
 * interface. Because a child can only be built through a parent instance, components must be
 * created top-down.
 */
package cz.evlera.zenlalin.android;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import cz.evlera.zenlalin.android.data.notification.ChatNotificationReplyBroadcastReceiver_GeneratedInjector;
import cz.evlera.zenlalin.android.di.ChatModule;
import cz.evlera.zenlalin.android.di.DatabaseModule;
import cz.evlera.zenlalin.android.di.SettingsModule;
import cz.evlera.zenlalin.android.di.ShortcutsModule;
import cz.evlera.zenlalin.android.di.UserAgentModule;
import cz.evlera.zenlalin.android.di.VisitorModule;
import cz.evlera.zenlalin.android.di.app.AppModule;
import cz.evlera.zenlalin.android.di.app.AppModuleBinds;
import cz.evlera.zenlalin.android.di.storage.StorageModule;
import cz.evlera.zenlalin.android.di.storage.StorageModuleBinds;
import cz.evlera.zenlalin.android.di.util.UtilModule;
import cz.evlera.zenlalin.android.di.util.UtilModuleBinds;
import cz.evlera.zenlalin.android.di.webservice.ProductNewsModule;
import cz.evlera.zenlalin.android.di.webservice.RemoteConfigModule;
import cz.evlera.zenlalin.android.di.webservice.RestModule;
import cz.evlera.zenlalin.android.di.webservice.WebSocketServiceModule;
import cz.evlera.zenlalin.android.domain.analytics.worker.AnalyticsPeriodicWorker_HiltModule;
import cz.evlera.zenlalin.android.domain.analytics.worker.ConversationDraftCleanerWorker_HiltModule;
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationAnalyticsPeriodicWorker_HiltModule;
import cz.evlera.zenlalin.android.domain.analytics.worker.NotificationsAnalyticsWorker_HiltModule;
import cz.evlera.zenlalin.android.domain.notification.worker.NewFirebaseTokenWorker_HiltModule;
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileEditActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.chat.ChatActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.chat.ChatViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.chat.emaildialog.AddVisitorEmailDialog_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.chat.emaildialog.AddVisitorEmailViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationsFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsBottomSheet_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.gallery.GalleryBottomSheetFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.gallery.GalleryViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.login.LoginActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.login.LoginViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.login.staginglogin.StagingLoginBottomSheetFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel.StagingLoginViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.main.MainActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.main.MainViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.onboarding.notification.NotificationOnboardingFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.onboarding.smartlook.SmartlookOnboardingFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.onboarding.visitor.VisitorOnboardingFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.productnews.detail.ProductNewsDetailActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.productnews.detail.ProductNewsDetailViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsBottomSheet_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.SettingsRootFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.SettingsRootViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.authform.AuthFormActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.authform.AuthFormViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportActivityViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.bugreport.ReportBugActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.bugreport.category.BugCategoryFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.bugreport.description.BugDescriptionFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.bugreport.screenshot.BugScreenShotFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotOptionsBottomSheetFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotOptionsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children.ChatbotBuilderAddChildrenBottomSheet_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children.ChatbotBuilderChildrenFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.devtools.DevToolsMainActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.devtools.analytics.DevToolAnalyticsFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.devtools.analytics.DevToolsAnalyticsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator.DevToolsChatGeneratorFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator.DevToolsChatGeneratorViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.devtools.list.DevToolsListFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingEditViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingsEditActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.general.language.LanguageSearchActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.general.language.LanguageSearchViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.general.timezone.TimeZoneSearchActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.general.timezone.TimeZoneSearchViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.notifications.NotificationMainActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.notifications.email.EmailNotificationSettingsFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.notifications.email.EmailNotificationSettingsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.notifications.mobile.MobileNotificationsSettingsFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.notifications.mobile.MobileNotificationsSettingsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.NotificationTroubleshootingFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.NotificationTroubleshootingViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.widget.WidgetSettingsActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.widget.WidgetSettingsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.settings.widget.texts.WidgetTextsActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.settings.widget.texts.WidgetTextsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.shortcuts.list.ShortcutListActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel.ShortcutListViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererBottomSheetFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.smarthub.SmartHubFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.smarthub.SmartHubViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.splash.SplashActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.splash.SplashViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.FreeConfirmationFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.FreeConfirmationViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.PackageActivationViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.PackageExpiredFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.TrialExpiredInfoFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled.UserDisabledFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled.UserDisabledViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.transcript.EmailTranscriptDialog_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.transcript.EmailTranscriptViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.visitor.VisitorListFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.visitor.VisitorListViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsBottomSheet_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditViewModel_HiltModules;
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileActivity_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileWrapperFragment_GeneratedInjector;
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel_HiltModules;
import cz.evlera.zenlalin.android.util.ui.view.nointernet.NoConnectionView_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component classes, Builder interfaces and builder modules; all
 * real wiring lives in the annotations on the nested types.
 */
public final class ZenlaLinApplication_HiltComponents {
  /**
   * The private empty constructor stops anyone from creating an instance of the holder, since only
   * its nested types are meant to be used.
   */
  private ZenlaLinApplication_HiltComponents() {  }

  @Component(
      modules = {
          AnalyticsPeriodicWorker_HiltModule.class,
          AppModule.class,
          AppModuleBinds.class,
          ApplicationContextModule.class,
          ChatModule.class,
          ConversationDraftCleanerWorker_HiltModule.class,
          DatabaseModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NewFirebaseTokenWorker_HiltModule.class,
          NotificationAnalyticsPeriodicWorker_HiltModule.class,
          NotificationsAnalyticsWorker_HiltModule.class,
          ProductNewsModule.class,
          RemoteConfigModule.class,
          RestModule.class,
          SettingsModule.class,
          ShortcutsModule.class,
          ZenlaLinApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          ZenlaLinApplication_HiltComponents.ServiceCBuilderModule.class,
          StorageModule.class,
          StorageModuleBinds.class,
          UserAgentModule.class,
          UtilModule.class,
          UtilModuleBinds.class,
          VisitorModule.class,
          WebSocketServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ZenlaLinApplication_GeneratedInjector,
      ChatNotificationReplyBroadcastReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Innermost component, for views attached to a fragment. It declares no modules and injects
   * nothing of its own. It exists so that such views can reach bindings from the fragment,
   * activity, activity-retained and singleton components above it. It becomes a child of the
   * fragment component only through ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger creates this component only through this Builder. Extending Hilt's
     * ViewWithFragmentComponentBuilder lets Hilt's view manager, which only knows the generic
     * interface, start it after supplying the view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of the activity component, so every fragment sees its own
   * activity's bindings. Each *_GeneratedInjector interface contributes an inject method for one
   * fragment, dialog or bottom sheet. A fragment class missing from this list cannot be injected
   * by this component. DefaultViewModelFactories.FragmentEntryPoint lets a fragment obtain the
   * Hilt view-model factory. The view-with-fragment entry point lets Hilt pull the child builder
   * out of a fragment's component instance.
   */
  @Subcomponent(
      modules = {
          ZenlaLinApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AddVisitorEmailDialog_GeneratedInjector,
      ShortcutWhispererFragment_GeneratedInjector,
      OpenConversationsFragment_GeneratedInjector,
      OpenConversationMoreOptionsBottomSheet_GeneratedInjector,
      GalleryBottomSheetFragment_GeneratedInjector,
      StagingLoginBottomSheetFragment_GeneratedInjector,
      NotificationOnboardingFragment_GeneratedInjector,
      SmartlookOnboardingFragment_GeneratedInjector,
      VisitorOnboardingFragment_GeneratedInjector,
      FilterResolvedConversationsBottomSheet_GeneratedInjector,
      SettingsRootFragment_GeneratedInjector,
      BugCategoryFragment_GeneratedInjector,
      BugDescriptionFragment_GeneratedInjector,
      BugScreenShotFragment_GeneratedInjector,
      ChatbotOptionsBottomSheetFragment_GeneratedInjector,
      ChatbotBuilderAddChildrenBottomSheet_GeneratedInjector,
      ChatbotBuilderChildrenFragment_GeneratedInjector,
      ChatbotBuilderRootFragment_GeneratedInjector,
      ChatbotListFragment_GeneratedInjector,
      DevToolAnalyticsFragment_GeneratedInjector,
      DevToolsChatGeneratorFragment_GeneratedInjector,
      DevToolsListFragment_GeneratedInjector,
      EmailNotificationSettingsFragment_GeneratedInjector,
      MobileNotificationsSettingsFragment_GeneratedInjector,
      NotificationTroubleshootingFragment_GeneratedInjector,
      ShortcutFullScreenWhispererBottomSheetFragment_GeneratedInjector,
      SmartHubFragment_GeneratedInjector,
      SubscriptionExpirationFragment_GeneratedInjector,
      FreeConfirmationFragment_GeneratedInjector,
      PackageExpiredFragment_GeneratedInjector,
      TrialExpiredInfoFragment_GeneratedInjector,
      UserDisabledFragment_GeneratedInjector,
      UpSellDialog_GeneratedInjector,
      EmailTranscriptDialog_GeneratedInjector,
      VisitorListFragment_GeneratedInjector,
      VisitorMoreOptionsBottomSheet_GeneratedInjector,
      VisitorProfileFragment_GeneratedInjector,
      VisitorProfileWrapperFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's fragment component manager asks for a FragmentComponentBuilder, sets the fragment on
    // it and calls build. This Builder is what Dagger hands it for this tree.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC's module list. Naming FragmentC as a subcomponent here makes it a child
   * of the activity component rather than of any other level.
   */
  @dagger.Module(
      subcomponents = ZenlaLinApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps the generic FragmentComponentBuilder requested through FragmentComponentManager's entry
     * point onto this tree's concrete FragmentC.Builder. Without this binding the entry point on
     * ActivityC would have nothing to return.
     */
    @Binds
    FragmentComponentBuilder bind(ZenlaLinApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC, which places the view-with-fragment component directly under a
   * fragment.
   */
  @dagger.Module(subcomponents = ZenlaLinApplication_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder under Hilt's generic ViewWithFragmentComponentBuilder
     * type. The fragment component's ViewWithFragmentComponentBuilderEntryPoint returns this.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ZenlaLinApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a plain view component hangs under the activity and sees
   * activity-level bindings but no fragment bindings.
   */
  @dagger.Module(subcomponents = ZenlaLinApplication_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds the concrete view-component Builder to Hilt's ViewComponentBuilder.
     * ViewComponentManager fetches it through ActivityC's ViewComponentBuilderEntryPoint when
     * injecting a view that is not inside a fragment.
     */
    @Binds
    ViewComponentBuilder bind(ZenlaLinApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Component for views tied directly to an activity. It declares no modules, so its only bindings
   * come from its ancestors. NoConnectionView_GeneratedInjector gives it an inject method for that
   * one view class.
   */
  @Subcomponent
  public abstract static class ViewC implements NoConnectionView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder reached through ViewComponentBuilder. Hilt supplies the view instance and then
     * builds this component for it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC. It makes the activity-retained component a direct child of the root,
   * so one retained component can outlive configuration changes while still seeing all singleton
   * bindings.
   */
  @dagger.Module(
      subcomponents = ZenlaLinApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder as ActivityRetainedComponentBuilder. The root component's
     * ActivityRetainedComponentBuilderEntryPoint serves this to Hilt's retained-component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ZenlaLinApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view-model components are siblings of activity components.
   * That puts them under the retained component, not under any single activity.
   */
  @dagger.Module(
      subcomponents = ZenlaLinApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelC.Builder available as ViewModelComponentBuilder, which the Hilt view-model
     * factory uses to build a fresh ViewModelComponent before creating a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ZenlaLinApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Holds the binding half of every injectable view model. Each *_HiltModules.BindsModule adds
   * that view model's provider to the map Hilt's view-model factory reads, keyed by class name.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the per-component pieces, such as
   * the SavedStateHandle, that the view models draw from this component. A view model whose
   * BindsModule is absent here has no provider in the map, even if its key is registered in
   * ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AddVisitorEmailViewModel_HiltModules.BindsModule.class,
          AgentPasswordChangeViewModel_HiltModules.BindsModule.class,
          AgentProfileViewModel_HiltModules.BindsModule.class,
          AuthFormViewModel_HiltModules.BindsModule.class,
          BugReportActivityViewModel_HiltModules.BindsModule.class,
          ChatTransferViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderRootViewModel_HiltModules.BindsModule.class,
          ChatbotListViewModel_HiltModules.BindsModule.class,
          ChatbotOptionsViewModel_HiltModules.BindsModule.class,
          DevToolsAnalyticsViewModel_HiltModules.BindsModule.class,
          DevToolsChatGeneratorViewModel_HiltModules.BindsModule.class,
          EmailNotificationSettingsViewModel_HiltModules.BindsModule.class,
          EmailTranscriptViewModel_HiltModules.BindsModule.class,
          FacebookPageConnectViewModel_HiltModules.BindsModule.class,
          FacebookPagesViewModel_HiltModules.BindsModule.class,
          FilterResolvedConversationsViewModel_HiltModules.BindsModule.class,
          FreeConfirmationViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          GeneralSettingEditViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LanguageSearchViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MobileNotificationsSettingsViewModel_HiltModules.BindsModule.class,
          NotificationTroubleshootingViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OpenConversationMoreOptionsViewModel_HiltModules.BindsModule.class,
          OpenConversationViewModel_HiltModules.BindsModule.class,
          PackageActivationViewModel_HiltModules.BindsModule.class,
          ProductNewsDetailViewModel_HiltModules.BindsModule.class,
          ProductNewsListViewModel_HiltModules.BindsModule.class,
          ResolvedConversationsViewModel_HiltModules.BindsModule.class,
          SettingsRootViewModel_HiltModules.BindsModule.class,
          ShopifyIntegrationViewModel_HiltModules.BindsModule.class,
          ShortcutAddEditViewModel_HiltModules.BindsModule.class,
          ShortcutFullScreenWhispererViewModel_HiltModules.BindsModule.class,
          ShortcutListViewModel_HiltModules.BindsModule.class,
          ShortcutWhispererViewModel_HiltModules.BindsModule.class,
          SmartHubViewModel_HiltModules.BindsModule.class,
          ZenlalinSetupViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StagingLoginViewModel_HiltModules.BindsModule.class,
          SubscriptionExpirationViewModel_HiltModules.BindsModule.class,
          TimeZoneSearchViewModel_HiltModules.BindsModule.class,
          UpSellViewModel_HiltModules.BindsModule.class,
          UserDisabledViewModel_HiltModules.BindsModule.class,
          VisitorEditViewModel_HiltModules.BindsModule.class,
          VisitorListViewModel_HiltModules.BindsModule.class,
          VisitorMoreOptionsViewModel_HiltModules.BindsModule.class,
          VisitorProfileViewModel_HiltModules.BindsModule.class,
          WidgetColorViewModel_HiltModules.BindsModule.class,
          WidgetSettingsViewModel_HiltModules.BindsModule.class,
          WidgetTextsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The factory sets the SavedStateHandle and the view-model lifecycle on this Builder before
    // building, so one component is created per view model being constructed.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC. Activity components therefore sit under the retained component
   * and share its bindings and its view-model keys across activity recreation.
   */
  @dagger.Module(
      subcomponents = ZenlaLinApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder. ActivityComponentManager reaches it
     * through ActivityRetainedC's ActivityComponentBuilderEntryPoint when an activity is injected.
     */
    @Binds
    ActivityComponentBuilder bind(ZenlaLinApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Activity-level component. HiltWrapper_ActivityModule exposes the Activity instance to
   * bindings. HiltWrapper_DefaultViewModelFactories_ActivityModule supports the default view-model
   * factories. The two builder modules attach the fragment and view components beneath it. Each
   * *_GeneratedInjector adds an inject method for one activity. The view-model entry points let an
   * activity, and fragments through it, get a factory that builds a ViewModelC for Hilt view
   * models and otherwise falls back to the default factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ZenlaLinApplication_HiltComponents.FragmentCBuilderModule.class,
          ZenlaLinApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements AgentProfileActivity_GeneratedInjector,
      AgentProfileEditActivity_GeneratedInjector,
      AgentPasswordChangeActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      ChatTransferActivity_GeneratedInjector,
      ResolvedConversationsActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      ProductNewsDetailActivity_GeneratedInjector,
      ProductNewsListActivity_GeneratedInjector,
      AuthFormActivity_GeneratedInjector,
      ReportBugActivity_GeneratedInjector,
      ChatbotMainActivity_GeneratedInjector,
      DevToolsMainActivity_GeneratedInjector,
      FacebookPageConnectActivity_GeneratedInjector,
      FacebookPagesActivity_GeneratedInjector,
      GeneralSettingsEditActivity_GeneratedInjector,
      LanguageSearchActivity_GeneratedInjector,
      TimeZoneSearchActivity_GeneratedInjector,
      NotificationMainActivity_GeneratedInjector,
      WidgetSettingsActivity_GeneratedInjector,
      WidgetColorActivity_GeneratedInjector,
      ShopifyIntegrationActivity_GeneratedInjector,
      WidgetTextsActivity_GeneratedInjector,
      ShortcutAddEditActivity_GeneratedInjector,
      ShortcutListActivity_GeneratedInjector,
      ZenlalinSetupActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SubscriptionExpirationActivity_GeneratedInjector,
      VisitorEditActivity_GeneratedInjector,
      VisitorProfileActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager sets the current activity on this Builder and builds one ActivityC
    // per activity instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component, a child of the root and parent of both ActivityC and ViewModelC. Each
   * *_HiltModules.KeyModule adds one view model's class name to the key set. The Hilt factory
   * checks a requested class against this set to decide whether to take the injected path.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule provides the retained lifecycle.
   * Because the keys live here, both activities and fragments see the same set.
   */
  @Subcomponent(
      modules = {
          AddVisitorEmailViewModel_HiltModules.KeyModule.class,
          AgentPasswordChangeViewModel_HiltModules.KeyModule.class,
          AgentProfileViewModel_HiltModules.KeyModule.class,
          AuthFormViewModel_HiltModules.KeyModule.class,
          BugReportActivityViewModel_HiltModules.KeyModule.class,
          ChatTransferViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderRootViewModel_HiltModules.KeyModule.class,
          ChatbotListViewModel_HiltModules.KeyModule.class,
          ChatbotOptionsViewModel_HiltModules.KeyModule.class,
          DevToolsAnalyticsViewModel_HiltModules.KeyModule.class,
          DevToolsChatGeneratorViewModel_HiltModules.KeyModule.class,
          EmailNotificationSettingsViewModel_HiltModules.KeyModule.class,
          EmailTranscriptViewModel_HiltModules.KeyModule.class,
          FacebookPageConnectViewModel_HiltModules.KeyModule.class,
          FacebookPagesViewModel_HiltModules.KeyModule.class,
          FilterResolvedConversationsViewModel_HiltModules.KeyModule.class,
          FreeConfirmationViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          GeneralSettingEditViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LanguageSearchViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MobileNotificationsSettingsViewModel_HiltModules.KeyModule.class,
          NotificationTroubleshootingViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OpenConversationMoreOptionsViewModel_HiltModules.KeyModule.class,
          OpenConversationViewModel_HiltModules.KeyModule.class,
          PackageActivationViewModel_HiltModules.KeyModule.class,
          ProductNewsDetailViewModel_HiltModules.KeyModule.class,
          ProductNewsListViewModel_HiltModules.KeyModule.class,
          ResolvedConversationsViewModel_HiltModules.KeyModule.class,
          SettingsRootViewModel_HiltModules.KeyModule.class,
          ShopifyIntegrationViewModel_HiltModules.KeyModule.class,
          ShortcutAddEditViewModel_HiltModules.KeyModule.class,
          ShortcutFullScreenWhispererViewModel_HiltModules.KeyModule.class,
          ShortcutListViewModel_HiltModules.KeyModule.class,
          ShortcutWhispererViewModel_HiltModules.KeyModule.class,
          SmartHubViewModel_HiltModules.KeyModule.class,
          ZenlaLinApplication_HiltComponents.ActivityCBuilderModule.class,
          ZenlaLinApplication_HiltComponents.ViewModelCBuilderModule.class,
          ZenlalinSetupViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StagingLoginViewModel_HiltModules.KeyModule.class,
          SubscriptionExpirationViewModel_HiltModules.KeyModule.class,
          TimeZoneSearchViewModel_HiltModules.KeyModule.class,
          UpSellViewModel_HiltModules.KeyModule.class,
          UserDisabledViewModel_HiltModules.KeyModule.class,
          VisitorEditViewModel_HiltModules.KeyModule.class,
          VisitorListViewModel_HiltModules.KeyModule.class,
          VisitorMoreOptionsViewModel_HiltModules.KeyModule.class,
          VisitorProfileViewModel_HiltModules.KeyModule.class,
          WidgetColorViewModel_HiltModules.KeyModule.class,
          WidgetSettingsViewModel_HiltModules.KeyModule.class,
          WidgetTextsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Built by Hilt's retained-component manager through the root's entry point, typically once
    // per activity across configuration changes, with the retained lifecycle made available to its
    // bindings.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, a direct child of the root, so services see singleton bindings but
   * nothing from the activity side of the tree. It declares no modules, and its single injector
   * interface gives it an inject method for one service class.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager asks the root for this Builder through
     * ServiceComponentBuilderEntryPoint, sets the service instance and builds one component per
     * service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed by SingletonC, which places the service component directly under the root.
   */
  @dagger.Module(
      subcomponents = ZenlaLinApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to Hilt's generic ServiceComponentBuilder, the type the root's entry
     * point returns to the service manager.
     */
    @Binds
    ServiceComponentBuilder bind(ZenlaLinApplication_HiltComponents.ServiceC.Builder builder);
  }
}
