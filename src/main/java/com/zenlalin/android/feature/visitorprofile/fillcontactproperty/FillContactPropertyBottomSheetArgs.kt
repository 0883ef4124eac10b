/*
 * Holds the sheet's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "filledProperties" and "contactId". Each reader accepts a value
 * only if its key is present and the value is non-null; otherwise it throws
 * IllegalArgumentException, with a different message for each case. Writers and readers must
 * therefore keep identical key names, and the array must be restored with the element type the
 * constructor expects.
 */
package com.zenlalin.android.feature.visitorprofile.fillcontactproperty

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.contact.info.ContactPropertyInContact

/**
 * Because filledProperties is an Array, the generated equals and hashCode compare it by reference.
 * Two instances holding equal contents in different arrays are therefore not equal.
 */
data class FillContactPropertyBottomSheetArgs(
    val filledProperties: Array<ContactPropertyInContact>,
    val contactId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The properties are stored as a parcelable array, which fromBundle reads back with
        // getParcelableArray.
        result.putParcelableArray("filledProperties", this.filledProperties)
        result.putString("contactId", this.contactId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["filledProperties"] = this.filledProperties
        result["contactId"] = this.contactId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FillContactPropertyBottomSheetArgs {
            // The bundle gets this class's loader so that it can rebuild the parcelable
            // ContactPropertyInContact elements.
            bundle.setClassLoader(FillContactPropertyBottomSheetArgs::class.java.classLoader)
            val __filledProperties: Array<ContactPropertyInContact>?
            if (bundle.containsKey("filledProperties")) {
                val __filledProperties_array = bundle.getParcelableArray("filledProperties")
                if (__filledProperties_array != null) {
                    // getParcelableArray yields untyped Parcelable elements. Each one is cast and
                    // copied into a new typed array of the same length, so three elements give a
                    // three-element Array<ContactPropertyInContact>. An element of any other type
                    // throws ClassCastException.
                    __filledProperties = Array(__filledProperties_array.size) { __filledProperties_array[it] as ContactPropertyInContact }
                } else {
                    __filledProperties = null
                }
                // A present key holding null and a missing key both end in
                // IllegalArgumentException, but with different messages.
                if (__filledProperties == null) {
                    throw IllegalArgumentException("Argument \"filledProperties\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filledProperties\" is missing and does not have an android:defaultValue")
            }
            val __contactId : String?
            if (bundle.containsKey("contactId")) {
                __contactId = bundle.getString("contactId")
                if (__contactId == null) {
                    throw IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }
            return FillContactPropertyBottomSheetArgs(__filledProperties, __contactId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FillContactPropertyBottomSheetArgs {
            val __filledProperties: Array<ContactPropertyInContact>?
            if (savedStateHandle.contains("filledProperties")) {
                // get is an unchecked generic read, so a wrong element type only fails at the
                // per-element cast on the next line.
                val __filledProperties_array = savedStateHandle.get<Array<Parcelable>>("filledProperties")
                if (__filledProperties_array != null) {
                    __filledProperties = Array(__filledProperties_array.size) { __filledProperties_array[it] as ContactPropertyInContact }
                } else {
                    __filledProperties = null
                }
                if (__filledProperties == null) {
                    throw IllegalArgumentException("Argument \"filledProperties\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filledProperties\" is missing and does not have an android:defaultValue")
            }
            val __contactId : String?
            if (savedStateHandle.contains("contactId")) {
                // The read is typed by the declared String? variable and is unchecked. A stored
                // value of another type fails with ClassCastException rather than
                // IllegalArgumentException.
                __contactId = savedStateHandle["contactId"]
                if (__contactId == null) {
                    throw IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
            }
            // Both values were checked for null above, so the constructor receives non-null
            // arguments.
            return FillContactPropertyBottomSheetArgs(__filledProperties, __contactId)
        }
    }
}
