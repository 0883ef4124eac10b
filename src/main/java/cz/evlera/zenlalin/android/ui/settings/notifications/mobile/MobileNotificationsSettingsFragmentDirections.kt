/*
 * Builds the navigation request that opens the sound selection screen from the mobile notification
 * settings screen. The companion factory wraps both strings in a private data class, and its
 * action id picks the route in the navigation graph.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.mobile

import android.os.Bundle

import androidx.navigation.NavDirections

import cz.evlera.zenlalin.android.R

class MobileNotificationsSettingsFragmentDirections private constructor() {
  companion object {

    fun actionMobileNotificationsSettingsFragmentToSoundSelectionFragment(
      defaultSelection: String,
      requestKey: String
    ): NavDirections =
        ActionMobileNotificationsSettingsFragmentToSoundSelectionFragment(
            defaultSelection,
            requestKey)
  }

  private data class ActionMobileNotificationsSettingsFragmentToSoundSelectionFragment(
    val defaultSelection: String,
    val requestKey: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mobileNotificationsSettingsFragment_to_soundSelectionFragment

    /**
     * A new Bundle is built on every call. The keys "defaultSelection" and "requestKey" must match
     * the argument names the destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("defaultSelection", this.defaultSelection)
      result.putString("requestKey", this.requestKey)
      return result
    }
  }
}
