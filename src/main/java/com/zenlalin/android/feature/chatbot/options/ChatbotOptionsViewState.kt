/*
 * Holds the chatbot fields the options sheet uses; the ViewModel copies it with an updated
 * isActive after each toggle.
 */
package com.zenlalin.android.feature.chatbot.options

import com.zenlalin.android.core.data.chatbot.ChatbotType

data class ChatbotOptionsViewState(
  val chatbotId: String,
  val chatbotType: ChatbotType,
  val isActive: Boolean,
  val isBasic: Boolean
)
