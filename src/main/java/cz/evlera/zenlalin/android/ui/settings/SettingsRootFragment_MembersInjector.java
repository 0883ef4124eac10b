/*
 * Fills SettingsRootFragment's injected fields from two providers. injectMembers reads each
 * provider once and passes the values to static setters: AvatarHeaderFragment's injector sets the
 * connection observer, and this class's own setter sets the notification settings provider.
 */
package cz.evlera.zenlalin.android.ui.settings;

import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver;
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider;
import cz.evlera.zenlalin.android.util.ui.fragment.AvatarHeaderFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsRootFragment_MembersInjector implements MembersInjector<SettingsRootFragment> {
  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider;

  public SettingsRootFragment_MembersInjector(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider) {
    this.connectionObserverProvider = connectionObserverProvider;
    this.applicationNotificationSettingsProvider = applicationNotificationSettingsProvider;
  }

  public static MembersInjector<SettingsRootFragment> create(
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ApplicationNotificationSettingsProvider> applicationNotificationSettingsProvider) {
    return new SettingsRootFragment_MembersInjector(connectionObserverProvider, applicationNotificationSettingsProvider);
  }

  @Override
  public void injectMembers(SettingsRootFragment instance) {
    // The connection observer goes through AvatarHeaderFragment's injector, so renaming or moving
    // that field means changing that injector, not this one.
    AvatarHeaderFragment_MembersInjector.injectConnectionObserver(instance, connectionObserverProvider.get());
    injectApplicationNotificationSettingsProvider(instance, applicationNotificationSettingsProvider.get());
  }

  /**
   * Writes the field directly, so applicationNotificationSettingsProvider on SettingsRootFragment
   * must stay visible to this package; a null argument is stored as it is.
   */
  public static void injectApplicationNotificationSettingsProvider(
      SettingsRootFragment instance,
      ApplicationNotificationSettingsProvider applicationNotificationSettingsProvider) {
    instance.applicationNotificationSettingsProvider = applicationNotificationSettingsProvider;
  }
}
