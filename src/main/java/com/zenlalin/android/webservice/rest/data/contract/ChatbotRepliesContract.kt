/*
 * Describes one reply option: its text, its type and the id of the interaction it leads to.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotRepliesContract(
    val nextInteractionId: String,
    val text: String,
    val type: String,
)
