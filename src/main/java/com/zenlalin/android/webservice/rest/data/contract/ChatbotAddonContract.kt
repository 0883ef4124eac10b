package com.zenlalin.android.webservice.rest.data.contract

/**
 * responsible for showing an add-on
 *
 * @property title name of the add-on
 * @property icon icon identificator of the add-on
 * @property quickReplyText quick reply text of the add-on
 * @property type name of the action
 * @property data add-on's additional information
 */
data class ChatbotAddonContract(
        val title: String?,
        val icon: ChatbotAddonIcon?,
        val quickReplyText: String?,
        override val data: ChatbotAddonData,
        override val type: String
) : IChatbotInteractionActionToApiContract
