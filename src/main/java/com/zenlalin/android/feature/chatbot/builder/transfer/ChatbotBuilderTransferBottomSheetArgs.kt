/*
 * Holds the four optional arguments of the chatbot transfer bottom sheet and converts them to and
 * from a Bundle or a SavedStateHandle. The writers store data using the Parcelable or Serializable
 * form, chosen by which of the two ChatbotNode.Data.ChatbotTransfer implements, and store the
 * three strings under their property names. The readers look up the same keys and use null for any
 * key that is absent. The Bundle path and the SavedStateHandle path are independent and need no
 * call order.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import java.io.Serializable

/**
 * Every property defaults to null, so an instance built with no arguments is a valid empty set; as
 * a data class, instances holding the same four values are equal.
 */
data class ChatbotBuilderTransferBottomSheetArgs(
    val data: ChatbotNode.Data.ChatbotTransfer? = null,
    val id: String? = null,
    val chatbotTitle: String? = null,
    val buttonText: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the value, so every instance takes the same
        // branch, and Parcelable wins if both interfaces apply. If neither applies, no data key is
        // written.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        }
        // putString accepts null, so the key is written even when id is null; fromBundle reads
        // that back as null, the same result as an absent key.
        result.putString("id", this.id)
        result.putString("chatbotTitle", this.chatbotTitle)
        result.putString("buttonText", this.buttonText)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
            // The branch is chosen as in toBundle; the cast only decides the static type passed to
            // set.
            result.set("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
            result.set("data", this.data as Serializable?)
        }
        result.set("id", this.id)
        result.set("chatbotTitle", this.chatbotTitle)
        result.set("buttonText", this.buttonText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotBuilderTransferBottomSheetArgs {
            // The class loader is set before any read so that a Parcelable data value can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(ChatbotBuilderTransferBottomSheetArgs::class.java.classLoader)
            val __data : ChatbotNode.Data.ChatbotTransfer?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
                    // A present key holding null also gives null, so a stored null and a missing
                    // key cannot be told apart. The throw below is reached only when the key is
                    // present and the declared type implements neither interface.
                    __data = bundle.get("data") as ChatbotNode.Data.ChatbotTransfer?
                } else {
                    throw UnsupportedOperationException(ChatbotNode.Data.ChatbotTransfer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            val __chatbotTitle : String?
            if (bundle.containsKey("chatbotTitle")) {
                __chatbotTitle = bundle.getString("chatbotTitle")
            } else {
                __chatbotTitle = null
            }
            val __buttonText : String?
            if (bundle.containsKey("buttonText")) {
                __buttonText = bundle.getString("buttonText")
            } else {
                __buttonText = null
            }
            // Example: a bundle holding only id = "n1" gives args with id "n1" and data,
            // chatbotTitle and buttonText all null.
            return ChatbotBuilderTransferBottomSheetArgs(__data, __id, __chatbotTitle, __buttonText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChatbotBuilderTransferBottomSheetArgs {
            val __data : ChatbotNode.Data.ChatbotTransfer?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
                    __data = savedStateHandle.get<ChatbotNode.Data.ChatbotTransfer?>("data")
                } else {
                    throw UnsupportedOperationException(ChatbotNode.Data.ChatbotTransfer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle.get<String?>("id")
            } else {
                __id = null
            }
            val __chatbotTitle : String?
            if (savedStateHandle.contains("chatbotTitle")) {
                __chatbotTitle = savedStateHandle.get<String?>("chatbotTitle")
            } else {
                __chatbotTitle = null
            }
            val __buttonText : String?
            if (savedStateHandle.contains("buttonText")) {
                __buttonText = savedStateHandle.get<String?>("buttonText")
            } else {
                __buttonText = null
            }
            return ChatbotBuilderTransferBottomSheetArgs(__data, __id, __chatbotTitle, __buttonText)
        }
    }
}
