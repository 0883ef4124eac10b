/*
 * Wraps chatbot repository calls for the settings screens: listing, toggling, editing, deleting
 * and creating from the FAQ template. It also checks the active-bot limit against app config.
 * fetchChatbots always includes a FAQ entry, but isFaqChatbotCreated queries the repository
 * directly and reports the real state. Preview links are built from the configured widget page
 * URL.
 */
package cz.evlera.zenlalin.android.domain.settings

import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.chatbot.ChatbotType
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.repository.chatbot.IChatbotRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class ChatbotUseCase @Inject constructor(
        private val userContainer: UserContainer,
        private val appConfigUseCase: AppConfigUseCase,
        private val chatbotRepository: IChatbotRepository
) {

    fun fetchChatbots(): Single<List<Chatbot>> {
        // If any FAQ chatbot exists, the list passes through unchanged. Otherwise a placeholder
        // FAQ chatbot is inserted at index 0, so the result always has a FAQ entry.
        return chatbotRepository.getChatbots()
                .map { chatbots ->
                    chatbots.firstOrNull { it.type == ChatbotType.FAQ }
                            ?.let { chatbots }
                            ?: addAddMockedFaqChatbot(chatbots)
                }
    }

    fun isFaqChatbotCreated(): Single<Boolean> {
        // The missing-FAQ exception from fetchFaqChatbot, like any repository error, becomes false
        // rather than an error.
        return fetchFaqChatbot()
                .map { true }
                .onErrorReturn { false }
    }

    private fun fetchFaqChatbot(): Single<Chatbot> = chatbotRepository.getChatbots()
            .map {
                it.firstOrNull { chatbot -> chatbot.type == ChatbotType.FAQ }
                        ?: throw IllegalStateException("FAQ chatbot must be included")
            }

    private fun addAddMockedFaqChatbot(chatbots: List<Chatbot>)
            = chatbots.toMutableList().apply { add(0, createMockFaqChatbot()) }

    /**
     * A placeholder built from fixed values. Nothing here saves it through the repository.
     */
    private fun createMockFaqChatbot() = Chatbot("", false, "", "F.A.Q Chatbot", ChatbotType.FAQ, true)

    fun toggleChatbot(chatbotId: String, nowActive: Boolean): Completable = chatbotRepository.setChatbotActive(chatbotId, nowActive)

    fun getChatbotById(chatbotId: String): Single<ChatbotBuilder> = getFaqChatbotFromId(chatbotId)

    /**
     * Fails with IllegalStateException when no FAQ template exists. Otherwise it creates a chatbot
     * from that template's id and emits the String the repository returns.
     */
    fun createChatbotFromFaqTemplate(): Single<String> = chatbotRepository.getChatbotTemplates()
            .map {
                it.firstOrNull { chatbot -> chatbot.type == ChatbotType.FAQ }
                        ?: throw IllegalStateException("Faq chat template not found")
            }
            .flatMap { chatbotRepository.createChatbotFromTemplate(it.id) }

    private fun getFaqChatbotFromId(chatbotId: String): Single<ChatbotBuilder> = chatbotRepository.getChatbotById(chatbotId)

    fun deleteFaqChatbot(chatbotId: String): Completable = chatbotRepository.deleteChatbot(chatbotId)

    fun saveChatbot(chatbotBuilder: ChatbotBuilder): Single<ChatbotBuilder> = chatbotRepository.updateChatbotChatbotById(chatbotBuilder.id, chatbotBuilder)

    fun isChatbotLimitExceeded(): Single<Boolean> {
        return chatbotRepository.getChatbots().zipWith(appConfigUseCase.getAppConfig())
                .map { (chatbots, appConfig) -> isChatbotLimitExceeded(chatbots, appConfig.maxChatbotCount) }
    }

    fun isChatbotLimitExceeded(chatbots: List<Chatbot>, maxChatbotCount: Int): Boolean =
            isChatbotLimitExceeded(chatbots.filter { it.type != ChatbotType.TRIGGER }.filter { it.isActive }.count(), maxChatbotCount)

    fun getPreviewAffix(chatbotId: String): Single<String> {
        return appConfigUseCase.getAppConfig()
                .map { appConfig -> "${appConfig.widgetPageUrl}/" + String.format("?ss-bot-run=%s&reset=1", chatbotId) }
    }

    fun isChatbotLimitExceeded(activeChatbotCount: Int, maxChatbotCount: Int): Boolean =
            activeChatbotCount >= maxChatbotCount

}
