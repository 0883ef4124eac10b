/*
 * Holds the two navigation arguments for the forward bottom sheet, a boolean flag and a handover
 * node, and converts them to and from a Bundle or a SavedStateHandle. The write methods choose
 * between the Parcelable and Serializable storage forms by checking at runtime which interface the
 * handover class implements. The read methods repeat that check, then throw
 * IllegalArgumentException for a missing key or a null value. Both sides must use the same keys,
 * "isForOnline" and "handover", so a Bundle built by toBundle reads back through fromBundle, and
 * the same holds for the SavedStateHandle pair.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import java.io.Serializable

data class ChatbotHandoverForwardBottomSheetArgs(
    val isForOnline: Boolean,
    val handover: ChatbotNode.Data.Handover
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isForOnline", this.isForOnline)
        // The check tests the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tested first, so a type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
            result.putParcelable("handover", this.handover as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
            result.putSerializable("handover", this.handover as Serializable)
        } else {
            // Reached only when Handover implements neither interface. The exception leaves the
            // method, so no half-filled Bundle is returned.
            throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isForOnline", this.isForOnline)
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
            result.set("handover", this.handover as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
            result.set("handover", this.handover as Serializable)
        } else {
            throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotHandoverForwardBottomSheetArgs {
            // The class loader is set before any read so the handover value can be rebuilt with
            // this module's classes.
            bundle.setClassLoader(ChatbotHandoverForwardBottomSheetArgs::class.java.classLoader)
            val __isForOnline : Boolean
            // The flag has no default. A missing key throws here instead of falling back to the
            // false that getBoolean would return.
            if (bundle.containsKey("isForOnline")) {
                __isForOnline = bundle.getBoolean("isForOnline")
            } else {
                throw IllegalArgumentException("Required argument \"isForOnline\" is missing and does not have an android:defaultValue")
            }
            val __handover : com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Data.Handover?
            if (bundle.containsKey("handover")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
                    // bundle.get returns Any?, so the value is cast to a nullable Handover. A
                    // stored value of any other type throws ClassCastException here.
                    __handover =
                            bundle.get("handover") as com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Data.Handover?
                } else {
                    throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, so the constructor
                // only ever receives a non-null handover.
                if (__handover == null) {
                    throw IllegalArgumentException("Argument \"handover\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handover\" is missing and does not have an android:defaultValue")
            }
            return ChatbotHandoverForwardBottomSheetArgs(__isForOnline, __handover)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatbotHandoverForwardBottomSheetArgs {
            val __isForOnline : Boolean?
            if (savedStateHandle.contains("isForOnline")) {
                // The value is read as Boolean? because a SavedStateHandle key can map to null.
                // Unlike Bundle.getBoolean, this read has no primitive default to fall back on.
                __isForOnline = savedStateHandle["isForOnline"]
                if (__isForOnline == null) {
                    throw IllegalArgumentException("Argument \"isForOnline\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isForOnline\" is missing and does not have an android:defaultValue")
            }
            val __handover : com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Data.Handover?
            if (savedStateHandle.contains("handover")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
                    __handover =
                            savedStateHandle["handover"]
                } else {
                    throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__handover == null) {
                    throw IllegalArgumentException("Argument \"handover\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"handover\" is missing and does not have an android:defaultValue")
            }
            // The null checks above smart-cast both nullable locals, which lets them pass to the
            // non-null constructor parameters.
            return ChatbotHandoverForwardBottomSheetArgs(__isForOnline, __handover)
        }
    }
}
