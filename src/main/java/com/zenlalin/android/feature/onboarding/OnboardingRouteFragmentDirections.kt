/*
 * Gives this fragment its own names for the three global onboarding actions. Each one delegates to
 * NavigationLoginDirections, so both ways of navigating return the same NavDirections.
 */
package com.zenlalin.android.feature.onboarding

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.NavigationLoginDirections

public class OnboardingRouteFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToNotificationOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToNotificationOnboardingFragment()

    public fun actionGlobalToVisitorOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToVisitorOnboardingFragment()

    public fun actionGlobalToOnboardingCompleteFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToOnboardingCompleteFragment()
  }
}
