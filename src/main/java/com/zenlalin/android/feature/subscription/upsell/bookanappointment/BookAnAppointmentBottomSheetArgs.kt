/*
 * Holds the one required navigation argument, upsellType, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "upsellType". Each conversion checks at runtime which interface
 * UpSellType implements and stores the value as Parcelable or as Serializable to match. If the
 * type implements neither, it throws UnsupportedOperationException. The readers fromBundle and
 * fromSavedStateHandle mirror the writers and throw IllegalArgumentException when the key is
 * absent or holds null. As a result, any instance they return has a non-null upsellType.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.upsell.UpSellType
import java.io.Serializable

data class BookAnAppointmentBottomSheetArgs(
    val upsellType: UpSellType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UpSellType::class.java)) {
            result.putParcelable("upsellType", upsellType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpSellType::class.java)) {
            result.putSerializable("upsellType", upsellType as Serializable)
        } else {
            throw UnsupportedOperationException(
                UpSellType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * This follows the same branch order as toBundle, but puts the value into a fresh
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UpSellType::class.java)) {
            result.set("upsellType", upsellType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpSellType::class.java)) {
            result.set("upsellType", upsellType as Serializable)
        } else {
            throw UnsupportedOperationException(
                UpSellType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookAnAppointmentBottomSheetArgs {
            // Setting the class loader first lets a Parcelable UpSellType be recreated when the
            // Bundle is read.
            bundle.classLoader = BookAnAppointmentBottomSheetArgs::class.java.classLoader
            val __upsellType : UpSellType?
            if (bundle.containsKey("upsellType")) {
                if (Parcelable::class.java.isAssignableFrom(UpSellType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpSellType::class.java)) {
                    // The value is read with bundle.get whichever way it was stored. If the key
                    // holds an object that is not an UpSellType, the cast throws
                    // ClassCastException.
                    __upsellType = bundle.get("upsellType") as UpSellType?
                } else {
                    throw UnsupportedOperationException(UpSellType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, with a different message
                // from the missing-key case below.
                if (__upsellType == null) {
                    throw IllegalArgumentException("Argument \"upsellType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"upsellType\" is missing and does not have an android:defaultValue")
            }
            return BookAnAppointmentBottomSheetArgs(__upsellType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BookAnAppointmentBottomSheetArgs {
            val __upsellType : UpSellType?
            if (savedStateHandle.contains("upsellType")) {
                if (Parcelable::class.java.isAssignableFrom(UpSellType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpSellType::class.java)) {
                    __upsellType = savedStateHandle["upsellType"]
                } else {
                    throw UnsupportedOperationException(UpSellType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__upsellType == null) {
                    throw IllegalArgumentException("Argument \"upsellType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"upsellType\" is missing and does not have an android:defaultValue")
            }
            return BookAnAppointmentBottomSheetArgs(__upsellType)
        }
    }
}
