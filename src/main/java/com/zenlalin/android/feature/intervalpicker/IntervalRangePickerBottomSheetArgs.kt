/*
 * Carries the interval picker sheet's arguments and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the three values under fixed string
 * keys. fromBundle and fromSavedStateHandle read those same keys back, so a key renamed on one
 * side must be renamed on the other. Reading throws when either required value is missing or null,
 * while overrideResultKey falls back to null.
 */
package com.zenlalin.android.feature.intervalpicker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import java.io.Serializable

/**
 * intervals and preselectedInterval are required and non-null, and overrideResultKey is optional.
 * Because this is a data class with an array field, equals and hashCode compare intervals by array
 * reference, not by content.
 */
data class IntervalRangePickerBottomSheetArgs(
  val intervals: kotlin.Array<com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval>,
  val preselectedInterval: com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval,
  val overrideResultKey: kotlin.String? = null,
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The array goes in as a parcelable array, and the single
   * interval is stored through whichever of Parcelable or Serializable its class implements.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("intervals", this.intervals)
    // Parcelable is tested first, so a class implementing both interfaces is stored as a
    // Parcelable. The test is on the declared class SearchInterval, not on the runtime object.
    if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java)) {
      result.putParcelable("preselectedInterval", this.preselectedInterval as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
      result.putSerializable("preselectedInterval", this.preselectedInterval as Serializable)
    } else {
      // Reached only when SearchInterval implements neither interface, and then no Bundle is
      // returned.
      throw UnsupportedOperationException(SearchInterval::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null key is still written as an entry, so after this call the key is present either way.
    result.putString("overrideResultKey", this.overrideResultKey)
    return result
  }

  /**
   * Uses the same keys and the same branch order as toBundle, so fromSavedStateHandle can read the
   * values back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The array is stored as it is. fromSavedStateHandle reads it back as an array of Parcelable
    // and casts each element.
    result.set("intervals", this.intervals)
    if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java)) {
      result.set("preselectedInterval", this.preselectedInterval as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
      result.set("preselectedInterval", this.preselectedInterval as Serializable)
    } else {
      throw UnsupportedOperationException(SearchInterval::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("overrideResultKey", this.overrideResultKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): IntervalRangePickerBottomSheetArgs {
      // Sets the class loader before any read, so the Bundle can unparcel the app's own
      // SearchInterval objects.
      bundle.setClassLoader(IntervalRangePickerBottomSheetArgs::class.java.classLoader)
      val __intervals : kotlin.Array<com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval>?
      if (bundle.containsKey("intervals")) {
        val __array = bundle.getParcelableArray("intervals")
        // getParcelableArray returns Array<Parcelable>, so each element is cast back to
        // SearchInterval and copied into a new typed array. An element of any other class throws
        // ClassCastException.
        __intervals = if (__array != null) {
          __array.map { it as com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval }
              .toTypedArray()
        } else {
          null
        }
      }
      else {
        // A missing key and a key mapped to null are handled apart. The first fails here and the
        // second fails at the null check below, and both throw IllegalArgumentException.
        throw IllegalArgumentException("Required argument \"intervals\" is missing and does not have an android:defaultValue")
      }
      if (__intervals == null) {
        throw IllegalArgumentException("Argument \"intervals\" is marked as non-null but was passed a null value.")
      }
      val __preselectedInterval : com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval?
      if (bundle.containsKey("preselectedInterval")) {
        // Repeats toBundle's interface test. bundle.get reads either kind of stored value, and the
        // cast then restores the SearchInterval type.
        if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
          __preselectedInterval = bundle.get("preselectedInterval") as SearchInterval?
        } else {
          throw UnsupportedOperationException(SearchInterval::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        throw IllegalArgumentException("Required argument \"preselectedInterval\" is missing and does not have an android:defaultValue")
      }
      if (__preselectedInterval == null) {
        throw IllegalArgumentException("Argument \"preselectedInterval\" is marked as non-null but was passed a null value.")
      }
      // Optional: an absent key and a stored null both yield null.
      val __overrideResultKey : kotlin.String?
      if (bundle.containsKey("overrideResultKey")) {
        __overrideResultKey = bundle.getString("overrideResultKey")
      }
      else {
        __overrideResultKey = null
      }
      return IntervalRangePickerBottomSheetArgs(__intervals, __preselectedInterval, __overrideResultKey)
    }

    /**
     * Mirrors fromBundle but reads from a SavedStateHandle, with the same required keys and the
     * same exceptions.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntervalRangePickerBottomSheetArgs {
      val __intervals : kotlin.Array<com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval>?
      if (savedStateHandle.contains("intervals")) {
        // Read as an array of Parcelable and cast element by element, as in fromBundle.
        val __array = savedStateHandle.get<kotlin.Array<Parcelable>>("intervals")
        __intervals = if (__array != null) {
          __array.map { it as com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval }
              .toTypedArray()
        } else {
          null
        }
      }
      else {
        throw IllegalArgumentException("Required argument \"intervals\" is missing and does not have an android:defaultValue")
      }
      if (__intervals == null) {
        throw IllegalArgumentException("Argument \"intervals\" is marked as non-null but was passed a null value")
      }
      val __preselectedInterval : com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval?
      if (savedStateHandle.contains("preselectedInterval")) {
        if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
          __preselectedInterval = savedStateHandle.get<SearchInterval?>("preselectedInterval")
        } else {
          throw UnsupportedOperationException(SearchInterval::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        throw IllegalArgumentException("Required argument \"preselectedInterval\" is missing and does not have an android:defaultValue")
      }
      if (__preselectedInterval == null) {
        throw IllegalArgumentException("Argument \"preselectedInterval\" is marked as non-null but was passed a null value")
      }
      val __overrideResultKey : kotlin.String?
      if (savedStateHandle.contains("overrideResultKey")) {
        // Untyped read. The declared String? type of the local decides the cast.
        __overrideResultKey = savedStateHandle["overrideResultKey"]
      }
      else {
        __overrideResultKey = null
      }
      return IntervalRangePickerBottomSheetArgs(__intervals, __preselectedInterval, __overrideResultKey)
    }
  }
}
