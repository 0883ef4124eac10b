/*
 * Holds the single required report data type argument for the data-disabled dialog and converts it
 * to and from a Bundle or a SavedStateHandle under the key "type". Each direction checks at
 * runtime whether ReportDataType is Parcelable or Serializable and stores or reads it that way,
 * throwing when it is neither. The reading factories reject a missing key or a null value, so
 * every instance they build holds a non-null type.
 */
package com.zenlalin.android.feature.report.datadisabled

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.report.data.ReportDataType
import java.io.Serializable

data class ReportDataDisabledDialogArgs(
    val type: ReportDataType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the value, so every instance takes the same
        // branch. Parcelable is tried first, so a type implementing both interfaces is written as
        // Parcelable. An enum type lands in the Serializable branch, since every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReportDataType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportDataType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReportDataType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, so the matching factory can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReportDataType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportDataType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReportDataType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportDataDisabledDialogArgs {
            // Set before reading so that a Parcelable value can be unmarshalled with this class's
            // loader.
            bundle.classLoader = ReportDataDisabledDialogArgs::class.java.classLoader
            val __type: ReportDataType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ReportDataType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReportDataType::class.java)
                ) {
                    // The nullable cast accepts whichever form toBundle wrote. A non-null value of
                    // some other class under "type" fails here with ClassCastException.
                    __type = bundle.get("type") as ReportDataType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ReportDataType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // No default exists, so a bundle without "type" is always rejected.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ReportDataDisabledDialogArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReportDataDisabledDialogArgs {
            val __type: ReportDataType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ReportDataType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReportDataType::class.java)
                ) {
                    // No class loader is set here, unlike fromBundle. A key that is present but
                    // holds null is rejected just like a missing key, so the constructor never
                    // receives null.
                    __type = savedStateHandle.get<ReportDataType?>("type")
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ReportDataType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ReportDataDisabledDialogArgs(__type)
        }
    }
}
