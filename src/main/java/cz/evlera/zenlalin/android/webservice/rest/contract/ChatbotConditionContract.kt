/*
 * Holds a named condition with an operator and an optional value.
 */
package cz.evlera.zenlalin.android.webservice.rest.contract

data class ChatbotConditionContract(
    val name: String,
    val op: String,
    val value: String?
)
