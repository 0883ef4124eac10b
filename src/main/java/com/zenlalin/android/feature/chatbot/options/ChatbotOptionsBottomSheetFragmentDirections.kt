/*
 * Builds the navigation request that moves from the chatbot options sheet to the chatbot builder
 * root screen, carrying a chatbot id and a flag for opening statistics. Callers go through the
 * companion factory, which returns the private data class only as the NavDirections interface.
 */
package com.zenlalin.android.feature.chatbot.options

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class ChatbotOptionsBottomSheetFragmentDirections private constructor() {
  private data class ActionChatbotOptionsBottomSheetFragmentToChatbotBuilderRootFragment(
    public val chatbotId: String,
    public val forceOpenStatistics: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotOptionsBottomSheetFragment_to_chatbotBuilderRootFragment

    /**
     * A new Bundle is built on each read, with the values stored under the keys chatbotId and
     * forceOpenStatistics.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatbotId", this.chatbotId)
        result.putBoolean("forceOpenStatistics", this.forceOpenStatistics)
        return result
      }
  }

  public companion object {
    public fun actionChatbotOptionsBottomSheetFragmentToChatbotBuilderRootFragment(
      chatbotId: String,
      forceOpenStatistics: Boolean
    ): NavDirections =
        ActionChatbotOptionsBottomSheetFragmentToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)
  }
}
