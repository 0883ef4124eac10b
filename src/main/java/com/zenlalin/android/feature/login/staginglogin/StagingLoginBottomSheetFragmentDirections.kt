/*
 * Exposes three global navigation actions for this bottom sheet by forwarding each one to
 * NavigationLoginDirections. The private constructor means the class is used only through its
 * companion functions.
 */
package com.zenlalin.android.feature.login.staginglogin

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.NavigationLoginDirections

class StagingLoginBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToNotificationOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToNotificationOnboardingFragment()

    fun actionGlobalToVisitorOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToVisitorOnboardingFragment()

    fun actionGlobalToOnboardingCompleteFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToOnboardingCompleteFragment()
  }
}
