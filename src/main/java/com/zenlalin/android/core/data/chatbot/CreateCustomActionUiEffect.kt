/*
 * UI effect carrying answer text, input values and addon node data for creating a custom action.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

internal data class CreateCustomActionUiEffect(
    val answerText: String,
    val inputValues: Map<String, String>,
    val data: ChatbotNode.Data.Addon
) : UiEffect()
