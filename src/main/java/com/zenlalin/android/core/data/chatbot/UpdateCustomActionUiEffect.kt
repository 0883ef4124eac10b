/*
 * UI effect with a custom action's id and its replacement answer text, input values and addon
 * data.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

internal data class UpdateCustomActionUiEffect(
    val id: String,
    val answerText: String,
    val inputValues: Map<String, String>,
    val data: ChatbotNode.Data.Addon
) : UiEffect()
