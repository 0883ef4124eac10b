/*
 * Builds the NavDirections that move from onboarding to the question screen. The private
 * constructor leaves the companion factory as the only entry point. The action pairs its
 * navigation id with a Bundle built by the same rules as
 * FaqChatbotQuestionOnboardingFragmentArgs.toBundle, so the target reads the same key.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import java.io.Serializable

class FaqChatbotQuestionOnboardingFragmentDirections private constructor() {
    private data class ActionFaqChatbotQuestionOnboardingFragmentToFaqChatbotQuestionFragment(
        val chatbotBuilder: ChatbotBuilder
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_faqChatbotQuestionOnboardingFragment_to_faqChatbotQuestionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read. A ChatbotBuilder that is
                // neither Parcelable nor Serializable throws here, at navigation time.
                val result = Bundle()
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
        /**
         * Returns the NavDirections interface so callers never see the private data class.
         */
        fun actionFaqChatbotQuestionOnboardingFragmentToFaqChatbotQuestionFragment(chatbotBuilder: ChatbotBuilder):
                NavDirections = ActionFaqChatbotQuestionOnboardingFragmentToFaqChatbotQuestionFragment(chatbotBuilder)
    }
}
