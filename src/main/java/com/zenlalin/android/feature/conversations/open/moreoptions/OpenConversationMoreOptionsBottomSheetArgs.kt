/*
 * Carries the one required ConversationOptionsDto argument of the more-options bottom sheet
 * through navigation, under the key "conversationDto". toBundle and toSavedStateHandle write the
 * value, and fromBundle and fromSavedStateHandle read it back. Each method checks the DTO class at
 * runtime and throws UnsupportedOperationException if it is neither Parcelable nor Serializable.
 * Both readers throw IllegalArgumentException when the key is absent or holds null. The key text
 * must match in all four methods, or a value written by one side cannot be read by the other.
 */
package com.zenlalin.android.feature.conversations.open.moreoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.conversation.ConversationOptionsDto
import java.io.Serializable

data class OpenConversationMoreOptionsBottomSheetArgs(
    val conversationDto: ConversationOptionsDto,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a DTO class that implements both interfaces is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConversationOptionsDto::class.java)) {
            result.putParcelable("conversationDto", this.conversationDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationOptionsDto::class.java)) {
            result.putSerializable("conversationDto", this.conversationDto as Serializable)
        } else {
            throw UnsupportedOperationException(
                ConversationOptionsDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The returned Bundle holds only this one entry.
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConversationOptionsDto::class.java)) {
            // The same Parcelable-before-Serializable order as toBundle, so both containers hold
            // the value in the same form.
            result.set("conversationDto", this.conversationDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationOptionsDto::class.java)) {
            result.set("conversationDto", this.conversationDto as Serializable)
        } else {
            throw UnsupportedOperationException(
                ConversationOptionsDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpenConversationMoreOptionsBottomSheetArgs {
            // Points the bundle at this app's class loader before reading, so the stored DTO class
            // can be resolved when it is unparcelled.
            bundle.classLoader = OpenConversationMoreOptionsBottomSheetArgs::class.java.classLoader
            val __conversationDto: ConversationOptionsDto?
            if (bundle.containsKey("conversationDto")) {
                if (Parcelable::class.java.isAssignableFrom(ConversationOptionsDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConversationOptionsDto::class.java)
                ) {
                    // The cast succeeds for a stored null as well; any other type stored under the
                    // key fails here with ClassCastException.
                    __conversationDto =
                        bundle.get("conversationDto") as ConversationOptionsDto?
                } else {
                    throw UnsupportedOperationException(
                        ConversationOptionsDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // constructor always receives a value.
                if (__conversationDto == null) {
                    throw IllegalArgumentException("Argument \"conversationDto\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a caller must always supply this argument.
                throw IllegalArgumentException("Required argument \"conversationDto\" is missing and does not have an android:defaultValue")
            }
            return OpenConversationMoreOptionsBottomSheetArgs(__conversationDto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OpenConversationMoreOptionsBottomSheetArgs {
            // Unlike fromBundle, this path sets no class loader and reads the typed value straight
            // from the handle.
            val __conversationDto: ConversationOptionsDto?
            if (savedStateHandle.contains("conversationDto")) {
                if (Parcelable::class.java.isAssignableFrom(ConversationOptionsDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConversationOptionsDto::class.java)
                ) {
                    __conversationDto =
                        savedStateHandle.get<ConversationOptionsDto?>("conversationDto")
                } else {
                    throw UnsupportedOperationException(
                        ConversationOptionsDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__conversationDto == null) {
                    throw IllegalArgumentException("Argument \"conversationDto\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationDto\" is missing and does not have an android:defaultValue")
            }
            return OpenConversationMoreOptionsBottomSheetArgs(__conversationDto)
        }
    }
}
