/*
 * Holds the welcome screen's display state: step progress, which defaults to step 1, plus both the
 * original and the updated welcome message.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome

import com.zenlalin.android.core.data.avatar.AvatarSource

data class FaqChatbotWelcomeViewState(
        val chatbotStepsCount: Int,
        val currentChatbotStep: Int = 1,
        val originalWelcomeMessage: String,
        val updatedWelcomeMessage: String,
        val avatarSource: AvatarSource?,
        val fileHost: String?
)
