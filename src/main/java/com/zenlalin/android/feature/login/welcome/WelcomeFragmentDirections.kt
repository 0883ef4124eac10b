/*
 * Builds the NavDirections objects that WelcomeFragment hands to its navigation controller. Most
 * factories wrap a bare action id in ActionOnlyNavDirections, and the global actions delegate to
 * NavigationLoginDirections. Only the onboarding action carries an argument, through a private
 * data class. The outer class has a private constructor, so callers use the companion functions.
 */
package com.zenlalin.android.feature.login.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.feature.NavigationLoginDirections
import com.zenlalin.android.feature.R
import java.io.Serializable

class WelcomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal settings compare equal and share a hash code.
   */
  private data class ActionWelcomeFragmentToOnboardingRouteFragment(
    public val pushNotificationSettings: PushNotificationSettings,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welcomeFragment_to_onboardingRouteFragment

    /**
     * Builds a fresh Bundle on each read. The argument's class decides at runtime whether it is
     * stored as Parcelable or Serializable under "pushNotificationSettings", and a class that is
     * neither makes the getter throw UnsupportedOperationException. Parcelable is checked first,
     * so a class implementing both is stored as Parcelable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PushNotificationSettings::class.java)) {
          result.putParcelable("pushNotificationSettings", this.pushNotificationSettings as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PushNotificationSettings::class.java))
            {
          result.putSerializable("pushNotificationSettings", this.pushNotificationSettings as
              Serializable)
        } else {
          // Enums never get here, because every Java enum is Serializable and takes the branch
          // above.
          throw UnsupportedOperationException(PushNotificationSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionWelcomeFragmentToStagingLoginBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_stagingLoginBottomSheetFragment)

    public fun actionWelcomeFragmentToOnboardingRouteFragment(pushNotificationSettings:
        PushNotificationSettings): NavDirections =
        ActionWelcomeFragmentToOnboardingRouteFragment(pushNotificationSettings)

    public fun actionWelcomeFragmentToLoginErrorBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginErrorBottomSheet)

    public fun actionWelcomeFragmentToImpersonateDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_impersonateDialog)

    public fun actionGlobalToNotificationOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToNotificationOnboardingFragment()

    public fun actionGlobalToVisitorOnboardingFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToVisitorOnboardingFragment()

    public fun actionGlobalToOnboardingCompleteFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalToOnboardingCompleteFragment()
  }
}
