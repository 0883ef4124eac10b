/*
 * Carries the list screen's single argument, a ChatbotType, to and from a Bundle or a
 * SavedStateHandle under the key "type". toBundle and toSavedStateHandle write the value, and
 * fromBundle and fromSavedStateHandle read it back, so writers and readers must agree on that key.
 * When the key is absent, the readers fall back to CHATBOT_MULTI_LEVEL, which matches the
 * constructor default. A key that is present but holds null is rejected instead.
 */
package com.zenlalin.android.feature.chatbot.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.ChatbotType
import java.io.Serializable

/**
 * Defaults to CHATBOT_MULTI_LEVEL so the screen can be opened with no arguments at all.
 */
data class ChatbotListFragmentArgs(
    val type: ChatbotType = ChatbotType.CHATBOT_MULTI_LEVEL
) : NavArgs {
    /**
     * Reflection on the ChatbotType class picks the write path, and Parcelable wins over
     * Serializable. If the class is neither, the returned Bundle holds no "type" entry, so
     * fromBundle would later produce the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
            result.set("type", this.type as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotListFragmentArgs {
            // The class loader is set before reading so that a stored Parcelable or Serializable
            // value can be rebuilt with this module's classes.
            bundle.setClassLoader(ChatbotListFragmentArgs::class.java.classLoader)
            val __type : ChatbotType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
                    __type = bundle.get("type") as ChatbotType?
                    if (__type == null) {
                        // A stored null is refused rather than defaulted, because only a missing
                        // key selects CHATBOT_MULTI_LEVEL.
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ChatbotType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = ChatbotType.CHATBOT_MULTI_LEVEL
            }
            return ChatbotListFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatbotListFragmentArgs {
            // Mirrors fromBundle step for step, with the same default for a missing key and the
            // same rejection of a stored null.
            val __type : ChatbotType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotType::class.java)) {
                    __type = savedStateHandle.get<ChatbotType?>("type")
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ChatbotType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = ChatbotType.CHATBOT_MULTI_LEVEL
            }
            return ChatbotListFragmentArgs(__type)
        }
    }
}
