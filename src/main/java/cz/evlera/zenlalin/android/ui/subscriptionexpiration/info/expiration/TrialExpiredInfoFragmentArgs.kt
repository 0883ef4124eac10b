/*
 * Holds this screen's single navigation argument, the subscription package, which defaults to
 * TRIAL. It converts that argument to and from a `Bundle` under the key "subscription_package".
 * `toBundle` and `fromBundle` share that key, so a round trip keeps the value. The type check
 * picks Parcelable storage first, with Serializable as the fallback.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class TrialExpiredInfoFragmentArgs(
    val subscriptionPackage: SubscriptionPackageType = SubscriptionPackageType.TRIAL
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the type is neither Parcelable nor Serializable, nothing is stored. The bundle stays
        // empty, and `fromBundle` would then give back TRIAL.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
            result.putParcelable("subscription_package", this.subscriptionPackage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
            result.putSerializable(
                "subscription_package",
                this.subscriptionPackage as Serializable
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrialExpiredInfoFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes stored in it.
            bundle.classLoader = TrialExpiredInfoFragmentArgs::class.java.classLoader
            val __subscriptionPackage: SubscriptionPackageType
            // A missing key falls back to TRIAL. A key that is present but holds null throws
            // `IllegalArgumentException` instead of using the default.
            if (bundle.containsKey("subscription_package")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java) || Serializable::class.java.isAssignableFrom(
                        SubscriptionPackageType::class.java
                    )
                ) {
                    __subscriptionPackage =
                        bundle["subscription_package"] as SubscriptionPackageType?
                            ?: throw IllegalArgumentException(
                                "Argument \"subscription_package\" is marked as non-null " +
                                        "but was passed a null value."
                            )
                } else {
                    // Reached only when the key exists but the type supports neither storage form.
                    throw UnsupportedOperationException(
                        SubscriptionPackageType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __subscriptionPackage = SubscriptionPackageType.TRIAL
            }
            return TrialExpiredInfoFragmentArgs(__subscriptionPackage)
        }
    }
}
