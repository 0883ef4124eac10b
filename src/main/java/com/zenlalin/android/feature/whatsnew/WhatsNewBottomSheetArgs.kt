/*
 * Carries the single required "news" argument of type WhatsNewType to and from a Bundle or a
 * SavedStateHandle, always under the key "news". Each writer stores the value as Parcelable when
 * WhatsNewType implements Parcelable, otherwise as Serializable, and throws
 * UnsupportedOperationException when it implements neither. The readers check the same type
 * condition, require the key to be present and reject a null value, so toBundle pairs with
 * fromBundle and toSavedStateHandle with fromSavedStateHandle.
 */
package com.zenlalin.android.feature.whatsnew

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import java.io.Serializable

data class WhatsNewBottomSheetArgs(
  val news: WhatsNewType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces goes through
    // putParcelable; an enum type counts as Serializable and takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
      result.putParcelable("news", this.news as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
      result.putSerializable("news", this.news as Serializable)
    } else {
      throw UnsupportedOperationException(WhatsNewType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
      result.set("news", this.news as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
      result.set("news", this.news as Serializable)
    } else {
      throw UnsupportedOperationException(WhatsNewType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WhatsNewBottomSheetArgs {
      // The Bundle is given this class's loader before get is called so that a stored Parcelable
      // value can be unmarshalled as WhatsNewType.
      bundle.classLoader = WhatsNewBottomSheetArgs::class.java.classLoader
      val __news : WhatsNewType?
      if (bundle.containsKey("news")) {
        if (Parcelable::class.java.isAssignableFrom(WhatsNewType::class.java) ||
            Serializable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
          // The cast is to the nullable type, so a key mapped to null reaches the explicit check
          // below, while a value of some other type fails here with ClassCastException.
          __news = bundle.get("news") as WhatsNewType?
        } else {
          throw UnsupportedOperationException(WhatsNewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null and a missing key both end in IllegalArgumentException;
        // neither case falls back to a default value.
        if (__news == null) {
          throw IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
      }
      return WhatsNewBottomSheetArgs(__news)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhatsNewBottomSheetArgs {
      // Follows the same steps as fromBundle but sets no class loader, because the value is read
      // through SavedStateHandle.get rather than from the Bundle directly.
      val __news : WhatsNewType?
      if (savedStateHandle.contains("news")) {
        if (Parcelable::class.java.isAssignableFrom(WhatsNewType::class.java) ||
            Serializable::class.java.isAssignableFrom(WhatsNewType::class.java)) {
          __news = savedStateHandle.get<WhatsNewType?>("news")
        } else {
          throw UnsupportedOperationException(WhatsNewType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__news == null) {
          throw IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
      }
      return WhatsNewBottomSheetArgs(__news)
    }
  }
}
