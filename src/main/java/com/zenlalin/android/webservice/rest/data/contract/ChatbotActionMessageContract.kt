package com.zenlalin.android.webservice.rest.data.contract

/**
 * responsible for showing a predefined message into the chat
 *
 * @property type name of the action
 * @property data additional information about the action
 */
data class ChatbotActionMessageContract(
    override val data: ChatbotMessageWrapperContract,
    override val type: String
) : IChatbotInteractionActionToApiContract
