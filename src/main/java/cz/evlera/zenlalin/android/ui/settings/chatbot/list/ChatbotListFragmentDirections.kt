/*
 * Builds the navigation actions that leave the chatbot list screen, one for the options bottom
 * sheet and one for the chatbot builder. The companion functions are the only way to create them,
 * and each returns a private data class typed as NavDirections. Each class pairs a fixed action id
 * with the arguments it holds, and it turns those into a new Bundle each time getArguments is
 * called, using the keys the destination reads.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so the companion factories are the only
 * entry point.
 */
class ChatbotListFragmentDirections private constructor() {
    companion object {
        fun actionChatbotListFragmentToChatbotOptionsBottomSheetFragment(
            activeChatbotCount: Int,
            chatbot: Chatbot
        ): NavDirections =
            ActionChatbotListFragmentToChatbotOptionsBottomSheetFragment(activeChatbotCount, chatbot)

        fun actionChatbotListFragmentToChatbotBuilderRootFragment(chatbotId: String): NavDirections =
            ActionChatbotListFragmentToChatbotBuilderRootFragment(chatbotId)
    }

    /**
     * Being a data class, two actions with equal count and chatbot compare equal.
     */
    private data class ActionChatbotListFragmentToChatbotOptionsBottomSheetFragment(
        val activeChatbotCount: Int,
        val chatbot: Chatbot
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_chatbotListFragment_to_chatbotOptionsBottomSheetFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("activeChatbotCount", this.activeChatbotCount)
            // The check looks at the Chatbot class, not the instance, and Parcelable wins when
            // both interfaces are implemented.
            if (Parcelable::class.java.isAssignableFrom(Chatbot::class.java)) {
                result.putParcelable("chatbot", this.chatbot as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Chatbot::class.java)) {
                result.putSerializable("chatbot", this.chatbot as Serializable)
            } else {
                // When Chatbot implements neither interface, the failure surfaces only when
                // getArguments is called, not when the action is created.
                throw UnsupportedOperationException(Chatbot::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionChatbotListFragmentToChatbotBuilderRootFragment(
        val chatbotId: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_chatbotListFragment_to_chatbotBuilderRootFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("chatbotId", this.chatbotId)
            return result
        }
    }
}
