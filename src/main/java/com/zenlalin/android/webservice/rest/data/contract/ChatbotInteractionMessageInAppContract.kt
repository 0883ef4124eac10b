/*
 * Has the same shape as the handover interaction, but carries a message payload of text and
 * replies.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotInteractionMessageInAppContract(
    val data: ChatbotMessageWrapperContract,
    override val actions: List<IChatbotAction>,
    override val id: String
) : IChatbotMainInteractionsInAppContract
