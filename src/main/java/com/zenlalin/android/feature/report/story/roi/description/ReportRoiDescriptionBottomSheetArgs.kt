/*
 * Holds the two navigation arguments of the ROI description sheet and converts them to and from a
 * Bundle or SavedStateHandle under the keys currency and packageType. Both from methods check
 * currency first, then packageType, and throw IllegalArgumentException when a key is absent or
 * holds null, so a built instance has both values. packageType is stored as Parcelable or
 * Serializable, depending on which interface SubscriptionPackageType implements. If it implements
 * neither, any conversion that reaches packageType throws UnsupportedOperationException.
 */
package com.zenlalin.android.feature.report.story.roi.description

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

import java.io.Serializable

data class ReportRoiDescriptionBottomSheetArgs(
    val currency: String,
    val packageType: SubscriptionPackageType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportRoiDescriptionBottomSheetArgs {
            // Uses this class's loader before any read, so a Parcelable packageType can be
            // unmarshalled with the app's classes.
            bundle.classLoader = ReportRoiDescriptionBottomSheetArgs::class.java.classLoader
            val __currency : String?
            if (bundle.containsKey("currency")) {
                // getString returns null both for a stored null and for a value of another type
                // under this key, so both cases end in the check below.
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            val __packageType : SubscriptionPackageType?
            if (bundle.containsKey("packageType")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
                    // The nullable cast lets a stored null through to the check below, while a
                    // value of another type throws ClassCastException here.
                    __packageType = bundle.get("packageType") as SubscriptionPackageType?
                } else {
                    throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__packageType == null) {
                    throw IllegalArgumentException("Argument \"packageType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, because every missing or null path above has thrown.
            return ReportRoiDescriptionBottomSheetArgs(__currency, __packageType)
        }

        /**
         * Applies the same checks and messages as fromBundle, but reads from a SavedStateHandle
         * without setting a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportRoiDescriptionBottomSheetArgs {
            val __currency : String?
            if (savedStateHandle.contains("currency")) {
                __currency = savedStateHandle["currency"]
                if (__currency == null) {
                    throw IllegalArgumentException(
                            "Argument \"currency\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            val __packageType : SubscriptionPackageType?
            if (savedStateHandle.contains("packageType")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
                    __packageType = savedStateHandle["packageType"]
                } else {
                    throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__packageType == null) {
                    throw IllegalArgumentException("Argument \"packageType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"packageType\" is missing and does not have an android:defaultValue")
            }
            return ReportRoiDescriptionBottomSheetArgs(__currency, __packageType)
        }
    }

    /**
     * Writes the same keys that fromBundle reads: currency as a String, and packageType as
     * Parcelable if possible, otherwise as Serializable.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("currency", this.currency)
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable.
            __result.putParcelable("packageType", this.packageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
            __result.putSerializable("packageType", this.packageType as Serializable)
        } else {
            throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order,
     * giving the input fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["currency"] = this.currency
        if (Parcelable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
            __result["packageType"] = this.packageType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackageType::class.java)) {
            __result["packageType"] = this.packageType as Serializable
        } else {
            throw UnsupportedOperationException(SubscriptionPackageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
