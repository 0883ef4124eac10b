/*
 * Builds the navigation actions that leave the subscription expiration screen. For the two
 * destinations that take one, it packs the subscription package into the argument bundle. Callers
 * use only the companion factories, and the private action classes build a new Bundle each time
 * arguments is read.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import java.io.Serializable

class SubscriptionExpirationFragmentDirections private constructor() {
  private data class ActionExpirationFragmentToTrialExpiredFragment(
    val subscriptionPackage: SubscriptionPackageType = SubscriptionPackageType.TRIAL
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_expirationFragment_to_trialExpiredFragment

    /**
     * The branch is chosen at runtime from the package type's class, trying Parcelable before
     * Serializable. If the type is neither, this getter returns a bundle without the argument.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          result.putParcelable("subscription_package", this.subscriptionPackage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          result.putSerializable("subscription_package", this.subscriptionPackage as
              Serializable)
        }
        return result
      }
  }

  /**
   * Has the same shape as the trial action, except that the package has no default.
   */
  private data class ActionExpirationFragmentToPackageExpiredFragment(
    val subscriptionPackage: SubscriptionPackageType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_expirationFragment_to_packageExpiredFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          result.putParcelable("subscription_package", this.subscriptionPackage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          result.putSerializable("subscription_package", this.subscriptionPackage as Serializable)
        } else {
          // This is reached only when the package type implements neither interface, so the
          // failure shows up when arguments is read, not when the action is created.
          throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Defaults to TRIAL, so a caller that passes nothing still sends a package argument.
     */
    fun actionExpirationFragmentToTrialExpiredFragment(subscriptionPackage: SubscriptionPackageType =
        SubscriptionPackageType.TRIAL): NavDirections =
        ActionExpirationFragmentToTrialExpiredFragment(subscriptionPackage)

    /**
     * The account-disabled destination takes no arguments, so a plain action-only direction is
     * enough.
     */
    fun actionExpirationFragmentToAccountDisabledFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_expirationFragment_to_accountDisabledFragment)

    fun actionExpirationFragmentToPackageExpiredFragment(subscriptionPackage: SubscriptionPackageType):
        NavDirections = ActionExpirationFragmentToPackageExpiredFragment(subscriptionPackage)
  }
}
