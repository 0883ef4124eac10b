/*
 * Gives the add-options bottom sheet a way to reach the chatbot builder's root, statistics and
 * settings screens. Each function forwards unchanged to the matching global action in
 * ChatbotBuilderNavigationDirections. The private constructor leaves only the companion functions
 * usable. @CheckResult flags calls whose returned NavDirections are dropped instead of being
 * passed to navigate.
 */
package com.zenlalin.android.feature.chatbot.builder.add

import android.annotation.SuppressLint
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections

@SuppressLint("RestrictedApi")
class ChatbotBuilderAddOptionsBottomSheetDirections private constructor() {

    companion object {
        @CheckResult
        fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId, forceOpenStatistics)

        @CheckResult
        fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

        @CheckResult
        fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
            ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
    }
}
