/*
 * Carries the single required argument of the detail bottom sheet, an OnboardingCheckType, and
 * converts it to and from a Bundle or a SavedStateHandle under the key "type". This is the same
 * key the checklist directions write. toBundle and fromBundle, like toSavedStateHandle and
 * fromSavedStateHandle, are inverse pairs. Each writer picks Parcelable or Serializable storage
 * from the type's class, and each reader rejects a missing or null value with
 * IllegalArgumentException.
 */
package com.zenlalin.android.feature.checklist.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import java.io.Serializable

data class OnboardingCheckDetailBottomSheetArgs(
  public val type: OnboardingCheckType
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OnboardingCheckType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingCheckType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingCheckType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Stores the same value under "type" so that fromSavedStateHandle can read it back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardingCheckType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingCheckType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingCheckType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnboardingCheckDetailBottomSheetArgs {
      // Sets this class's loader on the bundle before reading, so a Parcelable or Serializable
      // value can be unmarshalled with classes this module can see.
      bundle.setClassLoader(OnboardingCheckDetailBottomSheetArgs::class.java.getClassLoader())
      val __type : OnboardingCheckType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingCheckType::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingCheckType::class.java)) {
          // A stored value of another type fails this cast with ClassCastException rather than the
          // IllegalArgumentException below.
          __type = bundle.get("type") as OnboardingCheckType?
        } else {
          throw UnsupportedOperationException(OnboardingCheckType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key and a key holding null both fail, so there is no default type to fall back
        // on.
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return OnboardingCheckDetailBottomSheetArgs(__type)
    }

    /**
     * Mirrors fromBundle with the same missing and null checks, reading from a SavedStateHandle
     * such as one a ViewModel receives.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnboardingCheckDetailBottomSheetArgs {
      val __type : OnboardingCheckType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingCheckType::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingCheckType::class.java)) {
          __type = savedStateHandle.get<OnboardingCheckType?>("type")
        } else {
          throw UnsupportedOperationException(OnboardingCheckType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return OnboardingCheckDetailBottomSheetArgs(__type)
    }
  }
}
