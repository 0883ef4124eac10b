/*
 * Carries the one required visitorOptionsDto navigation argument for the more-options bottom sheet
 * and converts it to and from a Bundle or a SavedStateHandle under the key "visitorOptionsDto".
 * Each direction checks at runtime whether VisitorOptionsDto is Parcelable or Serializable, picks
 * the matching storage call, and throws UnsupportedOperationException if it is neither. The read
 * side also requires the key to be present and its value to be non-null, so writer and reader must
 * agree on that exact key string.
 */
package com.zenlalin.android.feature.visitor.more

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.visitor.VisitorOptionsDto
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class VisitorMoreOptionsBottomSheetArgs(
  val visitorOptionsDto: VisitorOptionsDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(VisitorOptionsDto::class.java)) {
      result.putParcelable("visitorOptionsDto", this.visitorOptionsDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VisitorOptionsDto::class.java)) {
      result.putSerializable("visitorOptionsDto", this.visitorOptionsDto as Serializable)
    } else {
      throw UnsupportedOperationException(VisitorOptionsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same type branches as toBundle, so fromSavedStateHandle can read
   * back whatever this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(VisitorOptionsDto::class.java)) {
      result.set("visitorOptionsDto", this.visitorOptionsDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(VisitorOptionsDto::class.java)) {
      result.set("visitorOptionsDto", this.visitorOptionsDto as Serializable)
    } else {
      throw UnsupportedOperationException(VisitorOptionsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VisitorMoreOptionsBottomSheetArgs {
      // Points the bundle at this class's loader so the app's VisitorOptionsDto class can be
      // resolved when the bundle's contents are read.
      bundle.classLoader = VisitorMoreOptionsBottomSheetArgs::class.java.classLoader
      val __visitorOptionsDto : VisitorOptionsDto?
      if (bundle.containsKey("visitorOptionsDto")) {
        if (Parcelable::class.java.isAssignableFrom(VisitorOptionsDto::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitorOptionsDto::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit check below
          // instead of failing inside the cast.
          __visitorOptionsDto = bundle.get("visitorOptionsDto") as VisitorOptionsDto?
          if (__visitorOptionsDto == null) {
            throw IllegalArgumentException("Argument \"visitorOptionsDto\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(VisitorOptionsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default value, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"visitorOptionsDto\" is missing and does not have an android:defaultValue")
      }
      return VisitorMoreOptionsBottomSheetArgs(__visitorOptionsDto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisitorMoreOptionsBottomSheetArgs {
      val __visitorOptionsDto : VisitorOptionsDto?
      if (savedStateHandle.contains("visitorOptionsDto")) {
        if (Parcelable::class.java.isAssignableFrom(VisitorOptionsDto::class.java) ||
            Serializable::class.java.isAssignableFrom(VisitorOptionsDto::class.java)) {
          // The handle keeps the stored value itself, so no class-loader step is done on this
          // path.
          __visitorOptionsDto = savedStateHandle.get<VisitorOptionsDto?>("visitorOptionsDto")
          if (__visitorOptionsDto == null) {
            throw IllegalArgumentException("Argument \"visitorOptionsDto\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(VisitorOptionsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitorOptionsDto\" is missing and does not have an android:defaultValue")
      }
      return VisitorMoreOptionsBottomSheetArgs(__visitorOptionsDto)
    }
  }
}
