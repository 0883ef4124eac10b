/*
 * Converts the single required navigation argument, a PushNotificationSettings, between a typed
 * value and a Bundle or SavedStateHandle, always under the key "pushNotificationSettings". Writing
 * chooses the Parcelable or Serializable form by checking at runtime which interface the type
 * implements, and reading accepts either form. Reading throws IllegalArgumentException when the
 * key is absent or holds null. Both directions throw UnsupportedOperationException if the type
 * implements neither interface.
 */
package com.zenlalin.android.feature.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import java.io.Serializable

data class OnboardingRouteFragmentArgs(
  val pushNotificationSettings: PushNotificationSettings
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PushNotificationSettings::class.java)) {
      result.putParcelable("pushNotificationSettings", this.pushNotificationSettings as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PushNotificationSettings::class.java)) {
      result.putSerializable("pushNotificationSettings",
          this.pushNotificationSettings as Serializable)
    } else {
      throw UnsupportedOperationException(PushNotificationSettings::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type checks as toBundle, but stores the value in a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PushNotificationSettings::class.java)) {
      result.set("pushNotificationSettings", this.pushNotificationSettings as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PushNotificationSettings::class.java)) {
      result.set("pushNotificationSettings", this.pushNotificationSettings as Serializable)
    } else {
      throw UnsupportedOperationException(PushNotificationSettings::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingRouteFragmentArgs {
      // The class loader is set before reading so the Bundle can rebuild the stored
      // PushNotificationSettings from this class's own loader.
      bundle.classLoader = OnboardingRouteFragmentArgs::class.java.classLoader
      val __pushNotificationSettings : PushNotificationSettings?
      if (bundle.containsKey("pushNotificationSettings")) {
        if (Parcelable::class.java.isAssignableFrom(PushNotificationSettings::class.java) ||
            Serializable::class.java.isAssignableFrom(PushNotificationSettings::class.java)) {
          // bundle.get returns whichever form was stored; if the key holds an unrelated type, the
          // cast throws ClassCastException.
          __pushNotificationSettings =
              bundle.get("pushNotificationSettings") as PushNotificationSettings?
        } else {
          throw UnsupportedOperationException(PushNotificationSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected because the property is non-null.
        if (__pushNotificationSettings == null) {
          throw IllegalArgumentException("Argument \"pushNotificationSettings\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key has no fallback value, so the caller must always supply this argument.
        throw IllegalArgumentException("Required argument \"pushNotificationSettings\" is missing and does not have an android:defaultValue")
      }
      return OnboardingRouteFragmentArgs(__pushNotificationSettings)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingRouteFragmentArgs {
      val __pushNotificationSettings : PushNotificationSettings?
      if (savedStateHandle.contains("pushNotificationSettings")) {
        if (Parcelable::class.java.isAssignableFrom(PushNotificationSettings::class.java) ||
            Serializable::class.java.isAssignableFrom(PushNotificationSettings::class.java)) {
          // Unlike fromBundle, no class loader is set before this read.
          __pushNotificationSettings =
              savedStateHandle.get<PushNotificationSettings?>("pushNotificationSettings")
        } else {
          throw UnsupportedOperationException(PushNotificationSettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pushNotificationSettings == null) {
          throw IllegalArgumentException("Argument \"pushNotificationSettings\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pushNotificationSettings\" is missing and does not have an android:defaultValue")
      }
      return OnboardingRouteFragmentArgs(__pushNotificationSettings)
    }
  }
}
