/*
 * Carries the nullable delay that ChatbotTriggerContract holds as its options.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotTriggerOptions(
    val delay: Int?
)
