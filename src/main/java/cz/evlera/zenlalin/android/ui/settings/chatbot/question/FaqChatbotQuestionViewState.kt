/*
 * Immutable state for one chatbot question step: step progress, prompt text, flagged question
 * entries, original and edited question and answer, and optional avatar data.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question

import com.zenlalin.android.core.data.avatar.AvatarSource

data class FaqChatbotQuestionViewState(
    val currentStep: Int,
    val numberOfSteps: Int,
    val interactionText: String,
    val questions: List<Pair<String, Boolean>>,
    val originalQuestion: String,
    val updatedQuestion: String,
    val originalAnswer: String,
    val updatedAnswer: String,
    val avatarSource: AvatarSource?,
    val fileHost: String?
)
