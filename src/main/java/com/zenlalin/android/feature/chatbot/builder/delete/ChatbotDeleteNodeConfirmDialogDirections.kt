/*
 * Lets the delete-confirmation dialog use the chatbot builder graph's three global actions: to the
 * root fragment with a chatbot id and a statistics flag, to statistics, and to settings. Each call
 * is passed on to ChatbotBuilderNavigationDirections. The constructor is private, so only the
 * companion functions can be used.
 */
package com.zenlalin.android.feature.chatbot.builder.delete

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

public class ChatbotDeleteNodeConfirmDialogDirections private constructor() {
  public companion object {
    public fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics:
        Boolean): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)

    public fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    public fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
