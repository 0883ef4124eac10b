/*
 * Builds the navigation actions that lead out of the smart hub screen. Each companion function
 * wraps one action id from the feature's R class in an ActionOnlyNavDirections, which carries no
 * arguments.
 */
package com.zenlalin.android.feature.smarthub

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenlalin.android.feature.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SmartHubFragmentDirections private constructor() {
  companion object {
    fun actionSmarthubToProductNews(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smarthub_to_productNews)

    fun actionSmarthubFragmentToZenlalinSetupFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smarthubFragment_to_zenlalinSetupFragment2)

    fun actionSmarthubToUsageList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smarthub_to_usageList)

    fun actionSmarthubFragmentToIntervalRangeBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smarthubFragment_to_intervalRangeBottomSheet)
  }
}
