/*
 * Holds a trigger: a type string and the conditions attached to it.
 */
package cz.evlera.zenlalin.android.webservice.rest

internal data class ChatbotTriggerContract(val type: String, val conditions: List<ChatbotConditionContract>)
