/*
 * Builds the two navigation actions that leave the detail screen. One goes to the welcome screen
 * with a chatbot id, and the other goes to the chatbot list without arguments.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R

class FaqChatbotDetailFragmentDirections private constructor() {
    companion object {

        /**
         * @return Navigation action with arguments.
         */
        fun actionFaqChatbotDetailFragmentToFaqChatbotWelcomeFragment(chatbotId: String): NavDirections {
            return ActionFaqChatbotDetailFragmentToFaqChatbotWelcomeFragment(chatbotId)
        }

        fun actionFaqChatbotDetailFragmentToChatbotListFragment(): NavDirections {
            // ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
            return ActionOnlyNavDirections(R.id.action_faqChatbotDetailFragment_to_chatbotListFragment)
        }
    }

    /**
     * A data class, so two directions with the same chatbot id compare equal.
     */
    private data class ActionFaqChatbotDetailFragmentToFaqChatbotWelcomeFragment(
        val chatbotId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_faqChatbotDetailFragment_to_faqChatbotWelcomeFragment

        /**
         * A new Bundle is built on each read. The destination must read the id under the same
         * "chatbotId" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chatbotId", this@ActionFaqChatbotDetailFragmentToFaqChatbotWelcomeFragment.chatbotId)
                return result
            }
    }
}
