/*
 * Holds the tag sheet's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same four string keys. selectedTags is required. conversationId,
 * contactId and overrideResultKey are optional and default to null. Both readers apply the same
 * rules: a missing optional key gives null, while a missing or null selectedTags throws
 * IllegalArgumentException.
 */
package com.zenlalin.android.feature.tag.select

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with an array property, equals and hashCode compare selectedTags by reference,
 * not by content. Its elements may be null, which readers such as the sheet filter out.
 */
data class TagSelectBottomSheetFragmentArgs(
    val selectedTags: kotlin.Array<kotlin.String?>,
    val conversationId: kotlin.String? = null,
    val contactId: kotlin.String? = null,
    val overrideResultKey: String? = null
) : NavArgs {
    /**
     * Writes every key even when its value is null, so fromBundle finds the key present and reads
     * the null back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("contactId", this.contactId)
        result.putStringArray("selectedTags", this.selectedTags)
        result.putString("overrideResultKey", this.overrideResultKey)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("conversationId", this.conversationId)
        result.set("contactId", this.contactId)
        result.set("selectedTags", this.selectedTags)
        result.set("overrideResultKey", this.overrideResultKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagSelectBottomSheetFragmentArgs {
            // The class loader is set before any read, so values are unparceled with this app's
            // classes.
            bundle.classLoader = TagSelectBottomSheetFragmentArgs::class.java.classLoader
            // An absent key and a key stored with null both end up as null here.
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
            } else {
                __conversationId = null
            }
            val __contactId : String?
            if (bundle.containsKey("contactId")) {
                __contactId = bundle.getString("contactId")
            } else {
                __contactId = null
            }
            // Declared nullable so the null case can be caught explicitly and turned into a clear
            // error.
            val __selectedTags : kotlin.Array<kotlin.String?>?
            if (bundle.containsKey("selectedTags")) {
                __selectedTags = bundle.getStringArray("selectedTags")
                // toBundle never stores null here, so this case only arises from a bundle filled
                // by other code.
                if (__selectedTags == null) {
                    throw IllegalArgumentException("Argument \"selectedTags\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default for selectedTags, so any bundle without the key is rejected.
                throw IllegalArgumentException("Required argument \"selectedTags\" is missing and does not have an android:defaultValue")
            }
            val __overrideResultKey : String?
            if (bundle.containsKey("overrideResultKey")) {
                __overrideResultKey = bundle.getString("overrideResultKey")
            } else {
                __overrideResultKey = null
            }
            // Arguments follow the constructor order, with selectedTags first, not the order the
            // values were read.
            return TagSelectBottomSheetFragmentArgs(__selectedTags, __conversationId, __contactId,
                    __overrideResultKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TagSelectBottomSheetFragmentArgs {
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle["conversationId"]
            } else {
                __conversationId = null
            }
            val __contactId : String?
            if (savedStateHandle.contains("contactId")) {
                __contactId = savedStateHandle["contactId"]
            } else {
                __contactId = null
            }
            val __selectedTags : kotlin.Array<kotlin.String?>?
            if (savedStateHandle.contains("selectedTags")) {
                __selectedTags = savedStateHandle["selectedTags"]
                if (__selectedTags == null) {
                    throw IllegalArgumentException("Argument \"selectedTags\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTags\" is missing and does not have an android:defaultValue")
            }
            val __overrideResultKey : String?
            if (savedStateHandle.contains("overrideResultKey")) {
                __overrideResultKey = savedStateHandle["overrideResultKey"]
            } else {
                __overrideResultKey = null
            }
            return TagSelectBottomSheetFragmentArgs(__selectedTags, __conversationId, __contactId,
                    __overrideResultKey)
        }
    }
}
