/*
 * Navigation actions from the chatbot builder children screen, each a factory that returns
 * NavDirections with no arguments for one action id.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ChatbotBuilderChildrenFragmentDirections private constructor() {
  companion object {
    fun actionChatbotBuilderChildrenFragmentSelf2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderChildrenFragment_self2)

    fun actionChatbotBuilderChildrenFragmentToChatbotBuilderAddChildrenBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderAddChildrenBottomSheet)
  }
}
