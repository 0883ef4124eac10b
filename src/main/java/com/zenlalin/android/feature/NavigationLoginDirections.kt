/*
 * Supplies NavDirections for three global navigation actions. Each is an argument-free
 * ActionOnlyNavDirections wrapping a generated action id, and the private constructor leaves only
 * the companion factories.
 */
package com.zenlalin.android.feature

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationLoginDirections private constructor() {
    companion object {
        fun actionGlobalToNotificationOnboardingFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_notificationOnboardingFragment)

        fun actionGlobalToVisitorOnboardingFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_visitorOnboardingFragment)

        fun actionGlobalToOnboardingCompleteFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_onboardingCompleteFragment)
    }
}
