/*
 * Converts the three arguments of the handover interaction add/edit bottom sheet between a typed
 * object and either a Bundle or a SavedStateHandle. The writers store the values under the keys
 * "handover", "id" and "buttonText", and the readers use the same keys. A reader throws if any key
 * is absent, but it accepts a key whose value is null. The handover is stored as Parcelable when
 * its class implements Parcelable, and as Serializable otherwise. So toBundle followed by
 * fromBundle, or toSavedStateHandle followed by fromSavedStateHandle, gives back equal args.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import java.io.Serializable

/**
 * All three values are nullable. A null value is still written under its key, so it round-trips as
 * null instead of failing the presence checks.
 */
data class ChatbotHandoverInteractionAddEditBottomSheetArgs(
    val handover: ChatbotNode.Data.Handover?,
    val id: String?,
    val buttonText: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the runtime value, so the same branch is taken
        // for every instance. A class that implements both interfaces goes down the Parcelable
        // path.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
            result.putParcelable("handover", this.handover as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
                // Thrown before anything is returned, so a caller never gets a Bundle without the
                // handover key.
                throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("handover", this.handover as Serializable?)
        }
        // putString with a null value still stores the key, so containsKey("id") in fromBundle is
        // true and the result is a null id.
        result.putString("id", this.id)
        result.putString("buttonText", this.buttonText)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
            // Assigning null still records the key in the handle, so contains("handover") in
            // fromSavedStateHandle succeeds.
            result["handover"] = this.handover as Parcelable?
        } else {
            if (!Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
                throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result["handover"] = this.handover as Serializable?
        }
        result["id"] = this.id
        result["buttonText"] = this.buttonText
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotHandoverInteractionAddEditBottomSheetArgs {
            val handover: ChatbotNode.Data.Handover?
            bundle.classLoader =
                ChatbotHandoverInteractionAddEditBottomSheetArgs::class.java.classLoader
            // This checks only that the key is present. A stored null passes and yields a null
            // handover.
            if (!bundle.containsKey("handover")) {
                throw IllegalArgumentException("Required argument \"handover\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java) || Serializable::class.java.isAssignableFrom(
                    ChatbotNode.Data.Handover::class.java
                )
            ) {
                // The untyped get returns whatever was stored. A value of another type fails here
                // with ClassCastException.
                handover = bundle["handover"] as ChatbotNode.Data.Handover?
            } else {
                throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val id: String?
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // Returns null when the stored value is null.
            id = bundle.getString("id")
            val buttonText: String?
            if (!bundle.containsKey("buttonText")) {
                throw IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue")
            }
            buttonText = bundle.getString("buttonText")
            return ChatbotHandoverInteractionAddEditBottomSheetArgs(
                handover,
                id,
                buttonText
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatbotHandoverInteractionAddEditBottomSheetArgs {
            val handover: ChatbotNode.Data.Handover?
            if (!savedStateHandle.contains("handover")) {
                throw IllegalArgumentException("Required argument \"handover\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java) || Serializable::class.java.isAssignableFrom(
                    ChatbotNode.Data.Handover::class.java
                )
            ) {
                // Returns the stored value, or null when the stored value is null.
                handover = savedStateHandle["handover"] as ChatbotNode.Data.Handover?
            } else {
                throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val id: String?
            if (!savedStateHandle.contains("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            id = savedStateHandle["id"]
            val buttonText: String?
            if (!savedStateHandle.contains("buttonText")) {
                throw IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue")
            }
            buttonText = savedStateHandle["buttonText"]
            return ChatbotHandoverInteractionAddEditBottomSheetArgs(
                handover,
                id,
                buttonText
            )
        }
    }
}
