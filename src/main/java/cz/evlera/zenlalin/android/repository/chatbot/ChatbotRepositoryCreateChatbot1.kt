/*
 * Reads the id of a ChatbotTemplateResponse through Kotlin's property-reference machinery, casting
 * the untyped receiver to that response type before returning id.
 */
package cz.evlera.zenlalin.android.repository.chatbot

import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotTemplateResponse

import kotlin.jvm.internal.PropertyReference1Impl

internal object ChatbotRepositoryCreateChatbot1 : PropertyReference1Impl(ChatbotTemplateResponse::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ChatbotTemplateResponse).id
    }
}
