/*
 * Supplies NavDirections for the three actions that leave the notifications root screen. Each one
 * wraps an argument-free action ID in ActionOnlyNavDirections. The private constructor leaves the
 * companion functions as the only way to obtain them.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R

class NotificationsRootFragmentDirections private constructor() {
  companion object {
    /**
     * The action ID must be declared on the current destination in the loaded graph, or
     * NavController.navigate throws at run time.
     */
    fun actionNotificationRootFragmentToMobileNotificationsSettingsFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_notificationRootFragment_to_mobileNotificationsSettingsFragment)

    fun actionNotificationRootFragmentToNotificationTroubleshootingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationRootFragment_to_notificationTroubleshootingFragment)

    fun actionNotificationRootFragmentToEmailNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationRootFragment_to_emailNotificationFragment)
  }
}
