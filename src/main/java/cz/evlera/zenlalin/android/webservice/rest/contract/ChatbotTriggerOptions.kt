/*
 * Carries a single nullable integer delay for the trigger options.
 */
package cz.evlera.zenlalin.android.webservice.rest.contract

data class ChatbotTriggerOptions(
    val delay: Int?
)
