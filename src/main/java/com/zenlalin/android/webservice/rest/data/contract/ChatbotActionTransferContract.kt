/*
 * Transfer action that pairs a transfer data wrapper with an action type name.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotActionTransferContract(
    override val data: ChatbotTransferWrapperContract,
    override val type: String
) : IChatbotInteractionActionToApiContract
