/*
 * Action data that carries only the id of a bot.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotTransferWrapperContract(
    val botId: String
) : IChatbotInteractionActionDataToApiContract
