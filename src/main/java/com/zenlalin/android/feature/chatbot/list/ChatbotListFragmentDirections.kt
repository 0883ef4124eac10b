/*
 * Builds the navigation action that opens the options bottom sheet for one ChatbotItem. Callers
 * reach it only through the companion factory. The factory wraps the item in a private
 * NavDirections whose arguments getter packs it under the key "chatbot" each time the getter is
 * read.
 */
package com.zenlalin.android.feature.chatbot.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.feature.R
import java.io.Serializable

class ChatbotListFragmentDirections private constructor() {
    private data class ActionChatbotListFragmentToChatbotOptionsBottomSheetFragment(
        val chatbot: ChatbotItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_chatbotListFragment_to_chatbotOptionsBottomSheetFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Unlike ChatbotListFragmentArgs.toBundle, this getter throws when ChatbotItem is
                // neither Parcelable nor Serializable, instead of returning an empty Bundle.
                if (Parcelable::class.java.isAssignableFrom(ChatbotItem::class.java)) {
                    result.putParcelable("chatbot", this.chatbot as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatbotItem::class.java)) {
                    result.putSerializable("chatbot", this.chatbot as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatbotItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionChatbotListFragmentToChatbotOptionsBottomSheetFragment(chatbot: ChatbotItem):
                NavDirections = ActionChatbotListFragmentToChatbotOptionsBottomSheetFragment(chatbot)
    }
}
