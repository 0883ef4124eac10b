/*
 * Builds the NavDirections that leave the welcome screen. One leads to question onboarding and
 * carries a ChatbotBuilder in its arguments, and the other leads to the chatbot list with no
 * arguments. Callers can get them only through the companion factories, because the outer
 * constructor and the argument-carrying action class are both private.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import java.io.Serializable

class FaqChatbotWelcomeFragmentDirections private constructor() {
    private data class ActionFaqChatbotWelcomeFragmentToFaqChatbotQuestionOnboardingFragment(
        val chatbotBuilder: ChatbotBuilder
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_faqChatbotWelcomeFragment_to_faqChatbotQuestionOnboardingFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The checks inspect ChatbotBuilder's class rather than the instance, so every call
            // takes the same branch. Parcelable is tried before Serializable, and a type
            // implementing neither makes getArguments throw.
            if (Parcelable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
                result.putParcelable("chatbotBuilder", this.chatbotBuilder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
                result.putSerializable("chatbotBuilder", this.chatbotBuilder as Serializable)
            } else {
              throw UnsupportedOperationException(ChatbotBuilder::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionFaqChatbotWelcomeFragmentToFaqChatbotQuestionOnboardingFragment(
            chatbotBuilder: ChatbotBuilder
        ): NavDirections =
                ActionFaqChatbotWelcomeFragmentToFaqChatbotQuestionOnboardingFragment(chatbotBuilder)

        fun actionFaqChatbotWelcomeFragmentToChatbotListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_faqChatbotWelcomeFragment_to_chatbotListFragment)
    }
}
