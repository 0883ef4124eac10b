/*
 * Builds navigation directions for three global actions into the chatbot builder screens. The
 * root-fragment action carries a chatbot id and a statistics flag in a Bundle, while the
 * statistics and settings actions carry no arguments.
 */
package com.zenlalin.android.feature

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class ChatbotBuilderNavigationDirections private constructor() {
  companion object {
    fun globalActionToChatbotBuilderRootFragment(
      chatbotId: String,
      forceOpenStatistics: Boolean
    ): NavDirections = GlobalActionToChatbotBuilderRootFragment(chatbotId, forceOpenStatistics)

    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_chatbotBuilderStatisticsFragment)

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_chatbotBuilderSettingsFragment)
  }

  private data class GlobalActionToChatbotBuilderRootFragment(
    val chatbotId: String,
    val forceOpenStatistics: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_to_chatbotBuilderRootFragment

    /**
     * Every read builds a new Bundle holding both fields under the keys "chatbotId" and
     * "forceOpenStatistics".
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("chatbotId", this.chatbotId)
        result.putBoolean("forceOpenStatistics", this.forceOpenStatistics)
        return result
      }
  }
}
