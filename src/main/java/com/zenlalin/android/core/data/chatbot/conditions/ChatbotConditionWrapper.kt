/*
 * Pairs a condition type and an operator with a list of conditions.
 */
package com.zenlalin.android.core.data.chatbot.conditions

data class ChatbotConditionWrapper(
    val type: ChatbotConditionType,
    val operator: ChatbotOperatorType,
    val conditions: List<ChatbotCondition>
)
