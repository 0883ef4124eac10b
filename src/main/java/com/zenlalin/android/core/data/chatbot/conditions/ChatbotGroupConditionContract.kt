/*
 * Pairs a named section with its conditions and an operator string.
 */
package com.zenlalin.android.core.data.chatbot.conditions

data class ChatbotGroupConditionContract(
  val name: String,
  val op: String,
  val section: ChatbotConditionType,
  val conditions: List<ChatbotConditionContract>
)
