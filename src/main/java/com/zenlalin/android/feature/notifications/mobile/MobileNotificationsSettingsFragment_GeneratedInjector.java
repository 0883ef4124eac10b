/*
 * Declares one method that injects dependencies into a given MobileNotificationsSettingsFragment
 * instance.
 */
package com.zenlalin.android.feature.notifications.mobile;

public interface MobileNotificationsSettingsFragment_GeneratedInjector {
  void injectMobileNotificationsSettingsFragment(
      MobileNotificationsSettingsFragment mobileNotificationsSettingsFragment);
}
