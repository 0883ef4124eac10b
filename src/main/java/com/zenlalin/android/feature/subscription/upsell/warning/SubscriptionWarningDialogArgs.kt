/*
 * Carries the dialog's two required arguments, a warning reason and the current package type, and
 * moves them in and out of a Bundle or a SavedStateHandle under the keys "reason" and
 * "currentPackageType". The writers store each value as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and throw UnsupportedOperationException when it is
 * neither. The readers demand both keys, reject a stored null with IllegalArgumentException and
 * rebuild the object, so toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle as long as the key strings match on both sides.
 */
package com.zenlalin.android.feature.subscription.upsell.warning

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionWarningReason

import java.io.Serializable

data class SubscriptionWarningDialogArgs(
  val reason: SubscriptionWarningReason,
  val currentPackageType: SubscriptionPackageType
) : NavArgs {
  /**
   * The check looks at the declared class, not the runtime value, so every call takes the same
   * branch; Parcelable is tested first, so a class implementing both interfaces is stored as
   * Parcelable, and an enum, whose base class implements Serializable, takes the second branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java)) {
      result.putParcelable("reason", this.reason as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java)) {
      result.putSerializable("reason", this.reason as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionWarningReason::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
      result.putParcelable("currentPackageType", this.currentPackageType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
      result.putSerializable("currentPackageType", this.currentPackageType as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and branch order, filling a new handle whose contents
   * fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java)) {
      result.set("reason", this.reason as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java)) {
      result.set("reason", this.reason as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionWarningReason::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
      result.set("currentPackageType", this.currentPackageType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
      result.set("currentPackageType", this.currentPackageType as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionWarningDialogArgs {
      // The bundle needs this class loader to rebuild Parcelable values of app classes; without
      // it, reading them back can fail to find the class.
      bundle.setClassLoader(SubscriptionWarningDialogArgs::class.java.classLoader)
      val __reason : SubscriptionWarningReason?
      if (bundle.containsKey("reason")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java)) {
          // The nullable cast lets a stored null reach the check below, while a value of another
          // type under this key fails the cast with ClassCastException.
          __reason = bundle.get("reason") as SubscriptionWarningReason?
          if (__reason == null) {
            throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SubscriptionWarningReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a key mapped to null give different messages: a bundle without
        // "reason" ends here, while one holding "reason" with a null value fails above.
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      val __currentPackageType : SubscriptionPackageType?
      if (bundle.containsKey("currentPackageType")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          __currentPackageType = bundle.get("currentPackageType") as SubscriptionPackageType?
          if (__currentPackageType == null) {
            throw IllegalArgumentException("Argument \"currentPackageType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentPackageType\" is missing and does not have an android:defaultValue")
      }
      // Each local was either assigned a non-null value or an exception was thrown, so both are
      // smart-cast to non-null types here.
      return SubscriptionWarningDialogArgs(__reason, __currentPackageType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionWarningDialogArgs {
      val __reason : SubscriptionWarningReason?
      if (savedStateHandle.contains("reason")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionWarningReason::class.java)) {
          // contains() is checked first because get returns null both for an absent key and for a
          // stored null, and the two cases need different errors.
          __reason = savedStateHandle.get<SubscriptionWarningReason?>("reason")
          if (__reason == null) {
            throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SubscriptionWarningReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      val __currentPackageType : SubscriptionPackageType?
      if (savedStateHandle.contains("currentPackageType")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
          __currentPackageType = savedStateHandle.get<SubscriptionPackageType?>("currentPackageType")
          if (__currentPackageType == null) {
            throw IllegalArgumentException("Argument \"currentPackageType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Reached only after "reason" was read, so an empty handle reports the missing "reason"
        // first and never gets here.
        throw IllegalArgumentException("Required argument \"currentPackageType\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionWarningDialogArgs(__reason, __currentPackageType)
    }
  }
}
