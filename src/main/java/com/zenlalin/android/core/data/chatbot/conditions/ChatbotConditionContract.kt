/*
 * Describes one condition by name and operator, with one nullable value field for each supported
 * type; valueArray nests further conditions recursively.
 */
package com.zenlalin.android.core.data.chatbot.conditions

data class ChatbotConditionContract(
    val name: String,
    val op: String,
    val valueString: String? = null,
    val valueInt: Int? = null,
    val valueBoolean: Boolean? = null,
    val valueArrayString: List<String>? = null,
    val valueArray: List<ChatbotConditionContract>? = null,
)
