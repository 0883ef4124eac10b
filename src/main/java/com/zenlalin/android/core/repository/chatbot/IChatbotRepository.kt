/*
 * Declares the chatbot operations: listing chatbots by group types, switching them on or off,
 * renaming and deleting them, and loading a ChatbotBuilder and saving it back. It also covers
 * creating a chatbot from a template, and reading statistics for all chatbots, for single chatbots
 * and for auto messages. Changes return Completable, while reads and creation return Single;
 * template creation yields a String.
 */
package com.zenlalin.android.core.repository.chatbot

import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderMapperDto
import com.zenlalin.android.core.data.chatbot.statistics.AutoMessageStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotAggregatedStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplate
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItem
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import io.reactivex.Completable
import io.reactivex.Single

interface IChatbotRepository {
    fun getChatbots(groupType: List<String>): Single<List<ChatbotItem>>
    fun setChatbotActive(id: String, isActive: Boolean): Completable
    fun deleteChatbot(id: String): Completable

    /**
     * Only this overall call takes a timezone with the interval; all the per-item statistics calls
     * below take the interval alone.
     */
    fun getStatisticsForAllChatbots(interval: String, timezone: String): Single<ChatbotStatistics>
    /**
     * Chatbots and auto messages share the same wrapper type for their individual statistics.
     */
    fun getIndividualChatbotStatistics(interval: String): Single<ChatbotItemStatisticsWrapper>
    fun getIndividualAutoMessageStatistics(interval: String): Single<ChatbotItemStatisticsWrapper>

    fun getChatbotActions(lang: String): Single<List<ChatbotAddon>>
    /**
     * The builder is made with the given ChatbotBuilderMapperDto, and updateChatbotChatbotById
     * takes a ChatbotBuilder back to save it.
     */
    fun getChatbotById(chatbotId: String, chatbotBuilderMapperDto: ChatbotBuilderMapperDto): Single<ChatbotBuilder>
    fun renameChatbot(chatbotId: String, title: String, enabled: Boolean): Completable
    fun updateChatbotChatbotById(chatbotId: String, chatbot: ChatbotBuilder): Completable
    fun getChatbotTemplates(lang: String): Single<List<ChatbotTemplate>>
    /**
     * Takes both the template id and its list item, plus a language, as getChatbotActions and
     * getChatbotTemplates also do.
     */
    fun createChatbotFromTemplate(templateId: String, template: ChatbotTemplateListItem, lang: String): Single<String>
    fun getChatbotStatisticsById(chatbotId: String, interval: String): Single<ChatbotStatistics>
    fun getAutoMessagesStatisticsById(autoMessageId: String, interval: String): Single<AutoMessageStatistics>

    /**
     * Only interactions of the given nodes are returned; with a type they come sorted by that
     * count, highest first.
     */
    fun getInteractionStatistics(
        chatbotId: String,
        interval: String,
        chatbotTreeNodes: List<ChatbotNode>,
        type: ChatbotInteractionType? = null,
    ): Single<List<ChatbotInteractionStatistics>>
    /**
     * Aggregated statistics for a chatbot and for an auto message come back as the same
     * ChatbotAggregatedStatistics type.
     */
    fun getChatbotAggregatedInteractionStatistics(chatbotId: String, interval: String): Single<ChatbotAggregatedStatistics>
    fun getAutoMessageAggregatedInteractionStatistics(autoMessageId: String, interval: String): Single<ChatbotAggregatedStatistics>
}
