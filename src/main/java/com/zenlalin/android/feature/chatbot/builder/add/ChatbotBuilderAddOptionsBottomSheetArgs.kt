/*
 * Holds the bottom sheet's navigation arguments: the addon actions it offers and whether a child
 * can be added. They can be written to a Bundle or a SavedStateHandle under the keys "actions" and
 * "canAddChild", and read back from either. Reading throws IllegalArgumentException when a key is
 * missing or holds null. equals, hashCode and toString are overridden because a data class
 * compares an array property by reference. The overrides compare the array's contents instead.
 */
package com.zenlalin.android.feature.chatbot.builder.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon

data class ChatbotBuilderAddOptionsBottomSheetArgs(
    val actions: Array<ChatbotAddon>,
    val canAddChild: Boolean,
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()

        // This requires ChatbotAddon to be Parcelable; the array is stored as a Parcelable array.
        result.putParcelableArray("actions", actions)
        result.putBoolean("canAddChild", canAddChild)

        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()

        // Same keys as the Bundle, so both fromBundle and fromSavedStateHandle read what either
        // writer stored.
        result["actions"] = actions
        result["canAddChild"] = canAddChild

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || javaClass != other.javaClass) return false

        other as ChatbotBuilderAddOptionsBottomSheetArgs

        // contentEquals compares the arrays element by element, so two equal addon lists in
        // separate arrays are equal.
        if (!actions.contentEquals(other.actions)) return false
        if (canAddChild != other.canAddChild) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from the array's contents to match equals; 31 mixes in the flag the usual way.
        var result = actions.contentHashCode()
        result = 31 * result + canAddChild.hashCode()
        return result
    }

    override fun toString() = "ChatbotBuilderAddOptionsBottomSheetArgs(actions=${actions.contentToString()}, canAddChild=$canAddChild)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotBuilderAddOptionsBottomSheetArgs {
            // Custom Parcelables inside the Bundle are unparcelled with this class loader. Without
            // it, ChatbotAddon may not be found when the array is read.
            bundle.classLoader = ChatbotBuilderAddOptionsBottomSheetArgs::class.java.classLoader

            val actions = if (bundle.containsKey("actions")) {
                // An unparcelled array comes back typed as Parcelable[], so each element is cast
                // and copied into a new ChatbotAddon array. An element of any other type throws
                // ClassCastException.
                bundle.getParcelableArray("actions")?.map { it as ChatbotAddon }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue")
            }

            // containsKey is checked first because getBoolean would silently return false for a
            // missing key.
            val canAddChild = if (bundle.containsKey("canAddChild")) {
                bundle.getBoolean("canAddChild")
            } else {
                throw IllegalArgumentException("Required argument \"canAddChild\" is missing and does not have an android:defaultValue")
            }

            return ChatbotBuilderAddOptionsBottomSheetArgs(actions, canAddChild)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatbotBuilderAddOptionsBottomSheetArgs {
            val actions = if (savedStateHandle.contains("actions")) {
                // The value is read as a Parcelable array and cast per element. This accepts both
                // the ChatbotAddon array written by toSavedStateHandle and a plain Parcelable
                // array.
                savedStateHandle.get<Array<Parcelable>>("actions")?.map { it as ChatbotAddon }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"actions\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"actions\" is missing and does not have an android:defaultValue")
            }

            val canAddChild = if (savedStateHandle.contains("canAddChild")) {
                // A stored null is rejected because the constructor takes a non-null Boolean.
                savedStateHandle.get<Boolean>("canAddChild") ?: throw IllegalArgumentException("Argument \"canAddChild\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"canAddChild\" is missing and does not have an android:defaultValue")
            }

            return ChatbotBuilderAddOptionsBottomSheetArgs(actions, canAddChild)
        }
    }
}
