/*
 * Pairs a property-and-text payload with a type string; both override interface members.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotLeadgenWrapperToApiContract(
    override val data: ChatbotLeadgenPropertyAction,
    override val type: String,
) : IChatbotInteractionActionToApiContract
