/*
 * Builds argument-free navigation actions from the dev tools list to its analytics and chat
 * generator screens; each factory wraps one nav-graph action id in ActionOnlyNavDirections.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R

class DevToolsListFragmentDirections private constructor() {
  companion object {
    fun actionDevToolsListFragmentToDevToolAnalyticsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devToolsListFragment_to_devToolAnalyticsFragment)

    fun actionDevToolsListFragmentToDevToolsChatGeneratorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devToolsListFragment_to_devToolsChatGeneratorFragment)
  }
}
