/*
 * Declares one method taking a MobileNotificationsSettingsFragment, the entry point for injecting
 * its dependencies.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.mobile;

public interface MobileNotificationsSettingsFragment_GeneratedInjector {
  void injectMobileNotificationsSettingsFragment(
      MobileNotificationsSettingsFragment mobileNotificationsSettingsFragment);
}
