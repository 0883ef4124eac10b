/*
 * Carries the expired screen's single required argument, the subscription package, to and from a
 * Bundle under the key subscription_package. toBundle stores it as Parcelable or Serializable,
 * depending on which interface the package type implements. fromBundle reads it back and throws
 * when the key is missing, the stored value is null, or the type implements neither interface. The
 * fragment calls fromBundle with requireArguments() every time it needs the package.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PackageExpiredFragmentArgs(
    val subscriptionPackage: SubscriptionPackageType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
            result.putParcelable("subscription_package", subscriptionPackage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
            result.putSerializable("subscription_package", subscriptionPackage as Serializable)
        } else {
            throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PackageExpiredFragmentArgs {
            // Uses this class's loader so the bundle can unmarshal the package value's class.
            bundle.classLoader = PackageExpiredFragmentArgs::class.java.classLoader
            if (bundle.containsKey("subscription_package")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
                    // A value of any other type under this key makes the cast throw
                    // ClassCastException.
                    val subscriptionPackage = bundle.get("subscription_package") as SubscriptionPackageType?
                    if (subscriptionPackage == null) {
                        throw IllegalArgumentException("Argument \"subscription_package\" is marked as non-null but was passed a null value.")
                    } else {
                        return PackageExpiredFragmentArgs(subscriptionPackage)
                    }
                } else {
                    throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription_package\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
