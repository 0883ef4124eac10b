/*
 * Exposes the login navigation graph's global actions under this dialog's name, each returning the
 * NavDirections from NavigationLoginDirections unchanged.
 */
package com.zenlalin.android.feature.login.impersonate

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.NavigationLoginDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ImpersonateDialogDirections private constructor() {
  companion object {
    public fun actionGlobalToNotificationOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToNotificationOnboardingFragment()

    public fun actionGlobalToVisitorOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToVisitorOnboardingFragment()

    public fun actionGlobalToOnboardingCompleteFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToOnboardingCompleteFragment()
  }
}
