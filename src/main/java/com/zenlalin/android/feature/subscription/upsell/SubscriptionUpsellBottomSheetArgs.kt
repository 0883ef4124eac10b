/*
 * Packs the two navigation arguments of the subscription upsell bottom sheet, source and
 * upsellContext, into a Bundle or a SavedStateHandle, and rebuilds them from either one. The
 * writers pick Parcelable or Serializable storage by checking the declared class at runtime, and
 * the readers take the values back out under the same keys, "source" and "upsellContext". A writer
 * and a reader must therefore agree on those key strings. The source argument is required when
 * reading, while upsellContext falls back to UpsellContext.NONE when its key is absent, the same
 * default the constructor uses.
 */
package com.zenlalin.android.feature.subscription.upsell

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.upsell.UpsellContext
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Immutable holder for the arguments; only source must be given, since upsellContext defaults to
 * NONE.
 */
data class SubscriptionUpsellBottomSheetArgs(
  val source: SubscriptionUpsellSource,
  val upsellContext: UpsellContext =
      UpsellContext.NONE
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // an enum type reaches the Serializable branch because every Java and Kotlin enum implements
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    } else {
      // Reached only when the declared source type is neither Parcelable nor Serializable, so the
      // Bundle is never returned without a source.
      throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java)) {
      result.putParcelable("upsellContext", this.upsellContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
      result.putSerializable("upsellContext", this.upsellContext as Serializable)
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable choice as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
      result.set("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
      result.set("source", this.source as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java)) {
      result.set("upsellContext", this.upsellContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
      result.set("upsellContext", this.upsellContext as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionUpsellBottomSheetArgs {
      // Gives the Bundle this class's class loader so that app-defined Parcelable values can be
      // unmarshalled when they are read below.
      bundle.setClassLoader(SubscriptionUpsellBottomSheetArgs::class.java.classLoader)
      val __source : SubscriptionUpsellSource?
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
          // The cast is to the nullable type so that a stored null passes through to the explicit
          // check below; a value of another type fails here with ClassCastException.
          __source = bundle.get("source") as SubscriptionUpsellSource?
        } else {
          throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected rather than replaced by a default.
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback for source, so a Bundle without this key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __upsellContext : UpsellContext?
      if (bundle.containsKey("upsellContext")) {
        if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java) ||
            Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
          __upsellContext = bundle.get("upsellContext") as UpsellContext?
        } else {
          throw UnsupportedOperationException(UpsellContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__upsellContext == null) {
          throw IllegalArgumentException("Argument \"upsellContext\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a Bundle holding only "source" yields args with upsellContext equal to
        // NONE.
        __upsellContext = UpsellContext.NONE
      }
      return SubscriptionUpsellBottomSheetArgs(__source, __upsellContext)
    }

    /**
     * Mirrors fromBundle, but without the class-loader step, reading values through
     * SavedStateHandle's typed get.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionUpsellBottomSheetArgs {
      val __source : SubscriptionUpsellSource?
      if (savedStateHandle.contains("source")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionUpsellSource::class.java)) {
          __source = savedStateHandle.get<SubscriptionUpsellSource?>("source")
        } else {
          throw UnsupportedOperationException(SubscriptionUpsellSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same rule as fromBundle: a missing source always throws.
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      val __upsellContext : UpsellContext?
      if (savedStateHandle.contains("upsellContext")) {
        if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java) ||
            Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
          __upsellContext = savedStateHandle.get<UpsellContext?>("upsellContext")
        } else {
          throw UnsupportedOperationException(UpsellContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__upsellContext == null) {
          throw IllegalArgumentException("Argument \"upsellContext\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same default as the constructor and fromBundle, so both readers give equal args for the
        // same stored keys.
        __upsellContext = UpsellContext.NONE
      }
      return SubscriptionUpsellBottomSheetArgs(__source, __upsellContext)
    }
  }
}
