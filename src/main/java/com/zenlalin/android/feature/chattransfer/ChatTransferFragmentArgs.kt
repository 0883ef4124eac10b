/*
 * Holds the navigation arguments for the chat transfer screen: a conversation id and the ids that
 * are currently selected. It writes them to a Bundle or a SavedStateHandle and reads them back
 * from either one, using the keys "conversationId" and "currentlySelected". Both arguments are
 * required. Each reader throws IllegalArgumentException if a key is missing or holds null, with a
 * different message for each case. Because the key names are repeated as literals in all four
 * methods, a rename must be made in every one of them.
 */
package com.zenlalin.android.feature.chattransfer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Data class equality compares currentlySelected by array reference. Two instances built from
 * separate arrays with the same ids are therefore not equal.
 */
data class ChatTransferFragmentArgs(
    val conversationId: String,
    val currentlySelected: Array<String>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        // The array itself is stored under the key, not a copied list. fromBundle reads it back
        // with getStringArray.
        result.putStringArray("currentlySelected", this.currentlySelected)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("conversationId", this.conversationId)
        result.set("currentlySelected", this.currentlySelected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatTransferFragmentArgs {
            // The class loader is set before any value is read, so unparcelling a bundle uses the
            // loader that loaded this class.
            bundle.classLoader = ChatTransferFragmentArgs::class.java.classLoader
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            val __currentlySelected : Array<String>?
            if (bundle.containsKey("currentlySelected")) {
                __currentlySelected = bundle.getStringArray("currentlySelected")
                if (__currentlySelected == null) {
                    throw IllegalArgumentException("Argument \"currentlySelected\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentlySelected\" is missing and does not have an android:defaultValue")
            }
            // Both locals were checked for null above, so they are smart-cast to non-null types
            // here.
            return ChatTransferFragmentArgs(__conversationId, __currentlySelected)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatTransferFragmentArgs {
            // Uses the same keys and failure cases as fromBundle, without the class loader step.
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle["conversationId"]
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            val __currentlySelected : Array<String>?
            if (savedStateHandle.contains("currentlySelected")) {
                // The typed get is unchecked. A value of another type under this key would fail
                // with a ClassCastException here, not with one of the IllegalArgumentExceptions.
                __currentlySelected = savedStateHandle["currentlySelected"]
                if (__currentlySelected == null) {
                    throw IllegalArgumentException("Argument \"currentlySelected\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentlySelected\" is missing and does not have an android:defaultValue")
            }
            return ChatTransferFragmentArgs(__conversationId, __currentlySelected)
        }
    }
}
