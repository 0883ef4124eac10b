/*
 * Request body with a single isActive flag for the chatbot setting.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.user

data class ChatbotActiveUpdateRequest(
        val isActive: Boolean
)
