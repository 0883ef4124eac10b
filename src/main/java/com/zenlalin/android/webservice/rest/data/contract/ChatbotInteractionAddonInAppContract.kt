/*
 * Bundles ChatbotAddonContract data with an interaction id and its list of chatbot actions for the
 * in-app contract.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotInteractionAddonInAppContract(
        val data : ChatbotAddonContract,
        override val actions : List<IChatbotAction>,
        override val id : String

) : IChatbotMainInteractionsInAppContract
