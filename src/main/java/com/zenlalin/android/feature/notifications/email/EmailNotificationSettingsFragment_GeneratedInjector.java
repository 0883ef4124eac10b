/*
 * Declares one method that injects dependencies into a given EmailNotificationSettingsFragment
 * instance.
 */
package com.zenlalin.android.feature.notifications.email;

public interface EmailNotificationSettingsFragment_GeneratedInjector {
  void injectEmailNotificationSettingsFragment(
      EmailNotificationSettingsFragment emailNotificationSettingsFragment);
}
