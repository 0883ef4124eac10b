/*
 * Builds and wires the app's object graph: the root singleton component owns nested builders that
 * create view model, view, service and fragment components, each keeping references to its parent
 * components so it can reach wider-scoped bindings. Each builder requires its one Android argument
 * (a SavedStateHandle, View or Service) before build, and then constructs the matching component
 * implementation. Two SwitchingProvider classes turn an integer id into one binding through a
 * switch, so a single provider class can stand for many bindings. Fragment, view and service
 * components fill fields of framework-created objects through MembersInjector calls, pulling
 * connection observers, notification settings providers and storage from the singleton.
 */
package cz.evlera.zenlalin.android;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import cz.evlera.zenlalin.android.di.util.UtilModule_ProvideMoshiFactory;
import cz.evlera.zenlalin.android.domain.notification.PushNotificationHandler;
import cz.evlera.zenlalin.android.domain.visitor.VisitorContainer;
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay;
import cz.evlera.zenlalin.android.domain.websocket.relay.WebSocketMessageRelay;
import cz.evlera.zenlalin.android.mapper.notification.RemoteMessageToPushNotificationMapper;
import cz.evlera.zenlalin.android.ui.chat.emaildialog.AddVisitorEmailDialog;
import cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationsFragment;
import cz.evlera.zenlalin.android.ui.conversations.open.OpenConversationsFragment_MembersInjector;
import cz.evlera.zenlalin.android.ui.onboarding.notification.NotificationOnboardingFragment;
import cz.evlera.zenlalin.android.ui.onboarding.notification.NotificationOnboardingFragment_MembersInjector;
import cz.evlera.zenlalin.android.ui.settings.SettingsRootFragment;
import cz.evlera.zenlalin.android.ui.settings.SettingsRootFragment_MembersInjector;
import cz.evlera.zenlalin.android.ui.settings.bugreport.category.BugCategoryFragment;
import cz.evlera.zenlalin.android.ui.settings.bugreport.description.BugDescriptionFragment;
import cz.evlera.zenlalin.android.ui.settings.bugreport.screenshot.BugScreenShotFragment;
import cz.evlera.zenlalin.android.ui.settings.devtools.list.DevToolsListFragment;
import cz.evlera.zenlalin.android.ui.settings.devtools.list.DevToolsListFragment_MembersInjector;
import cz.evlera.zenlalin.android.ui.smarthub.SmartHubFragment;
import cz.evlera.zenlalin.android.ui.smarthub.SmartHubFragment_MembersInjector;
import cz.evlera.zenlalin.android.ui.visitor.VisitorListFragment;
import cz.evlera.zenlalin.android.util.ui.fragment.AvatarHeaderFragment_MembersInjector;
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipFactory;
import cz.evlera.zenlalin.android.util.ui.view.nointernet.NoConnectionView;
import cz.evlera.zenlalin.android.util.ui.view.nointernet.NoConnectionView_MembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Dagger Hilt singleton component, holding the nested component, builder and
 * provider classes that create view model, view, service and fragment components and
 * inject their members.
 */
