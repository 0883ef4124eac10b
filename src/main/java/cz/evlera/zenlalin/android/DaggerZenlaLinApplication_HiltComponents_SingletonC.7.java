/*
 * Wires Hilt dependency injection for the application at singleton scope, with a nested component
 * that supplies view models. ViewModelCImpl keeps references to its singleton and
 * activity-retained parents and holds one Provider field for each view model type.
 * getHiltViewModelMap gathers those fields into a map keyed by each view model's fully qualified
 * class name, so a caller that has only a class name can get the matching provider.
 * SwitchingProvider objects carry the same three component references plus an integer id, so one
 * generic class can stand for many bindings told apart by that id.
 */
package cz.evlera.zenlalin.android;

import androidx.lifecycle.ViewModel;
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
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component object. Nested components do not create their own root; they are handed this
 * instance through their constructors, so every ViewModelCImpl built from it shares one
 * singleton-scoped parent.
 */
public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * Self-reference that always equals this. Field initializers run before the constructor body, so
   * it is set before any code in this class can read it. It lets code pass a value named
   * singletonC the same way whether it runs here or in a nested class that stores its own
   * singletonC field.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Declared static, so it has no hidden link to an enclosing SingletonC instance. That is why the
   * parent components must be passed in and kept as explicit fields.
   */
  private static final class ViewModelCImpl extends ZenlaLinApplication_HiltComponents.ViewModelC {
    /**
     * Same self-reference pattern as the outer class. It lets this component hand itself to
     * helpers such as SwitchingProvider under the same name that those helpers use for their own
     * field.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent singleton component, set once in the constructor and never reassigned. It is not
     * checked for null, so a null parent would only show up when something later reaches through
     * it.
     */
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    /**
     * Parent activity-retained component, kept alongside singletonC. This lets bindings in this
     * component draw on objects from the activity-retained scope as well as the singleton scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Takes both parents in a fixed order, singleton first and activity-retained second. It does
     * no other work, so building one of these is cheap and creates no view model.
     */
    ViewModelCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each provider field is typed to one view model class, and the map entries below must stay in
     * step with these fields. Adding a view model means a new import, a new field and a new put
     * whose key is that class's exact name. The size hint passed to newMapBuilder should also be
     * raised, from 53 to 54 for one new entry.
     */
    private Provider<AddVisitorEmailViewModel> addVisitorEmailViewModelProvider;

    private Provider<AgentPasswordChangeViewModel> agentPasswordChangeViewModelProvider;

    private Provider<AgentProfileViewModel> agentProfileViewModelProvider;

    private Provider<AuthFormViewModel> authFormViewModelProvider;

    private Provider<BugReportActivityViewModel> bugReportActivityViewModelProvider;

    private Provider<ChatTransferViewModel> chatTransferViewModelProvider;

    /**
     * ChatViewModel sits directly in the ui.chat package. Its map key is therefore
     * "cz.evlera.zenlalin.android.ui.chat.ChatViewModel". Moving the class to another package
     * changes the key that a lookup by class name would use.
     */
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

    /**
     * The field order follows the map's put order, not a strict alphabetical order by simple name.
     * This entry sits between the SmartHub and Splash entries in both places. Keep the two lists
     * aligned so that a missing or extra entry is easy to spot.
     */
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

    /**
     * Last of the 53 provider fields; the count matches both the size hint and the number of put
     * calls in getHiltViewModelMap.
     */
    private Provider<WidgetTextsViewModel> widgetTextsViewModelProvider;

    // Maps each view model's fully qualified class name to its provider.
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on every call. It reads each provider field at that moment, so the values
      // are whatever the fields hold when the method runs. newMapBuilder(53) presizes for exactly
      // the 53 puts that follow. Each value is cast to the raw Provider type because Java generics
      // are invariant: a Provider<ChatViewModel> is not a Provider<ViewModel>, and the raw cast
      // turns a compile error into an unchecked conversion. Each key is a string written by hand
      // that must equal the class's getName(). A caller that looks up ChatViewModel's name gets
      // chatViewModelProvider back, while a misspelled key leaves that view model unreachable by
      // name.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(53).put("cz.evlera.zenlalin.android.ui.chat.emaildialog.AddVisitorEmailViewModel", ((Provider) addVisitorEmailViewModelProvider)).put("cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeViewModel", ((Provider) agentPasswordChangeViewModelProvider)).put("cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileViewModel", ((Provider) agentProfileViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.authform.AuthFormViewModel", ((Provider) authFormViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportActivityViewModel", ((Provider) bugReportActivityViewModelProvider)).put("cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferViewModel", ((Provider) chatTransferViewModelProvider)).put("cz.evlera.zenlalin.android.ui.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootViewModel", ((Provider) chatbotBuilderRootViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListViewModel", ((Provider) chatbotListViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotOptionsViewModel", ((Provider) chatbotOptionsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.devtools.analytics.DevToolsAnalyticsViewModel", ((Provider) devToolsAnalyticsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator.DevToolsChatGeneratorViewModel", ((Provider) devToolsChatGeneratorViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.notifications.email.EmailNotificationSettingsViewModel", ((Provider) emailNotificationSettingsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.transcript.EmailTranscriptViewModel", ((Provider) emailTranscriptViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectViewModel", ((Provider) facebookPageConnectViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesViewModel", ((Provider) facebookPagesViewModelProvider)).put("cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsViewModel", ((Provider) filterResolvedConversationsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.FreeConfirmationViewModel", ((Provider) freeConfirmationViewModelProvider)).put("cz.evlera.zenlalin.android.ui.gallery.GalleryViewModel", ((Provider) galleryViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.general.GeneralSettingEditViewModel", ((Provider) generalSettingEditViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.general.language.LanguageSearchViewModel", ((Provider) languageSearchViewModelProvider)).put("cz.evlera.zenlalin.android.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("cz.evlera.zenlalin.android.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.notifications.mobile.MobileNotificationsSettingsViewModel", ((Provider) mobileNotificationsSettingsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.NotificationTroubleshootingViewModel", ((Provider) notificationTroubleshootingViewModelProvider)).put("cz.evlera.zenlalin.android.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsViewModel", ((Provider) openConversationMoreOptionsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationViewModel", ((Provider) openConversationViewModelProvider)).put("cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.PackageActivationViewModel", ((Provider) packageActivationViewModelProvider)).put("cz.evlera.zenlalin.android.ui.productnews.detail.ProductNewsDetailViewModel", ((Provider) productNewsDetailViewModelProvider)).put("cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListViewModel", ((Provider) productNewsListViewModelProvider)).put("cz.evlera.zenlalin.android.ui.conversations.resolved.ResolvedConversationsViewModel", ((Provider) resolvedConversationsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.SettingsRootViewModel", ((Provider) settingsRootViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationViewModel", ((Provider) shopifyIntegrationViewModelProvider)).put("cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditViewModel", ((Provider) shortcutAddEditViewModelProvider)).put("cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererViewModel", ((Provider) shortcutFullScreenWhispererViewModelProvider)).put("cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel.ShortcutListViewModel", ((Provider) shortcutListViewModelProvider)).put("cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererViewModel", ((Provider) shortcutWhispererViewModelProvider)).put("cz.evlera.zenlalin.android.ui.smarthub.SmartHubViewModel", ((Provider) smartHubViewModelProvider)).put("cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupViewModel", ((Provider) zenlalinSetupViewModelProvider)).put("cz.evlera.zenlalin.android.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel.StagingLoginViewModel", ((Provider) stagingLoginViewModelProvider)).put("cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationViewModel", ((Provider) subscriptionExpirationViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.general.timezone.TimeZoneSearchViewModel", ((Provider) timeZoneSearchViewModelProvider)).put("cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellViewModel", ((Provider) upSellViewModelProvider)).put("cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled.UserDisabledViewModel", ((Provider) userDisabledViewModelProvider)).put("cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditViewModel", ((Provider) visitorEditViewModelProvider)).put("cz.evlera.zenlalin.android.ui.visitor.VisitorListViewModel", ((Provider) visitorListViewModelProvider)).put("cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsViewModel", ((Provider) visitorMoreOptionsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel", ((Provider) visitorProfileViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorViewModel", ((Provider) widgetColorViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.widget.WidgetSettingsViewModel", ((Provider) widgetSettingsViewModelProvider)).put("cz.evlera.zenlalin.android.ui.settings.widget.texts.WidgetTextsViewModel", ((Provider) widgetTextsViewModelProvider)).build();
    }

    /**
     * One generic class that can stand in for many bindings. Instead of a separate Provider class
     * per view model, each instance records which binding it represents through the id field, with
     * T as the type that binding yields. Declared static, so, like ViewModelCImpl, it holds its
     * component references explicitly rather than through an enclosing instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept so that a binding chosen by id can reach singleton-scoped objects. It is the same
       * instance that the owning ViewModelCImpl holds.
       */
      private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

      /**
       * Kept for bindings that need activity-retained objects. It is passed through from the
       * ViewModelCImpl that creates this provider.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The view model component that owns this provider. It lets a binding chosen by id reach
       * other providers held in that component's fields.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses which binding this provider represents. Two instances with the same id and the
       * same components stand for the same binding. The id only has meaning together with the
       * component it was created for.
       */
      private final int id;

      /**
       * Takes the three component references in order from widest scope to narrowest, followed by
       * the id. The references are stored without any null check.
       */
      SwitchingProvider(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // The id is stored last. All four fields are final, so a SwitchingProvider never changes
        // which binding or which components it refers to after it is built.
        this.id = id;
      }
    }
  }
}
