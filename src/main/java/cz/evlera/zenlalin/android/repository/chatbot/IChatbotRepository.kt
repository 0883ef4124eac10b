/*
 * Declares the chatbot data operations: listing templates and chatbots, creating a chatbot from a
 * template, reading, updating, activating and deleting by id, and fetching statistics. Each result
 * comes back through an RxJava Single or Completable.
 */
package cz.evlera.zenlalin.android.repository.chatbot

import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.chatbot.ChatbotSimpleTemplate
import cz.evlera.zenlalin.android.data.chatbot.statistics.ChatbotStatistics

import io.reactivex.Completable
import io.reactivex.Single

interface IChatbotRepository {

    fun getChatbotTemplates(): Single<List<ChatbotSimpleTemplate>>

    fun createChatbotFromTemplate(id: String): Single<String>

    fun getChatbots(): Single<List<Chatbot>>

    fun getChatbotById(id: String): Single<ChatbotBuilder>

    fun deleteChatbot(id: String): Completable

    fun setChatbotActive(id: String, isActive: Boolean): Completable

    fun getChatbotStatistics(
        interval: String,
        timezone: String
    ): Single<ChatbotStatistics>

    /**
     * Takes and returns the same ChatbotBuilder type that getChatbotById yields, so a fetched
     * builder can be edited and sent back here unchanged in type.
     */
    fun updateChatbotChatbotById(
        id: String,
        chatbotBuilder: ChatbotBuilder
    ): Single<ChatbotBuilder>

}
