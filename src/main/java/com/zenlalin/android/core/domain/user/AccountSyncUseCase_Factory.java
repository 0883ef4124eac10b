/*
 * Builds AccountSyncUseCase objects for Dagger from fourteen javax.inject providers, one per
 * constructor argument. A factory is made through create or the public constructor; it only stores
 * the providers, and no dependency is resolved until get runs. Each get then takes one value from
 * every provider in declared order and passes them through newInstance to the AccountSyncUseCase
 * constructor. newInstance is also the way to build an instance by hand from objects that are
 * already resolved.
 */
package com.zenlalin.android.core.domain.user;

import com.zenlalin.android.core.domain.analytics.tracker.AnalyticsTracker;
import com.zenlalin.android.core.domain.authform.GroupsUseCase;
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase;
import com.zenlalin.android.core.domain.newscenter.NewsCenterUseCase;
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase;
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase;
import com.zenlalin.android.core.domain.tag.TagUseCase;
import com.zenlalin.android.core.domain.usage.UsageDataUseCase;
import com.zenlalin.android.core.repository.emoji.EmojiRepository;
import com.zenlalin.android.core.repository.user.IUserRepository;
import com.zenlalin.android.core.util.notification.CustomerIoWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers use it as a Provider of AccountSyncUseCase; it caches no
 * instance and holds only the fourteen final provider fields below.
 */
public final class AccountSyncUseCase_Factory implements Factory<AccountSyncUseCase> {
  /**
   * Each provider field is set once in the constructor and never reassigned, so one factory can
   * serve any number of get calls; the field order follows the AccountSyncUseCase constructor's
   * parameter order.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  private final Provider<ShortcutsUseCase> shortcutsUseCaseProvider;

  private final Provider<TagUseCase> tagUseCaseProvider;

  private final Provider<GroupsUseCase> groupUseCaseProvider;

  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  private final Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider;

  private final Provider<NewsCenterUseCase> newsCenterUseCaseProvider;

  private final Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider;

  private final Provider<AnalyticsTracker> mixPanelAnalyticsTrackerProvider;

  private final Provider<UsageDataUseCase> usageDataUseCaseProvider;

  private final Provider<EmojiRepository> emojiRepositoryProvider;

  private final Provider<CustomerIoWrapper> customerIoWrapperProvider;

  /**
   * Stores the providers without checking or calling them, so a null provider is not caught here
   * and only fails with a NullPointerException when get dereferences it.
   */
  public AccountSyncUseCase_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider, Provider<GroupsUseCase> groupUseCaseProvider,
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<NewsCenterUseCase> newsCenterUseCaseProvider,
      Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider,
      Provider<AnalyticsTracker> mixPanelAnalyticsTrackerProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<CustomerIoWrapper> customerIoWrapperProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.shortcutsUseCaseProvider = shortcutsUseCaseProvider;
    this.tagUseCaseProvider = tagUseCaseProvider;
    this.groupUseCaseProvider = groupUseCaseProvider;
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    this.applicationNotificationUseCaseProvider = applicationNotificationUseCaseProvider;
    this.newsCenterUseCaseProvider = newsCenterUseCaseProvider;
    this.contactPropertyUseCaseProvider = contactPropertyUseCaseProvider;
    this.mixPanelAnalyticsTrackerProvider = mixPanelAnalyticsTrackerProvider;
    this.usageDataUseCaseProvider = usageDataUseCaseProvider;
    this.emojiRepositoryProvider = emojiRepositoryProvider;
    this.customerIoWrapperProvider = customerIoWrapperProvider;
  }

  /**
   * Returns a newly constructed AccountSyncUseCase on every call; the objects inside it may still
   * be shared if their providers return the same instance each time.
   */
  @Override
  public AccountSyncUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order;
    // if one throws, the providers after it are not called and no AccountSyncUseCase is built.
    return newInstance(userUseCaseProvider.get(), userRepositoryProvider.get(), appConfigUseCaseProvider.get(), shortcutsUseCaseProvider.get(), tagUseCaseProvider.get(), groupUseCaseProvider.get(), featureFlagsUseCaseProvider.get(), applicationNotificationUseCaseProvider.get(), newsCenterUseCaseProvider.get(), contactPropertyUseCaseProvider.get(), mixPanelAnalyticsTrackerProvider.get(), usageDataUseCaseProvider.get(), emojiRepositoryProvider.get(), customerIoWrapperProvider.get());
  }

  /**
   * Makes a new factory on every call rather than returning a shared one, so a caller that wants a
   * single factory must keep the result.
   */
  public static AccountSyncUseCase_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<ShortcutsUseCase> shortcutsUseCaseProvider,
      Provider<TagUseCase> tagUseCaseProvider, Provider<GroupsUseCase> groupUseCaseProvider,
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<ApplicationNotificationUseCase> applicationNotificationUseCaseProvider,
      Provider<NewsCenterUseCase> newsCenterUseCaseProvider,
      Provider<ContactPropertyUseCase> contactPropertyUseCaseProvider,
      Provider<AnalyticsTracker> mixPanelAnalyticsTrackerProvider,
      Provider<UsageDataUseCase> usageDataUseCaseProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<CustomerIoWrapper> customerIoWrapperProvider) {
    return new AccountSyncUseCase_Factory(userUseCaseProvider, userRepositoryProvider, appConfigUseCaseProvider, shortcutsUseCaseProvider, tagUseCaseProvider, groupUseCaseProvider, featureFlagsUseCaseProvider, applicationNotificationUseCaseProvider, newsCenterUseCaseProvider, contactPropertyUseCaseProvider, mixPanelAnalyticsTrackerProvider, usageDataUseCaseProvider, emojiRepositoryProvider, customerIoWrapperProvider);
  }

  /**
   * Takes already resolved objects in the same fourteen-argument order and forwards them
   * unchanged, so get and manual construction both reach the constructor through this one call.
   */
  public static AccountSyncUseCase newInstance(UserUseCase userUseCase,
      IUserRepository userRepository, AppConfigUseCase appConfigUseCase,
      ShortcutsUseCase shortcutsUseCase, TagUseCase tagUseCase, GroupsUseCase groupUseCase,
      FeatureFlagsUseCase featureFlagsUseCase,
      ApplicationNotificationUseCase applicationNotificationUseCase,
      NewsCenterUseCase newsCenterUseCase, ContactPropertyUseCase contactPropertyUseCase,
      AnalyticsTracker mixPanelAnalyticsTracker, UsageDataUseCase usageDataUseCase,
      EmojiRepository emojiRepository, CustomerIoWrapper customerIoWrapper) {
    // If the AccountSyncUseCase constructor's parameter list changes, this call and the three
    // parameter lists above must change with it.
    return new AccountSyncUseCase(userUseCase, userRepository, appConfigUseCase, shortcutsUseCase, tagUseCase, groupUseCase, featureFlagsUseCase, applicationNotificationUseCase, newsCenterUseCase, contactPropertyUseCase, mixPanelAnalyticsTracker, usageDataUseCase, emojiRepository, customerIoWrapper);
  }
}
