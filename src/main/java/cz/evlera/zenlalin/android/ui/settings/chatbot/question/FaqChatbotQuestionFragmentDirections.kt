/*
 * Builds the two navigation actions that leave the FAQ chatbot question screen. One reopens the
 * same destination with a ChatbotBuilder, and the other goes to the chatbot detail screen with an
 * isNewChatbotCreated flag. Callers reach the actions only through the companion factories, which
 * hide the concrete classes behind NavDirections. Each action pairs an R.id action id with a
 * Bundle that is rebuilt every time arguments is read. The private constructor keeps the outer
 * class from being created.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import java.io.Serializable

class FaqChatbotQuestionFragmentDirections private constructor() {
    /**
     * This action targets the question screen itself. It passes the builder under the
     * "chatbotBuilder" key that FaqChatbotQuestionFragmentArgs.fromBundle expects.
     */
    private data class ActionFaqChatbotQuestionFragmentSelf(
        val chatbotBuilder: ChatbotBuilder
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_faqChatbotQuestionFragment_self

        /**
         * The Bundle is built fresh on each read. It uses the same Parcelable-before-Serializable
         * order as FaqChatbotQuestionFragmentArgs.toBundle, so the receiving side can decode it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
                    result.putParcelable("chatbotBuilder", this.chatbotBuilder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
                    result.putSerializable("chatbotBuilder", this.chatbotBuilder as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatbotBuilder::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionFaqChatbotQuestionFragmentToFaqChatbotDetailFragment(
        val isNewChatbotCreated: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_faqChatbotQuestionFragment_to_faqChatbotDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is always written, even when false, so the detail screen never sees it
                // missing.
                result.putBoolean("isNewChatbotCreated", this.isNewChatbotCreated)
                return result
            }
    }

    companion object {
        fun actionFaqChatbotQuestionFragmentSelf(chatbotBuilder: ChatbotBuilder): NavDirections =
                ActionFaqChatbotQuestionFragmentSelf(chatbotBuilder)

        /**
         * Leaving out the argument passes false, which matches the default of the data class.
         */
        fun actionFaqChatbotQuestionFragmentToFaqChatbotDetailFragment(isNewChatbotCreated: Boolean =
                false):
                NavDirections = ActionFaqChatbotQuestionFragmentToFaqChatbotDetailFragment(isNewChatbotCreated)
    }
}
