/*
 * Builds the navigation actions that leave the trial-expired screen. There are three targets: free
 * confirmation, account disabled and package activated. Only the free-confirmation action carries
 * an argument, the subscription package packed into its own bundle. The other two use
 * `ActionOnlyNavDirections` and carry no arguments. The private constructor means actions are
 * obtained only through the companion functions.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType

import java.io.Serializable

class TrialExpiredInfoFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same package compare equal.
     */
    private data class ActionTrialExpiredFragmentToFreeConfirmationFragment(
        val subscriptionPackage: SubscriptionPackageType
    ) : NavDirections {
        /**
         * This id must exist in the navigation graph, or `navigate` fails at runtime.
         */
        override val actionId: Int
            get() = R.id.action_trialExpiredFragment_to_freeConfirmationFragment

        /**
         * A fresh bundle is built on each read under the key "subscriptionPackage", which the
         * receiving screen must read with the same key. Unlike
         * `TrialExpiredInfoFragmentArgs.toBundle`, a type with neither storage form throws here
         * instead of producing an empty bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
                    result.putParcelable(
                        "subscriptionPackage",
                        this.subscriptionPackage as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
                    result.putSerializable(
                        "subscriptionPackage",
                        this.subscriptionPackage as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        SubscriptionPackageType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * The only factory that takes a value. It is used by the secondary button to pass the
         * current package along.
         */
        fun actionTrialExpiredFragmentToFreeConfirmationFragment(subscriptionPackage: SubscriptionPackageType): NavDirections =
            ActionTrialExpiredFragmentToFreeConfirmationFragment(
                subscriptionPackage
            )

        fun actionTrialExpiredFragmentToAccountDisabledFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_trialExpiredFragment_to_accountDisabledFragment)

        fun actionTrialExpiredFragmentToPackageActivatedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_trialExpiredFragment_to_packageActivatedFragment)
    }
}
