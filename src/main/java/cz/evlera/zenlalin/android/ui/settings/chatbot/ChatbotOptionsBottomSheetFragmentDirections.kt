/*
 * Builds the navigation action from the options sheet to the chatbot builder screen and puts the
 * chatbot id into its arguments under "chatbotId". The class cannot be instantiated, and callers
 * see only the NavDirections returned by the companion factory.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R

class ChatbotOptionsBottomSheetFragmentDirections private constructor() {
  private data class ActionChatbotOptionsBottomSheetFragmentToChatbotBuilderRootFragment(
    val chatbotId: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotOptionsBottomSheetFragment_to_chatbotBuilderRootFragment

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatbotId", this.chatbotId)
        return result
      }
  }

  public companion object {
    public fun actionChatbotOptionsBottomSheetFragmentToChatbotBuilderRootFragment(chatbotId: String): NavDirections =
        ActionChatbotOptionsBottomSheetFragmentToChatbotBuilderRootFragment(chatbotId)
  }
}
