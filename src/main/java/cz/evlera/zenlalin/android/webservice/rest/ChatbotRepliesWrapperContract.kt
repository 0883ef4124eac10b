/*
 * Bundles a text string with a list of replies; it serves as an action's data.
 */
package cz.evlera.zenlalin.android.webservice.rest

import com.zenlalin.android.webservice.rest.data.contract.ChatbotRepliesContract

internal data class ChatbotRepliesWrapperContract(val replies: List<ChatbotRepliesContract>, val text: String)
