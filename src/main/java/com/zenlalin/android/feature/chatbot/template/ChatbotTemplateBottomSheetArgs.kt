/*
 * Carries the single required chatbotType navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "chatbotType". The read methods reject a missing or null
 * value with IllegalArgumentException. All four methods throw UnsupportedOperationException when
 * ChatbotType is neither Parcelable nor Serializable, so that type's interfaces decide whether any
 * of them works.
 */
package com.zenlalin.android.feature.chatbot.template

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.ChatbotType
import java.io.Serializable

data class ChatbotTemplateBottomSheetArgs(
    val chatbotType: ChatbotType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotTemplateBottomSheetArgs {
            // The class loader is set before reading so that a parcelled ChatbotType can be
            // resolved from the app's classes.
            bundle.setClassLoader(ChatbotTemplateBottomSheetArgs::class.java.classLoader)
            val __chatbotType : ChatbotType?
            if (bundle.containsKey("chatbotType")) {
                // The check is on the declared class, not on the stored value, so every call takes
                // the same branch; the cast below fails if the stored object is not a ChatbotType.
                if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
                    __chatbotType = bundle.get("chatbotType") as ChatbotType?
                } else {
                    throw UnsupportedOperationException(ChatbotType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected rather than defaulted, because
                // the property is non-null.
                if (__chatbotType == null) {
                    throw IllegalArgumentException("Argument \"chatbotType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatbotType\" is missing and does not have an android:defaultValue")
            }
            return ChatbotTemplateBottomSheetArgs(__chatbotType)
        }

        /**
         * Applies the same missing-key and null-value rules as fromBundle, without setting a class
         * loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChatbotTemplateBottomSheetArgs {
            val __chatbotType : ChatbotType?
            if (savedStateHandle.contains("chatbotType")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
                    __chatbotType = savedStateHandle.get<ChatbotType?>("chatbotType")
                } else {
                    throw UnsupportedOperationException(ChatbotType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chatbotType == null) {
                    throw IllegalArgumentException("Argument \"chatbotType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatbotType\" is missing and does not have an android:defaultValue")
            }
            return ChatbotTemplateBottomSheetArgs(__chatbotType)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is written with
        // putParcelable; fromBundle reads either form back with bundle.get.
        if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java)) {
            result.putParcelable("chatbotType", this.chatbotType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
            result.putSerializable("chatbotType", this.chatbotType as Serializable)
        } else {
            throw UnsupportedOperationException(ChatbotType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Builds a new SavedStateHandle holding only chatbotType, and picks Parcelable over
     * Serializable in the same order as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java)) {
            result.set("chatbotType", this.chatbotType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
            result.set("chatbotType", this.chatbotType as Serializable)
        } else {
            throw UnsupportedOperationException(ChatbotType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
