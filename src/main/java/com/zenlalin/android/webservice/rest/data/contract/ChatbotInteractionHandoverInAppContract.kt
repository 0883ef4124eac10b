/*
 * Pairs a handover payload with the id and action list that the interaction interface requires.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotInteractionHandoverInAppContract(
    val data: ChatbotHandoverWrapperContract,
    override val actions: List<IChatbotAction>,
    override val id: String
) : IChatbotMainInteractionsInAppContract
