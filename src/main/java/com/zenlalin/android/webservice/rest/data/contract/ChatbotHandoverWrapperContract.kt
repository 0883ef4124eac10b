/*
 * Holds two Data entries, online and offline, as interaction action data; each entry needs a type
 * and message, while groupId and email may be null.
 */
package com.zenlalin.android.webservice.rest.data.contract

data class ChatbotHandoverWrapperContract(
        val online : Data,
        val offline : Data
) : IChatbotInteractionActionDataToApiContract {
        data class Data (
                val type : String,
                val message : String,
                val groupId : String?,
                val email : String?
        )
}
