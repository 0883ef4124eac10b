/*
 * Supplies NavDirections for leaving the options sheet: a local action to the rename dialog, plus
 * the builder graph's global actions, re-exposed by delegating to
 * ChatbotBuilderNavigationDirections. The private constructor leaves the companion object as the
 * only way in.
 */
package com.zenlalin.android.feature.chatbot.builder.options

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R

class ChatbotBuilderOptionsBottomSheetFragmentDirections private constructor() {
  companion object {
    public fun actionChatbotBuilderOptionsBottomSheetFragmentToChatbotRenameDialog(): NavDirections
        = ActionOnlyNavDirections(R.id.action_chatbotBuilderOptionsBottomSheetFragment_to_chatbotRenameDialog)

    /**
     * Both arguments pass through unchanged to the graph-level directions.
     */
    public fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId, forceOpenStatistics)

    public fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    public fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
