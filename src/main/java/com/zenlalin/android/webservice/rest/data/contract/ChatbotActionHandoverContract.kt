/*
 * Handover action that pairs a handover data wrapper with an action type name.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotActionHandoverContract(
    override val data: ChatbotHandoverWrapperContract,
    override val type: String
) : IChatbotInteractionActionToApiContract
