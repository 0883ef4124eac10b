/*
 * Supplies the single navigation action from the chatbot builder root screen to its children
 * screen. It carries no arguments, so only the action id is wrapped.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.evlera.zenlalin.android.R

class ChatbotBuilderRootFragmentDirections private constructor() {
    companion object {
        fun actionChatbotBuilderRootFragmentToChatbotBuilderChildrenFragment(
            ): NavDirections =
                ActionOnlyNavDirections(R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderChildrenFragment)
    }
}
