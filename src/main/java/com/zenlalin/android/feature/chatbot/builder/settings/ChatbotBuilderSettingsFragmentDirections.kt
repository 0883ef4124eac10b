/*
 * Lists the navigation targets reachable from the settings screen. One local action leads to the
 * options bottom sheet and is identified only by its resource id. Three global actions delegate to
 * ChatbotBuilderNavigationDirections, so graph-wide routes can be reached under this class's name.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.zenlalin.android.feature.chatbot.builder.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R

class ChatbotBuilderSettingsFragmentDirections private constructor() {
  companion object {
    fun actionChatbotBuilderSettingsFragmentToChatbotBuilderOptionsBottomSheetFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_chatbotBuilderSettingsFragment_to_chatbotBuilderOptionsBottomSheetFragment)

    fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean):
        NavDirections = ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId, forceOpenStatistics)

    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
