/*
 * Carries the single required subscriptionPackage navigation argument to and from a Bundle under
 * the key "subscriptionPackage". toBundle stores it as Parcelable or Serializable depending on
 * which interface SubscriptionPackageType implements at runtime, and fromBundle reads it back with
 * get and a cast. Both throw UnsupportedOperationException when the type implements neither, and
 * fromBundle throws IllegalArgumentException when the key is absent or holds null.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType

import java.io.Serializable

data class FreeConfirmationFragmentArgs(
  val subscriptionPackage: SubscriptionPackageType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
      result.putParcelable("subscriptionPackage", this.subscriptionPackage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
      result.putSerializable("subscriptionPackage", this.subscriptionPackage as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FreeConfirmationFragmentArgs {
      // Setting the class loader lets the stored value be unmarshalled with this app's classes.
      bundle.classLoader = FreeConfirmationFragmentArgs::class.java.classLoader
      val __subscriptionPackage : SubscriptionPackageType?
      if (bundle.containsKey("subscriptionPackage")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          // get returns whichever form toBundle stored, so one cast covers both the Parcelable and
          // the Serializable case.
          __subscriptionPackage = bundle.get("subscriptionPackage") as SubscriptionPackageType?
        } else {
          throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key.
        if (__subscriptionPackage == null) {
          throw IllegalArgumentException("Argument \"subscriptionPackage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionPackage\" is missing and does not have an android:defaultValue")
      }
      return FreeConfirmationFragmentArgs(__subscriptionPackage)
    }
  }
}
