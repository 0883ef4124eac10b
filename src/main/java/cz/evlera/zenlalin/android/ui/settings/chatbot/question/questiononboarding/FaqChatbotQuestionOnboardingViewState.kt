/*
 * Immutable state for the question onboarding screen: step position and count, interaction text,
 * questions each paired with a Boolean, and optional avatar data.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding

import com.zenlalin.android.core.data.avatar.AvatarSource

data class FaqChatbotQuestionOnboardingViewState(
    val currentStep: Int,
    val numberOfSteps: Int,
    val interactionText: String,
    val questions: List<Pair<String, Boolean>>,
    val avatarSource: AvatarSource?,
    val fileHost: String?
)
