/*
 * Holds the one required AiSource argument for the source-options bottom sheet and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "aiSource". Writers pick Parcelable or
 * Serializable storage by checking at runtime which interface the AiSource class implements, and
 * readers accept either form and cast it back. Both readers throw IllegalArgumentException when
 * the key is absent or holds null, so whoever navigates here must always supply a non-null source
 * under that exact key.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.aichatbot.AiSource
import java.io.Serializable

data class AiSourceOptionsBottomSheetArgs(
  val aiSource: AiSource
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is always stored as
    // Parcelable; the test is on the class, so it gives the same answer for every value.
    if (Parcelable::class.java.isAssignableFrom(AiSource::class.java)) {
      result.putParcelable("aiSource", this.aiSource as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
      result.putSerializable("aiSource", this.aiSource as Serializable)
    } else {
      // Reached only when AiSource implements neither interface, which makes every call fail, not
      // just calls with a particular value.
      throw UnsupportedOperationException(AiSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same branch order as toBundle, so a handle built here can be read back by
    // fromSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(AiSource::class.java)) {
      result.set("aiSource", this.aiSource as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
      result.set("aiSource", this.aiSource as Serializable)
    } else {
      throw UnsupportedOperationException(AiSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AiSourceOptionsBottomSheetArgs {
      // Setting the class loader lets a stored Parcelable AiSource be resolved when the bundle is
      // unparcelled.
      bundle.setClassLoader(AiSourceOptionsBottomSheetArgs::class.java.classLoader)
      val __aiSource : AiSource?
      if (bundle.containsKey("aiSource")) {
        if (Parcelable::class.java.isAssignableFrom(AiSource::class.java) ||
            Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
          // The cast to a nullable type lets a stored null through to the explicit check below
          // instead of failing the cast.
          __aiSource = bundle.get("aiSource") as AiSource?
        } else {
          throw UnsupportedOperationException(AiSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected separately from a missing key, giving a
        // distinct error message.
        if (__aiSource == null) {
          throw IllegalArgumentException("Argument \"aiSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aiSource\" is missing and does not have an android:defaultValue")
      }
      return AiSourceOptionsBottomSheetArgs(__aiSource)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AiSourceOptionsBottomSheetArgs {
      val __aiSource : AiSource?
      if (savedStateHandle.contains("aiSource")) {
        if (Parcelable::class.java.isAssignableFrom(AiSource::class.java) ||
            Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
          // The handle returns the stored object as is, so no class loader setup is needed here.
          __aiSource = savedStateHandle.get<AiSource?>("aiSource")
        } else {
          throw UnsupportedOperationException(AiSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__aiSource == null) {
          throw IllegalArgumentException("Argument \"aiSource\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"aiSource\" is missing and does not have an android:defaultValue")
      }
      return AiSourceOptionsBottomSheetArgs(__aiSource)
    }
  }
}
