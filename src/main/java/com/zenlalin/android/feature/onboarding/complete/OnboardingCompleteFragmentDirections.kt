/*
 * Groups three navigation actions under this screen's name. Each companion function returns the
 * matching global action from NavigationLoginDirections unchanged, and the private constructor
 * means callers reach the actions only through the companion.
 */
package com.zenlalin.android.feature.onboarding.complete

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.NavigationLoginDirections

class OnboardingCompleteFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToNotificationOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToNotificationOnboardingFragment()

    fun actionGlobalToVisitorOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToVisitorOnboardingFragment()

    fun actionGlobalToOnboardingCompleteFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToOnboardingCompleteFragment()
  }
}
