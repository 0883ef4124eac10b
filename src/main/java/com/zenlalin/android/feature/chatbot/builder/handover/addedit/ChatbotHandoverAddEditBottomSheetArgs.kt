/*
 * Carries the two arguments of the handover add/edit bottom sheet, isForOnline and handover, into
 * and out of a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write under the keys
 * "isForOnline" and "handover", and fromBundle and fromSavedStateHandle read the same keys, so a
 * key renamed in one method must be renamed in all four. Handover is stored as Parcelable if its
 * class implements Parcelable, otherwise as Serializable, otherwise an
 * UnsupportedOperationException is thrown. Reading throws IllegalArgumentException when either key
 * is absent or handover is null.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Data.Handover
import java.io.Serializable

data class ChatbotHandoverAddEditBottomSheetArgs(
  val isForOnline: Boolean,
  val handover: Handover
) : NavArgs {
  /**
   * Builds a new Bundle on each call. Parcelable is checked before Serializable, so a Handover
   * that implements both is stored with putParcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isForOnline", this.isForOnline)
    if (Parcelable::class.java.isAssignableFrom(Handover::class.java)) {
      result.putParcelable("handover", this.handover as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Handover::class.java)) {
      result.putSerializable("handover", this.handover as Serializable)
    } else {
      throw UnsupportedOperationException(Handover::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so either form
   * can be read back by the matching from method.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isForOnline", this.isForOnline)
    if (Parcelable::class.java.isAssignableFrom(Handover::class.java)) {
      result.set("handover", this.handover as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Handover::class.java)) {
      result.set("handover", this.handover as Serializable)
    } else {
      throw UnsupportedOperationException(Handover::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatbotHandoverAddEditBottomSheetArgs {
      // Sets the class loader before any read so that a parcelled Handover can be rebuilt with
      // this class's loader; without it, reading the parcel may fail to find the class.
      bundle.setClassLoader(ChatbotHandoverAddEditBottomSheetArgs::class.java.classLoader)
      val __isForOnline : Boolean
      // A missing key throws here, because getBoolean on an absent key would quietly return false.
      if (bundle.containsKey("isForOnline")) {
        __isForOnline = bundle.getBoolean("isForOnline")
      } else {
        throw IllegalArgumentException("Required argument \"isForOnline\" is missing and does not have an android:defaultValue")
      }
      val __handover : Handover?
      if (bundle.containsKey("handover")) {
        // The check is on the Handover class, not on the stored value, so it gives the same answer
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(Handover::class.java) ||
            Serializable::class.java.isAssignableFrom(Handover::class.java)) {
          // The cast is unchecked against the stored object: a non-Handover value under this key
          // fails with ClassCastException.
          __handover = bundle.get("handover") as Handover?
        } else {
          throw UnsupportedOperationException(Handover::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the data class field is
        // non-null.
        if (__handover == null) {
          throw IllegalArgumentException("Argument \"handover\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"handover\" is missing and does not have an android:defaultValue")
      }
      return ChatbotHandoverAddEditBottomSheetArgs(__isForOnline, __handover)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatbotHandoverAddEditBottomSheetArgs {
      // Declared nullable because SavedStateHandle lookups return nullable values; a stored null
      // is rejected just below.
      val __isForOnline : Boolean?
      if (savedStateHandle.contains("isForOnline")) {
        __isForOnline = savedStateHandle["isForOnline"]
        if (__isForOnline == null) {
          throw IllegalArgumentException("Argument \"isForOnline\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isForOnline\" is missing and does not have an android:defaultValue")
      }
      val __handover : Handover?
      if (savedStateHandle.contains("handover")) {
        if (Parcelable::class.java.isAssignableFrom(Handover::class.java) ||
            Serializable::class.java.isAssignableFrom(Handover::class.java)) {
          __handover = savedStateHandle["handover"]
        } else {
          throw UnsupportedOperationException(Handover::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__handover == null) {
          throw IllegalArgumentException("Argument \"handover\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"handover\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here after the checks above, so they pass straight into the
      // non-null constructor.
      return ChatbotHandoverAddEditBottomSheetArgs(__isForOnline, __handover)
    }
  }
}
