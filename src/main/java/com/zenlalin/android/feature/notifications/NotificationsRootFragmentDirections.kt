/*
 * Wraps the three navigation action ids that lead out of the notifications root screen as
 * NavDirections. None of them carries arguments, so each is an ActionOnlyNavDirections with an
 * empty bundle.
 */
package com.zenlalin.android.feature.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

/**
 * The private constructor keeps the class as a holder for its companion factory functions only.
 */
public class NotificationsRootFragmentDirections private constructor() {
  public companion object {
    public fun actionNotificationRootFragmentToMobileNotificationsSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationRootFragment_to_mobileNotificationsSettingsFragment)

    public fun actionNotificationRootFragmentToNotificationTroubleshootingFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_notificationRootFragment_to_notificationTroubleshootingFragment)

    public fun actionNotificationRootFragmentToEmailNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationRootFragment_to_emailNotificationFragment)
  }
}
