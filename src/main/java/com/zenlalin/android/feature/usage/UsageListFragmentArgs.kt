/*
 * Holds the two navigation arguments for the usage list screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "usageTarget" and "threshold". Writers store the
 * target as Parcelable or Serializable, depending on which interface UsageType implements. When a
 * key is missing, the readers fall back to the constructor defaults of null and -1.
 */
package com.zenlalin.android.feature.usage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.usage.UsageType
import java.io.Serializable

data class UsageListFragmentArgs(
  val usageTarget: UsageType? = null,
  val threshold: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on the UsageType class, not on the value, so a null target is still
    // written under its key. If UsageType implements neither interface, nothing is written and
    // fromBundle later returns null for it.
    if (Parcelable::class.java.isAssignableFrom(UsageType::class.java)) {
      result.putParcelable("usageTarget", this.usageTarget as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
      result.putSerializable("usageTarget", this.usageTarget as Serializable?)
    }
    result.putInt("threshold", this.threshold)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UsageType::class.java)) {
      result.set("usageTarget", this.usageTarget as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
      result.set("usageTarget", this.usageTarget as Serializable?)
    }
    result.set("threshold", this.threshold)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UsageListFragmentArgs {
      // The bundle needs a class loader that can see UsageType before it can unmarshal a
      // Parcelable or Serializable target.
      bundle.classLoader = UsageListFragmentArgs::class.java.classLoader
      val __usageTarget : UsageType?
      if (bundle.containsKey("usageTarget")) {
        // This check runs only when the key is present, so a missing target never throws.
        if (Parcelable::class.java.isAssignableFrom(UsageType::class.java) ||
            Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
          __usageTarget = bundle.get("usageTarget") as UsageType?
        } else {
          throw UnsupportedOperationException(UsageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __usageTarget = null
      }
      val __threshold : Int
      if (bundle.containsKey("threshold")) {
        __threshold = bundle.getInt("threshold")
      } else {
        __threshold = -1
      }
      return UsageListFragmentArgs(__usageTarget, __threshold)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UsageListFragmentArgs {
      val __usageTarget : UsageType?
      if (savedStateHandle.contains("usageTarget")) {
        if (Parcelable::class.java.isAssignableFrom(UsageType::class.java) ||
            Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
          __usageTarget = savedStateHandle.get<UsageType?>("usageTarget")
        } else {
          throw UnsupportedOperationException(UsageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __usageTarget = null
      }
      val __threshold : Int?
      if (savedStateHandle.contains("threshold")) {
        // A key that is present but holds null is rejected, while a missing key quietly becomes
        // -1.
        __threshold = savedStateHandle["threshold"]
        if (__threshold == null) {
          throw IllegalArgumentException("Argument \"threshold\" of type integer does not support null values")
        }
      } else {
        __threshold = -1
      }
      return UsageListFragmentArgs(__usageTarget, __threshold)
    }
  }
}
