/*
 * Assembles the app's dependency graph as a tree of scoped components: a singleton root, an
 * activity-retained child, an activity child under that, and a fragment child at the bottom. The
 * root comes from Builder, which must receive an ApplicationContextModule before build(). Each
 * lower level is then opened through its own builder, so the chain runs singleton,
 * ActivityRetainedCBuilder, activityComponentBuilder(), and finally FragmentCBuilder with a
 * non-null Fragment. Every nested class is static and holds explicit references to the components
 * above it, which lets a lower level reach singleton state such as the application context module.
 */
package cz.evlera.zenlalin.android;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import cz.evlera.zenlalin.android.di.DatabaseModule;
import cz.evlera.zenlalin.android.di.app.AppModule;
import cz.evlera.zenlalin.android.di.storage.StorageModule;
import cz.evlera.zenlalin.android.di.util.UtilModule;
import cz.evlera.zenlalin.android.di.webservice.RestModule;
import cz.evlera.zenlalin.android.domain.common.deeplink.DeepLinkDirectionFactory;
import cz.evlera.zenlalin.android.ui.chat.ChatActivity;
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererFragment;
import cz.evlera.zenlalin.android.ui.conversations.open.moreoptions.OpenConversationMoreOptionsBottomSheet;
import cz.evlera.zenlalin.android.ui.gallery.GalleryBottomSheetFragment;
import cz.evlera.zenlalin.android.ui.login.staginglogin.StagingLoginBottomSheetFragment;
import cz.evlera.zenlalin.android.ui.main.MainActivity;
import cz.evlera.zenlalin.android.ui.onboarding.smartlook.SmartlookOnboardingFragment;
import cz.evlera.zenlalin.android.ui.onboarding.visitor.VisitorOnboardingFragment;
import cz.evlera.zenlalin.android.ui.search.FilterResolvedConversationsBottomSheet;
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotOptionsBottomSheetFragment;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children.ChatbotBuilderAddChildrenBottomSheet;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children.ChatbotBuilderChildrenFragment;
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootFragment;
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListFragment;
import cz.evlera.zenlalin.android.ui.settings.devtools.analytics.DevToolAnalyticsFragment;
import cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator.DevToolsChatGeneratorFragment;
import cz.evlera.zenlalin.android.ui.settings.notifications.email.EmailNotificationSettingsFragment;
import cz.evlera.zenlalin.android.ui.settings.notifications.mobile.MobileNotificationsSettingsFragment;
import cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.NotificationTroubleshootingFragment;
import cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererBottomSheetFragment;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.SubscriptionExpirationFragment;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.FreeConfirmationFragment;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.PackageExpiredFragment;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.TrialExpiredInfoFragment;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled.UserDisabledFragment;
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog;
import cz.evlera.zenlalin.android.ui.transcript.EmailTranscriptDialog;
import cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsBottomSheet;
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileFragment;
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileWrapperFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * Set from Builder.build() and read by ActivityCImpl when it needs the Application for the
   * view-model factory, so it must be non-null for the whole life of the component.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Aliases this component so the static nested classes can be handed their root explicitly, since
   * they have no implicit outer-instance reference.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component: each method below is the entry point a fragment of that type calls
   * to have its members injected, and every body is empty, so the calls leave the fragment
   * unchanged.
   */
  private static final class FragmentCImpl extends ZenlaLinApplication_HiltComponents.FragmentC {

    /**
     * None of the arguments is stored, so an instance keeps no reference to its parent components
     * or to the fragment it was built for.
     */
    private FragmentCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
    }

    /**
     * The remaining inject methods follow the same pattern, one per fragment, bottom sheet or
     * dialog type, all with empty bodies.
     */
    @Override
    public void injectOpenConversationMoreOptionsBottomSheet(
        OpenConversationMoreOptionsBottomSheet openConversationMoreOptionsBottomSheet) {
    }

    @Override
    public void injectGalleryBottomSheetFragment(GalleryBottomSheetFragment galleryBottomSheetFragment) {
    }

    @Override
    public void injectShortcutFullScreenWhispererBottomSheetFragment(
        ShortcutFullScreenWhispererBottomSheetFragment shortcutFullScreenWhispererBottomSheetFragment) {
    }

    @Override
    public void injectShortcutWhispererFragment(ShortcutWhispererFragment shortcutWhispererFragment) {
    }

    @Override
    public void injectStagingLoginBottomSheetFragment(
        StagingLoginBottomSheetFragment stagingLoginBottomSheetFragment) {
    }

    @Override
    public void injectSmartlookOnboardingFragment(SmartlookOnboardingFragment smartlookOnboardingFragment) {
    }

    @Override
    public void injectVisitorOnboardingFragment(VisitorOnboardingFragment visitorOnboardingFragment) {
    }

    @Override
    public void injectEmailTranscriptDialog(EmailTranscriptDialog emailTranscriptDialog) {
    }

    @Override
    public void injectChatbotBuilderAddChildrenBottomSheet(
        ChatbotBuilderAddChildrenBottomSheet chatbotBuilderAddChildrenBottomSheet) {
    }

    @Override
    public void injectChatbotBuilderChildrenFragment(
        ChatbotBuilderChildrenFragment chatbotBuilderChildrenFragment) {
    }

    @Override
    public void injectChatbotBuilderRootFragment(ChatbotBuilderRootFragment chatbotBuilderRootFragment) {
    }

    @Override
    public void injectChatbotListFragment(ChatbotListFragment chatbotListFragment) {
    }

    @Override
    public void injectChatbotOptionsBottomSheetFragment(
        ChatbotOptionsBottomSheetFragment chatbotOptionsBottomSheetFragment) {
    }

    @Override
    public void injectEmailNotificationSettingsFragment(
        EmailNotificationSettingsFragment emailNotificationSettingsFragment) {
    }

    @Override
    public void injectMobileNotificationsSettingsFragment(
        MobileNotificationsSettingsFragment mobileNotificationsSettingsFragment) {
    }

    @Override
    public void injectNotificationTroubleshootingFragment(
        NotificationTroubleshootingFragment notificationTroubleshootingFragment) {
    }

    @Override
    public void injectDevToolAnalyticsFragment(DevToolAnalyticsFragment devToolAnalyticsFragment) {
    }

    @Override
    public void injectDevToolsChatGeneratorFragment(
        DevToolsChatGeneratorFragment devToolsChatGeneratorFragment) {
    }

    @Override
    public void injectSubscriptionExpirationFragment(
        SubscriptionExpirationFragment subscriptionExpirationFragment) {
    }

    @Override
    public void injectFreeConfirmationFragment(FreeConfirmationFragment freeConfirmationFragment) {
    }

    @Override
    public void injectPackageExpiredFragment(PackageExpiredFragment packageExpiredFragment) {
    }

    @Override
    public void injectTrialExpiredInfoFragment(TrialExpiredInfoFragment trialExpiredInfoFragment) {
    }

    @Override
    public void injectUserDisabledFragment(UserDisabledFragment userDisabledFragment) {
    }

    @Override
    public void injectUpSellDialog(UpSellDialog upSellDialog) {
    }

    @Override
    public void injectVisitorProfileFragment(VisitorProfileFragment visitorProfileFragment) {
    }

    @Override
    public void injectVisitorProfileWrapperFragment(
        VisitorProfileWrapperFragment visitorProfileWrapperFragment) {
    }

    @Override
    public void injectVisitorMoreOptionsBottomSheet(
        VisitorMoreOptionsBottomSheet visitorMoreOptionsBottomSheet) {
    }

    @Override
    public void injectFilterResolvedConversationsBottomSheet(
        FilterResolvedConversationsBottomSheet filterResolvedConversationsBottomSheet) {
    }
  }

  /**
   * Collects the one runtime input a fragment component needs, the Fragment, while carrying the
   * three ancestor components fixed at construction.
   */
  private static final class FragmentCBuilder implements ZenlaLinApplication_HiltComponents.FragmentC.Builder {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Left null until fragment() is called; build() rejects the builder if it is still null.
     */
    private Fragment fragment;

    private FragmentCBuilder(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fails fast with a NullPointerException on null rather than letting build() report a missing
     * requirement later, and returns this so the calls can be chained.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ZenlaLinApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment() was never called, so a FragmentCImpl is never
      // created without its fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Entry point for creating the root component; only applicationContextModule is required, and
   * the other setters just check their argument for null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The module argument is checked for null and then dropped, never stored or passed to the
     * component, so supplying it changes nothing beyond that check; the other deprecated setters
     * below work the same way.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder restModule(RestModule restModule) {
      Preconditions.checkNotNull(restModule);
      return this;
    }

    @Deprecated
    public Builder storageModule(StorageModule storageModule) {
      Preconditions.checkNotNull(storageModule);
      return this;
    }

    @Deprecated
    public Builder utilModule(UtilModule utilModule) {
      Preconditions.checkNotNull(utilModule);
      return this;
    }

    /**
     * The only module kept: build() requires it, and the root stores it for providing the
     * Application later.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public ZenlaLinApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was skipped or, because that
      // setter null-checks its argument, never succeeded.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerZenlaLinApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Component that sits between the singleton and per-activity components; it owns one lazily
   * created ActivityRetainedLifecycle and builds the activity components below it.
   */
  private static final class ActivityRetainedCImpl extends ZenlaLinApplication_HiltComponents.ActivityRetainedC {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference handed to SwitchingProvider and ActivityCBuilder so those static classes can
     * point back at this exact instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() from the constructor, so it is non-null before any public
     * method can be called.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // initialize() runs after singletonC is set because the provider it creates captures that
      // field.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the switching provider: the first get() creates the lifecycle and
      // every later get() on this component returns that same object, so one retained component
      // shares a single lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on every call, each tied to this retained component, so every
      // activity component it builds shares this component's lifecycle provider.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Lazily triggers creation on first call through the memoized provider; repeated calls
      // return the identical instance.
      return lifecycleProvider.get();
    }

    /**
     * Maps an integer key to the code that creates one binding, so a single class can serve many
     * bindings; here only key 0 exists.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Chooses the branch in get(); it is fixed at construction, and the only value this
       * component passes is 0.
       */
      private final int id;

      SwitchingProvider(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, with id 0 each raw call makes a fresh lifecycle, and only the DoubleCheck
        // wrapper above turns this into one instance per component.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any key other than 0 has no binding behind it and fails with an AssertionError
          // carrying the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates activity-retained components under the given root; it has no inputs of its own, so
   * build() needs no checks.
   */
  private static final class ActivityRetainedCBuilder implements ZenlaLinApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ZenlaLinApplication_HiltComponents.ActivityRetainedC build() {
      // Each call yields a new retained component with its own lifecycle provider, so separate
      // builds never share a lifecycle.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Per-activity component that injects the activity types it supports and supplies the view-model
   * factory and deep-link helper for that activity.
   */
  private static final class ActivityCImpl extends ZenlaLinApplication_HiltComponents.ActivityC {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Only the two ancestor components are kept from the arguments; the activity itself is not
     * stored in a field.
     */
    private ActivityCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
      // Delegates to injectChatActivity2, which does the member injection for this activity type.
      injectChatActivity2(chatActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Resolves the Application from the root's context module, pairs it with the view-model
      // keys, and attaches a new ViewModelCBuilder on each call so view-model components are
      // created under this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Like injectChatActivity, forwards to a separate helper that does the member injection.
      injectMainActivity2(mainActivity);
    }

    private DeepLinkDirectionFactory deepLinkDirectionFactory() {
      // Builds a new DeepLinkDirectionFactory on every call, with nothing cached, passing it the
      // root's analytics collector.
      return new DeepLinkDirectionFactory(singletonC.analyticsCollector());
    }
  }
}
