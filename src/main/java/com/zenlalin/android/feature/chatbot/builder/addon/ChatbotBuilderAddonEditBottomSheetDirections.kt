/*
 * Exposes, from the addon edit sheet, the chatbot builder graph's global navigation actions by
 * forwarding each call unchanged to ChatbotBuilderNavigationDirections, so the destinations and
 * arguments are defined there.
 */
package com.zenlalin.android.feature.chatbot.builder.addon

import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

/**
 * The private constructor prevents instances; callers use only the companion functions.
 */
public class ChatbotBuilderAddonEditBottomSheetDirections private constructor() {
  public companion object {
    /**
     * @param chatbotId
     *   Chatbot to edit
     * @param forceOpenStatistics
     *   Whether to force open the statistics section
     */
    public fun globalActionToChatbotBuilderRootFragment(
      chatbotId: String,
      forceOpenStatistics: Boolean,
    ): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId
        ,
        forceOpenStatistics)

    /**
     * Unlike the root fragment action, this one needs no chatbot id or statistics flag.
     */
    public fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    /**
     * @return
     *   action to chatbot builder settings
     */
    public fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
