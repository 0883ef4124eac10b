/*
 * Builds the navigation action from the info screen to the welcome screen. It carries an optional
 * chatbot id as the "chatbotId" argument.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.info

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R

class FaqChatbotInfoFragmentDirections private constructor() {
  private data class ActionFaqChatbotInfoFragmentToFaqChatbotWelcomeFragment(
    val chatbotId: String?
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_faqChatbotInfoFragment_to_faqChatbotWelcomeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null id is still written under this key, so the argument is always present, possibly as
      // null.
      result.putString("chatbotId", this.chatbotId)
      return result
    }
  }

  companion object {
    /**
     * The info screen calls this without an id, so it passes null.
     */
    fun actionFaqChatbotInfoFragmentToFaqChatbotWelcomeFragment(chatbotId: String? = null):
        NavDirections = ActionFaqChatbotInfoFragmentToFaqChatbotWelcomeFragment(chatbotId)
  }
}
