/*
 * UI effect naming, by string id, the chatbot node to delete.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect

internal data class DeleteChatbotNode(val id: String) : UiEffect()
