/*
 * Carries one required navigation argument, an InAppUpdateScope, to and from a Bundle or a
 * SavedStateHandle under the key "scope". toBundle and toSavedStateHandle store the value as
 * Parcelable or as Serializable, depending on which interface the type implements. The companion's
 * fromBundle and fromSavedStateHandle read it back under the same key, so writer and reader must
 * agree on that string. Reading throws IllegalArgumentException when the key is absent or holds
 * null.
 */
package com.zenlalin.android.feature.inappupdate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.appupdate.InAppUpdateScope
import java.io.Serializable

data class InAppUpdateFragmentArgs(
  public val scope: InAppUpdateScope,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not on the instance, so every call takes the same branch for this
    // type. Parcelable is preferred when the type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(InAppUpdateScope::class.java)) {
      result.putParcelable("scope", this.scope as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InAppUpdateScope::class.java)) {
      result.putSerializable("scope", this.scope as Serializable)
    } else {
      // Reached only when InAppUpdateScope implements neither interface, so no scope can ever be
      // written.
      throw UnsupportedOperationException(InAppUpdateScope::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InAppUpdateScope::class.java)) {
      result.set("scope", this.scope as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InAppUpdateScope::class.java)) {
      result.set("scope", this.scope as Serializable)
    } else {
      throw UnsupportedOperationException(InAppUpdateScope::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InAppUpdateFragmentArgs {
      // Sets the loader so that a Parcelable scope can be unmarshalled with this module's classes
      // when the bundle is read.
      bundle.setClassLoader(InAppUpdateFragmentArgs::class.java.classLoader)
      val __scope : InAppUpdateScope?
      if (bundle.containsKey("scope")) {
        if (Parcelable::class.java.isAssignableFrom(InAppUpdateScope::class.java) ||
            Serializable::class.java.isAssignableFrom(InAppUpdateScope::class.java)) {
          // bundle.get returns an untyped value, so the cast assumes the caller stored an
          // InAppUpdateScope under "scope".
          __scope = bundle.get("scope") as InAppUpdateScope?
        } else {
          throw UnsupportedOperationException(InAppUpdateScope::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases give different error messages.
        if (__scope == null) {
          throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
      }
      return InAppUpdateFragmentArgs(__scope)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InAppUpdateFragmentArgs {
      val __scope : InAppUpdateScope?
      if (savedStateHandle.contains("scope")) {
        if (Parcelable::class.java.isAssignableFrom(InAppUpdateScope::class.java) ||
            Serializable::class.java.isAssignableFrom(InAppUpdateScope::class.java)) {
          // The handle keeps values as they were set, so the typed get returns the stored object
          // without a Bundle round trip.
          __scope = savedStateHandle.get<InAppUpdateScope?>("scope")
        } else {
          throw UnsupportedOperationException(InAppUpdateScope::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scope == null) {
          throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
      }
      return InAppUpdateFragmentArgs(__scope)
    }
  }
}
