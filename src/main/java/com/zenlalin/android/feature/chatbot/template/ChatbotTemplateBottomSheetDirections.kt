/*
 * Provides the navigation direction from the chatbot template bottom sheet to the chatbot builder
 * root fragment, and packs a chatbot id and a statistics flag as its arguments.
 */
package com.zenlalin.android.feature.chatbot.template

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

public class ChatbotTemplateBottomSheetDirections private constructor() {
  private data class ActionChatbotTemplateBottomSheetToChatbotBuilderRootFragment(
    public val chatbotId: String,
    public val forceOpenStatistics: Boolean
  ) : NavDirections {
    override public val actionId: Int = R.id.action_chatbotTemplateBottomSheet_to_chatbotBuilderRootFragment

    /**
     * A new Bundle is built on each read, and the receiving destination must read back the keys
     * "chatbotId" and "forceOpenStatistics".
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatbotId", this.chatbotId)
        result.putBoolean("forceOpenStatistics", this.forceOpenStatistics)
        return result
      }
  }

  public companion object {
    public fun actionChatbotTemplateBottomSheetToChatbotBuilderRootFragment(
      chatbotId: String,
      forceOpenStatistics: Boolean
    ): NavDirections =
        ActionChatbotTemplateBottomSheetToChatbotBuilderRootFragment(chatbotId, forceOpenStatistics)
  }
}