public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * Self-reference with the same name the nested classes use for their root component field, so
   * code can always reach the root as singletonC.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for view-model-scoped bindings; its SwitchingProvider maps each id to one view model
   * or chat helper created through this component.
   */
  private static final class ViewModelCImpl extends ZenlaLinApplication_HiltComponents.ViewModelC {
    /**
     * Self-reference passed where a nested provider needs this component, mirroring the
     * singletonC, fragmentCImpl and viewCImpl fields.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One Provider class serving every view-model binding; the id picked at construction decides
     * which factory method get() calls, so a new binding needs a new id and a new case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Component whose factory methods get() calls; they run on the instance the provider was
       * built with.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(); fixed for the provider's lifetime, so every call returns the
       * same kind of object.
       */
      private final int id;

      SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The casts are unchecked because T is erased at runtime; if a provider's id and its
       * declared T disagree, the error shows up as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatch by id: for example, a provider built with id 6 returns chatViewModel() and one
        // built with id 23 returns loginViewModel().
        switch (id) {
          case 0:
          return (T) viewModelCImpl.addVisitorEmailViewModel();

          case 1:
          return (T) viewModelCImpl.agentPasswordChangeViewModel();

          case 2:
          return (T) viewModelCImpl.agentProfileViewModel();

          case 3:
          return (T) viewModelCImpl.authFormViewModel();

          case 4:
          return (T) viewModelCImpl.bugReportActivityViewModel();

          case 5:
          return (T) viewModelCImpl.chatTransferViewModel();

          case 6:
          return (T) viewModelCImpl.chatViewModel();

          case 7:
          return (T) viewModelCImpl.chatDataContainer();

          case 8:
          return (T) viewModelCImpl.chatEventListener();

          case 9:
          return (T) viewModelCImpl.chatbotBuilderRootViewModel();

          case 10:
          return (T) viewModelCImpl.chatbotListViewModel();

          case 11:
          return (T) viewModelCImpl.chatbotOptionsViewModel();

          case 12:
          return (T) viewModelCImpl.devToolsAnalyticsViewModel();

          case 13:
          return (T) viewModelCImpl.devToolsChatGeneratorViewModel();

          case 14:
          return (T) viewModelCImpl.emailNotificationSettingsViewModel();

          case 15:
          return (T) viewModelCImpl.emailTranscriptViewModel();

          case 16:
          return (T) viewModelCImpl.facebookPageConnectViewModel();

          case 17:
          return (T) viewModelCImpl.facebookPagesViewModel();

          case 18:
          return (T) viewModelCImpl.filterResolvedConversationsViewModel();

          case 19:
          return (T) viewModelCImpl.freeConfirmationViewModel();

          case 20:
          return (T) viewModelCImpl.galleryViewModel();

          case 21:
          return (T) viewModelCImpl.generalSettingEditViewModel();

          case 22:
          return (T) viewModelCImpl.languageSearchViewModel();

          case 23:
          return (T) viewModelCImpl.loginViewModel();

          case 24:
          return (T) viewModelCImpl.mainViewModel();

          case 25:
          return (T) viewModelCImpl.mobileNotificationsSettingsViewModel();

          case 26:
          return (T) viewModelCImpl.notificationTroubleshootingViewModel();

          case 27:
          return (T) viewModelCImpl.onboardingViewModel();

          case 28:
          return (T) viewModelCImpl.openConversationMoreOptionsViewModel();

          case 29:
          return (T) viewModelCImpl.openConversationViewModel();

          case 30:
          return (T) viewModelCImpl.packageActivationViewModel();

          case 31:
          return (T) viewModelCImpl.productNewsDetailViewModel();

          case 32:
          return (T) viewModelCImpl.productNewsListViewModel();

          case 33:
          return (T) viewModelCImpl.resolvedConversationsViewModel();

          case 34:
          return (T) viewModelCImpl.settingsRootViewModel();

          case 35:
          return (T) viewModelCImpl.shopifyIntegrationViewModel();

          case 36:
          return (T) viewModelCImpl.shortcutAddEditViewModel();

          case 37:
          return (T) viewModelCImpl.shortcutFullScreenWhispererViewModel();

          case 38:
          return (T) viewModelCImpl.shortcutListViewModel();

          case 39:
          return (T) viewModelCImpl.shortcutWhispererViewModel();

          case 40:
          return (T) viewModelCImpl.smartHubViewModel();

          case 41:
          return (T) viewModelCImpl.zenlalinSetupViewModel();

          case 42:
          return (T) viewModelCImpl.splashViewModel();

          case 43:
          return (T) viewModelCImpl.stagingLoginViewModel();

          case 44:
          return (T) viewModelCImpl.subscriptionExpirationViewModel();

          case 45:
          return (T) viewModelCImpl.timeZoneSearchViewModel();

          case 46:
          return (T) viewModelCImpl.upSellViewModel();

          case 47:
          return (T) viewModelCImpl.userDisabledViewModel();

          case 48:
          return (T) viewModelCImpl.visitorEditViewModel();

          case 49:
          return (T) viewModelCImpl.visitorListViewModel();

          case 50:
          return (T) viewModelCImpl.visitorMoreOptionsViewModel();

          case 51:
          return (T) viewModelCImpl.visitorProfileViewModel();

          case 52:
          return (T) viewModelCImpl.widgetColorViewModel();

          case 53:
          return (T) viewModelCImpl.widgetSettingsViewModel();

          case 54:
          return (T) viewModelCImpl.widgetTextsViewModel();

          // Ids outside 0 to 54 have no binding; the AssertionError carries the bad id so the
          // mismatch is visible at once.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandle that each view model component needs and then creates it under
   * the given activity-retained component.
   */
  private static final class ViewModelCBuilder implements ZenlaLinApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    /**
     * Parent component whose bindings the new view model component can reach; fixed when the
     * builder is made.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until savedStateHandle is called; build refuses to run while it is unset.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Private, so builders are only made inside this component with their parent references
     * already known.
     */
    private ViewModelCBuilder(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Returns this so the call can be chained straight into build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with a NullPointerException instead of surfacing later inside a
      // view model.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Can be called more than once; each call makes a new component sharing the same parents and
     * handle.
     */
    @Override
    public ZenlaLinApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle was never called, because a view model
      // component cannot be made without one.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Component for a single Android View, used here to inject NoConnectionView with the singleton's
   * connection observer.
   */
  private static final class ViewCImpl extends ZenlaLinApplication_HiltComponents.ViewC {
    /**
     * Self-reference kept for uniform access to this component, as in the other component classes.
     */
    private final ViewCImpl viewCImpl = this;

    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Keeps the three parent components so injection can reach singleton, activity-retained and
     * activity bindings; the view argument is required by the builder.
     */
    private ViewCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Public entry point; the work is in injectNoConnectionView2, which returns the instance so
     * the same helper can be used in chained calls.
     */
    @Override
    public void injectNoConnectionView(NoConnectionView noConnectionView) {
      injectNoConnectionView2(noConnectionView);
    }

    /**
     * Sets each injected member on an already-created view and returns that same view.
     */
    private NoConnectionView injectNoConnectionView2(NoConnectionView instance) {
      // Asks the singleton's connection-observer provider for a value at injection time, so the
      // view gets whatever that provider hands out at that moment.
      NoConnectionView_MembersInjector.injectConnectionObserver(instance, singletonC.provideConnectionObserver$app_productionReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Collects the View for a view component and creates it under the given activity-retained and
   * activity components.
   */
  private static final class ViewCBuilder implements ZenlaLinApplication_HiltComponents.ViewC.Builder {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view is called; build checks it before creating the component.
     */
    private View view;

    private ViewCBuilder(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects a null view at once with a NullPointerException and returns this for chaining.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Each call returns a new ViewCImpl bound to this builder's parents and view.
     */
    @Override
    public ZenlaLinApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view was never set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Provider for singleton-level bindings; the id picks which singleton factory method, module
   * method or constructor get() uses.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    /**
     * Package-private so the singleton can create one provider per id and keep it in a field.
     */
    SwitchingProvider(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Unchecked casts for the same reason as in the view model provider: T is erased, so a wrong
     * id shows up at the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: id 1 returns sharedPreferences() and id 10 returns zenlalinDatabase(); whether
      // repeated calls return one shared object depends on those methods.
      switch (id) {
        case 0:
        return (T) singletonC.analyticsPeriodicWorker_AssistedFactory();

        case 1:
        return (T) singletonC.sharedPreferences();

        case 2:
        return (T) singletonC.analyticsWebService();

        case 3:
        return (T) singletonC.retrofitUtil();

        case 4:
        return (T) singletonC.serverEnvironmentHandler();

        case 5:
        // Calls the module's static provideMoshi directly instead of going through the component
        // instance.
        return (T) UtilModule_ProvideMoshiFactory.provideMoshi();

        case 6:
        return (T) singletonC.okHttpGreyLogClient();

        case 7:
        return (T) singletonC.featureUsageWebService();

        case 8:
        return (T) singletonC.okHttpZenlaLinClient();

        case 9:
        return (T) singletonC.tokenAuthenticator();

        case 10:
        return (T) singletonC.zenlalinDatabase();

        case 11:
        return (T) singletonC.dataMapperFacade();

        case 12:
        return (T) singletonC.conversationDraftCleanerWorker_AssistedFactory();

        case 13:
        return (T) singletonC.conversationWebService();

        case 14:
        return (T) singletonC.newFirebaseTokenWorker_AssistedFactory();

        case 15:
        // Each call with id 15 builds a new WebSocketMessageRelay; any sharing depends on how the
        // provider is wrapped where it is stored.
        return (T) new WebSocketMessageRelay();

        case 16:
        return (T) singletonC.userContainer();

        case 17:
        return (T) singletonC.zenlalinAnalyticsLogger();

        case 18:
        return (T) singletonC.notificationAnalyticsPeriodicWorker_AssistedFactory();

        case 19:
        return (T) singletonC.notificationsAnalyticsWorker_AssistedFactory();

        case 20:
        return (T) singletonC.webSocketCommunicationCoordinator();

        case 21:
        return (T) singletonC.connectionObserver();

        case 22:
        return (T) singletonC.webSocketCommunicatorContainer();

        case 23:
        // Each call with id 23 builds a new InAppOnboardingMessageRelay.
        return (T) new InAppOnboardingMessageRelay();

        case 24:
        return (T) singletonC.conversationEventListener();

        case 25:
        return (T) singletonC.appRatingController();

        case 26:
        return (T) singletonC.userWebService();

        case 27:
        return (T) singletonC.agentEventListener();

        case 28:
        return (T) singletonC.userEventListener();

        case 29:
        return (T) singletonC.visitorEventListener();

        case 30:
        // Each call with id 30 builds a new VisitorContainer.
        return (T) new VisitorContainer();

        case 31:
        return (T) singletonC.performanceTraceHandler();

        case 32:
        return (T) singletonC.notificationWebService();

        case 33:
        return (T) singletonC.channelsWebService();

        case 34:
        return (T) singletonC.commonWebService();

        case 35:
        return (T) singletonC.visitorWebService();

        case 36:
        return (T) singletonC.contentResolver();

        case 37:
        return (T) singletonC.applicationNotificationSettingsProvider();

        case 38:
        return (T) singletonC.userRepository();

        case 39:
        return (T) singletonC.webDataWebService();

        case 40:
        return (T) singletonC.okHttpWebZenlalinClient();

        case 41:
        return (T) singletonC.authorizationWebService();

        case 42:
        return (T) singletonC.shortcutsWebService();

        case 43:
        return (T) singletonC.settingsWebService();

        case 44:
        return (T) singletonC.bugReportWebService();

        case 45:
        return (T) singletonC.chatbotWebservice();

        case 46:
        return (T) singletonC.productNewsWebService();

        // Ids outside 0 to 46 have no singleton binding and fail with the id in the
        // AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Component for an Android Service; it builds the push notification handler and injects it into
   * FirebaseService.
   */
  private static final class ServiceCImpl extends ZenlaLinApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    /**
     * Needs only the root component, because services sit directly under the singleton with no
     * activity parents.
     */
    private ServiceCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Makes a new PushNotificationHandler on every call from singleton storage, the notification
     * factory and the work scheduler, plus a freshly constructed message mapper.
     */
    private PushNotificationHandler pushNotificationHandler() {
      return new PushNotificationHandler(singletonC.preferencesStorage(), singletonC.pushNotificationFactory(), new RemoteMessageToPushNotificationMapper(), singletonC.analyticsWorkScheduler());
    }

    /**
     * Public entry point; the work is in injectFirebaseService2.
     */
    @Override
    public void injectFirebaseService(FirebaseService firebaseService) {
      injectFirebaseService2(firebaseService);
    }

    /**
     * Sets the handler field of the given service and returns that same instance.
     */
    private FirebaseService injectFirebaseService2(FirebaseService instance) {
      // Each injection builds its own handler because pushNotificationHandler() constructs a new
      // object per call.
      FirebaseService_MembersInjector.injectPushNotificationHandler(instance, pushNotificationHandler());
      return instance;
    }
  }

  /**
   * Collects the Service instance and creates a service component under the singleton.
   */
  private static final class ServiceCBuilder implements ZenlaLinApplication_HiltComponents.ServiceC.Builder {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * A null service fails here with a NullPointerException; returns this for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if service was never set, otherwise returns a new component.
     */
    @Override
    public ZenlaLinApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component for a fragment; it injects fragment fields and hands out builders for views inside
   * the fragment.
   */
  private static final class FragmentCImpl extends ZenlaLinApplication_HiltComponents.FragmentC {
    /**
     * Self-reference passed to view-with-fragment builders so views created there can reach this
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Keeps all three parent components; the fragment argument is required by the builder.
     */
    private FragmentCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method delegates to a private helper that sets the fields and returns the
     * instance.
     */
    @Override
    public void injectOpenConversationsFragment(OpenConversationsFragment openConversationsFragment) {
      injectOpenConversationsFragment2(openConversationsFragment);
    }

    @Override
    public void injectNotificationOnboardingFragment(NotificationOnboardingFragment notificationOnboardingFragment) {
      injectNotificationOnboardingFragment2(notificationOnboardingFragment);
    }

    @Override
    public void injectSettingsRootFragment(SettingsRootFragment settingsRootFragment) {
      injectSettingsRootFragment2(settingsRootFragment);
    }

    @Override
    public void injectDevToolsListFragment(DevToolsListFragment devToolsListFragment) {
      injectDevToolsListFragment2(devToolsListFragment);
    }

    @Override
    public void injectSmartHubFragment(SmartHubFragment smartHubFragment) {
      injectSmartHubFragment2(smartHubFragment);
    }

    @Override
    public void injectVisitorListFragment(VisitorListFragment visitorListFragment) {
      injectVisitorListFragment2(visitorListFragment);
    }

    /**
     * Does nothing; this component sets no fields on AddVisitorEmailDialog.
     */
    @Override
    public void injectAddVisitorEmailDialog(AddVisitorEmailDialog addVisitorEmailDialog) {
    }

    /**
     * Does nothing for this fragment, and the same holds for the bug description and screenshot
     * fragments below.
     */
    @Override
    public void injectBugCategoryFragment(BugCategoryFragment bugCategoryFragment) {
    }

    @Override
    public void injectBugDescriptionFragment(BugDescriptionFragment bugDescriptionFragment) {
    }

    @Override
    public void injectBugScreenShotFragment(BugScreenShotFragment bugScreenShotFragment) {
    }

    /**
     * Delegates to the activity component, so fragments use the same view model factory setup as
     * their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call, tied to this fragment and its parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the connection observer declared by the shared avatar header base and then this
     * fragment's own tooltip factory.
     */
    private OpenConversationsFragment injectOpenConversationsFragment2(
        OpenConversationsFragment instance) {
      // The connection observer comes from the singleton's provider, as in the other avatar header
      // fragments below.
      AvatarHeaderFragment_MembersInjector.injectConnectionObserver(instance, singletonC.provideConnectionObserver$app_productionReleaseProvider.get());
      // Each injection gets a newly constructed TooltipFactory, so no instance is shared between
      // fragments.
      OpenConversationsFragment_MembersInjector.injectTooltipFactory(instance, new TooltipFactory());
      return instance;
    }

    /**
     * Only the notification settings provider is set, taken from the singleton's provider field.
     */
    private NotificationOnboardingFragment injectNotificationOnboardingFragment2(
        NotificationOnboardingFragment instance) {
      // Reads the provider at injection time, so the fragment holds whatever it returns then.
      NotificationOnboardingFragment_MembersInjector.injectApplicationNotificationSettingsProvider(instance, singletonC.applicationNotificationSettingsProvider.get());
      return instance;
    }

    /**
     * Sets both the avatar header connection observer and the notification settings provider.
     */
    private SettingsRootFragment injectSettingsRootFragment2(SettingsRootFragment instance) {
      AvatarHeaderFragment_MembersInjector.injectConnectionObserver(instance, singletonC.provideConnectionObserver$app_productionReleaseProvider.get());
      SettingsRootFragment_MembersInjector.injectApplicationNotificationSettingsProvider(instance, singletonC.applicationNotificationSettingsProvider.get());
      return instance;
    }

    /**
     * Uses singleton preferencesStorage() for the fragment's fastStorage field.
     */
    private DevToolsListFragment injectDevToolsListFragment2(DevToolsListFragment instance) {
      // Called directly rather than through a stored provider, so its result depends on that
      // method alone.
      DevToolsListFragment_MembersInjector.injectFastStorage(instance, singletonC.preferencesStorage());
      return instance;
    }

    /**
     * Same pattern as the open conversations fragment: connection observer, then a new
     * TooltipFactory.
     */
    private SmartHubFragment injectSmartHubFragment2(SmartHubFragment instance) {
      AvatarHeaderFragment_MembersInjector.injectConnectionObserver(instance, singletonC.provideConnectionObserver$app_productionReleaseProvider.get());
      SmartHubFragment_MembersInjector.injectTooltipFactory(instance, new TooltipFactory());
      return instance;
    }

    /**
     * Sets only the connection observer declared by the avatar header base.
     */
    private VisitorListFragment injectVisitorListFragment2(VisitorListFragment instance) {
      AvatarHeaderFragment_MembersInjector.injectConnectionObserver(instance, singletonC.provideConnectionObserver$app_productionReleaseProvider.get());
      return instance;
    }
  }
}
