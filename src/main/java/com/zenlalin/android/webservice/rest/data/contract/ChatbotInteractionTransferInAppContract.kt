/*
 * Pairs a transfer payload, which holds only a bot id, with the interaction's id and actions.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotInteractionTransferInAppContract(
    val data: ChatbotTransferWrapperContract,
    override val actions: List<IChatbotAction>,
    override val id: String
) : IChatbotMainInteractionsInAppContract
