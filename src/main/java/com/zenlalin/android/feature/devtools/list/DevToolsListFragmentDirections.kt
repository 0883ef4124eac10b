/*
 * Provides the navigation actions out of the dev tools list. Each factory wraps one action id from
 * the feature's navigation resources in an ActionOnlyNavDirections, so the destinations take no
 * arguments.
 */
package com.zenlalin.android.feature.devtools.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class DevToolsListFragmentDirections private constructor() {
  companion object {
    public fun actionDevToolsListFragmentToDevToolAnalyticsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devToolsListFragment_to_devToolAnalyticsFragment)

    public fun actionDevToolsListFragmentToDevToolsChatGeneratorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devToolsListFragment_to_devToolsChatGeneratorFragment)

    public fun actionDevToolsListFragmentToFeatureFlagFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devToolsListFragment_to_featureFlagFragment)

    public fun actionDevToolsListFragmentToAppSharedPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devToolsListFragment_to_appSharedPreferencesFragment)
  }
}
