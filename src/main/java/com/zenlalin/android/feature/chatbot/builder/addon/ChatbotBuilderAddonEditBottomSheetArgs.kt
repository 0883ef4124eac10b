/*
 * Carries the addon being edited, plus an optional id and answer text, into the addon edit bottom
 * sheet, converting to and from a Bundle or a SavedStateHandle. The writers (toBundle,
 * toSavedStateHandle) and readers (fromBundle, fromSavedStateHandle) must use the same keys "id",
 * "answerText" and "addon". Only addon is required; the other two fall back to null when their key
 * is absent. The addon is stored as a Parcelable or a Serializable, depending on which interface
 * its class implements, and each of the four methods throws UnsupportedOperationException if it
 * implements neither.
 */
package com.zenlalin.android.feature.chatbot.builder.addon

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import java.io.Serializable

/**
 * ## Chatbot builder - addon edit flow
 *
 * Navigation arguments of the addon edit bottom sheet.
 */
data class ChatbotBuilderAddonEditBottomSheetArgs(
    val addon: ChatbotNode.Data.Addon,
    val id: String? = null,
    val answerText: String? = null
) : NavArgs {
    /**
     * The suppression covers the casts of addon to Parcelable or Serializable below; the
     * isAssignableFrom checks decide at run time which cast is actually reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Null id and answerText are still written under their keys, so a reader finds the key and
        // gets null, the same result as a missing key.
        __outBundle.putString("id", this.id)
        __outBundle.putString("answerText", this.answerText)
        // Parcelable is checked first, so an addon class implementing both interfaces is stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
            __outBundle.putParcelable("addon", this.addon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
            __outBundle.putSerializable("addon", this.addon as Serializable)
        } else {
            // Throwing here means a bundle without an addon is never returned, which fromBundle
            // relies on.
            throw UnsupportedOperationException(ChatbotNode.Data.Addon::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        // Uses the same keys as toBundle, so fromSavedStateHandle reads these values exactly as
        // fromBundle reads the bundle's.
        __outSavedStateHandle.set("id", this.id)
        __outSavedStateHandle.set("answerText", this.answerText)
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
            __outSavedStateHandle.set("addon", this.addon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
            __outSavedStateHandle.set("addon", this.addon as Serializable)
        } else {
            throw UnsupportedOperationException(ChatbotNode.Data.Addon::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotBuilderAddonEditBottomSheetArgs {
            // Sets the class loader so the addon's class can be resolved when the bundle unparcels
            // it.
            bundle.setClassLoader(ChatbotBuilderAddonEditBottomSheetArgs::class.java.classLoader)
            // A missing key and a stored null both give null here.
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            val __answerText : String?
            if (bundle.containsKey("answerText")) {
                __answerText = bundle.getString("answerText")
            } else {
                __answerText = null
            }
            // addon has no default, so a missing key fails before any read is attempted.
            if (!bundle.containsKey("addon")) {
                throw IllegalArgumentException("Required argument \"addon\" is missing and does not have an android:defaultValue")
            }
            val __addon : ChatbotNode.Data.Addon?
            if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
                // bundle.get is untyped; a stored value of another type fails this cast with
                // ClassCastException.
                __addon = bundle.get("addon") as ChatbotNode.Data.Addon?
            } else {
                throw UnsupportedOperationException(ChatbotNode.Data.Addon::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key present with a null value is rejected separately from a missing key, with its
            // own message.
            if (__addon == null) {
                throw IllegalArgumentException("Argument \"addon\" is marked as non-null but was passed a null value.")
            }
            // The constructor takes addon first, unlike the key order used when writing.
            return ChatbotBuilderAddonEditBottomSheetArgs(__addon, __id, __answerText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChatbotBuilderAddonEditBottomSheetArgs {
            // Mirrors fromBundle with the same null fallbacks and checks, but needs no class
            // loader step.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
            } else {
                __id = null
            }
            val __answerText : String?
            if (savedStateHandle.contains("answerText")) {
                __answerText = savedStateHandle["answerText"]
            } else {
                __answerText = null
            }
            if (!savedStateHandle.contains("addon")) {
                throw IllegalArgumentException("Required argument \"addon\" is missing and does not have an android:defaultValue")
            }
            val __addon : ChatbotNode.Data.Addon?
            if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
                __addon = savedStateHandle["addon"]
            } else {
                throw UnsupportedOperationException(ChatbotNode.Data.Addon::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same null rejection as fromBundle, for a handle whose "addon" entry was set to null.
            if (__addon == null) {
                throw IllegalArgumentException("Argument \"addon\" is marked as non-null but was passed a null value")
            }
            return ChatbotBuilderAddonEditBottomSheetArgs(__addon, __id, __answerText)
        }
    }
}
