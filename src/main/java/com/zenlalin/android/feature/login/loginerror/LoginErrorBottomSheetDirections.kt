/*
 * Exposes the login navigation graph's global actions under this sheet's name, so navigation code
 * can leave the sheet for the onboarding screens.
 */
package com.zenlalin.android.feature.login.loginerror

import androidx.navigation.NavDirections

import com.zenlalin.android.feature.NavigationLoginDirections

/**
 * The private constructor prevents instances; each companion function returns the matching
 * NavigationLoginDirections action unchanged.
 */
class LoginErrorBottomSheetDirections private constructor()  {
  public companion object {
    public fun actionGlobalToNotificationOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToNotificationOnboardingFragment()

    public fun actionGlobalToVisitorOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToVisitorOnboardingFragment()

    public fun actionGlobalToOnboardingCompleteFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToOnboardingCompleteFragment()
  }
}
