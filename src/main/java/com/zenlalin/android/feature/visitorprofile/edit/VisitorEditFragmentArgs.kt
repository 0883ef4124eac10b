/*
 * Carries the two optional navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "visitorId" and "contactId". Writing always stores both keys,
 * even when a value is null, and reading treats a missing key as null. A round trip through either
 * form therefore returns equal args.
 */
package com.zenlalin.android.feature.visitorprofile.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VisitorEditFragmentArgs(
    val visitorId: String? = null,
    val contactId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // putString stores null values too, so the key exists afterwards even when the id is null.
        __outBundle.putString("visitorId", this.visitorId)
        __outBundle.putString("contactId", this.contactId)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["visitorId"] = this.visitorId
        __outSavedStateHandle["contactId"] = this.contactId
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): VisitorEditFragmentArgs {
            // The class loader is set before any read, so unparcelling uses this class's loader.
            __bundle.classLoader = VisitorEditFragmentArgs::class.java.classLoader
            val __visitorId : String?
            if (__bundle.containsKey("visitorId")) {
                __visitorId = __bundle.getString("visitorId")
            } else {
                __visitorId = null
            }
            val __contactId : String?
            if (__bundle.containsKey("contactId")) {
                __contactId = __bundle.getString("contactId")
            } else {
                __contactId = null
            }
            return VisitorEditFragmentArgs(__visitorId, __contactId)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                VisitorEditFragmentArgs {
            val __visitorId : String?
            if (__savedStateHandle.contains("visitorId")) {
                __visitorId = __savedStateHandle["visitorId"]
            } else {
                __visitorId = null
            }
            val __contactId : String?
            if (__savedStateHandle.contains("contactId")) {
                __contactId = __savedStateHandle["contactId"]
            } else {
                __contactId = null
            }
            return VisitorEditFragmentArgs(__visitorId, __contactId)
        }
    }
}
