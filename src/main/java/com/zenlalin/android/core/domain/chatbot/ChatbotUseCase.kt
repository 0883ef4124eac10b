/*
 * Loads, sorts, toggles and deletes chatbots through IChatbotRepository, and checks plan limits
 * read from AppConfigUseCase. Statistics for the last 30 days are zipped onto the chatbot list by
 * id, and lists are sorted so active bots come first. When toggling fails, known server error
 * codes are turned into an upsell type wrapped in KOptional, so the caller gets a value and not an
 * error. Top-level extensions split sorted items into multi-level, auto message and basic sections
 * and add headers for display.
 */
package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
import com.zenlalin.android.core.data.chatbot.ui.ChatbotListHeader
import com.zenlalin.android.core.data.chatbot.ui.PresentableChatbot
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.core.util.extensions.tryGetErrorCode
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ChatbotUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase,
    private val chatbotRepository: IChatbotRepository
) {
    companion object {
        /**
         * Server error codes compared against tryGetErrorCode in toggleChatbot.
         */
        const val CHATBOT_ACTIVE_LIMIT_EXCEEDED = "bot_limit_exceeded"
        const val CHATBOT_LOCKED_FEATURE_ERROR_CODE = "bot_locked_features"
    }

    fun fetchChatbotsWithStatistics(type: ChatbotType): Single<List<ChatbotItemWithStatistics>> {
        // Wraps the single type's groupType in a list, because getChatbots takes a list of group
        // types.
        val filteredTypeValues = listOf(type).map { it.groupType }
        return chatbotRepository.getChatbots(filteredTypeValues)
            .zipWith (getIndividualChatbotStatistics(type))
            .map {
                val chatbots = it.first
                val statistics = it.second
                val updatedLitsWithStatics = chatbots.map {
                    // Matched by id; a chatbot with no matching entry gets null statistics. This
                    // name shadows the wrapper variable of the enclosing lambda.
                    val statistics = statistics.statistics.firstOrNull { stats -> stats.id == it.id }
                    ChatbotItemWithStatistics(it, statistics)
                }
                updatedLitsWithStatics.sortChatbots()
            }
    }

    /**
     * Only the multi-level and single-level types have statistics requests. Any other type throws
     * right away, while fetchChatbotsWithStatistics is still building its Single, so no Single is
     * returned.
     */
    private fun getIndividualChatbotStatistics(type: ChatbotType): Single<ChatbotItemStatisticsWrapper> {
        return when (type) {
            ChatbotType.CHATBOT_MULTI_LEVEL -> {
                chatbotRepository.getIndividualChatbotStatistics(
                    SearchInterval.Last30Days.serverEnum!!
                )
            }
            ChatbotType.CHATBOT_SINGLE_LEVEL -> {
                chatbotRepository.getIndividualAutoMessageStatistics(
                    SearchInterval.Last30Days.serverEnum!!
                )
            }
            else -> throw IllegalArgumentException("Cannot get statics for type: $type")
        }
    }

    fun getActiveChatbots(): Single<List<ChatbotItem>> {
        val filteredTypeValues = listOf(
            ChatbotType.CHATBOT_SINGLE_LEVEL, ChatbotType.CHATBOT_MULTI_LEVEL
        )
            .map { it.groupType }
        // Both group types are fetched, but only active multi-level chatbots are kept.
        return chatbotRepository.getChatbots(filteredTypeValues).map { chatbots ->
            chatbots.filter { it.type == ChatbotType.CHATBOT_MULTI_LEVEL && it.isActive }
        }
    }

    /**
     * Every error, whether the missing multi-level bot or a failed request, becomes false.
     */
    fun isFaqChatbotCreated(): Single<Boolean> {
        return fetchFaqChatbot()
            .map { true }
            .onErrorReturn { false }
    }

    private fun fetchFaqChatbot(): Single<ChatbotItem> {
        val filteredTypeValues = listOf(
            ChatbotType.CHATBOT_SINGLE_LEVEL,
            ChatbotType.CHATBOT_MULTI_LEVEL
        )
            .map { it.groupType }

        // The first multi-level chatbot is treated as the FAQ bot; if none exists the Single fails
        // with IllegalStateException.
        return chatbotRepository.getChatbots(filteredTypeValues)
            .map { chatbots ->
                chatbots.firstOrNull {
                    it.type == ChatbotType.CHATBOT_MULTI_LEVEL
                }
                    ?: throw (IllegalStateException("CHATBOT_MULTI_LEVEL chatbot must be included"))
            }
    }

    fun toggleChatbot(
        chatbotId: String,
        type: ChatbotType,
        isActive: Boolean
    ): Single<KOptional<UpSellType>> {
        // Success emits an empty KOptional, meaning no upsell is needed.
        return chatbotRepository.setChatbotActive(chatbotId, isActive).toSingle {
            KOptional<UpSellType>()
        }.onErrorResumeNext { throwable ->
            val errorCode = throwable.tryGetErrorCode()
            // For AI chatbots, a failure with any error code becomes the AI conversation
            // usage-limit upsell.
            if (type == ChatbotType.CHATBOT_AI) {
                return@onErrorResumeNext Single.just(
                    KOptional(
                        UpSellType.AI_CHATBOT_CONVERSATIONS_USAGE_LIMIT
                    )
                )
            } else when (errorCode) {
                // For other types, the locked-feature and active-limit codes become upsells, and
                // any other code re-emits the original error.
                CHATBOT_LOCKED_FEATURE_ERROR_CODE -> {
                    Single.just(
                        KOptional(
                            UpSellType.CHATBOT_LOCKED_FEATURE
                        )
                    )
                }
                CHATBOT_ACTIVE_LIMIT_EXCEEDED -> Single.just(KOptional(UpSellType.CHATBOT))
                else -> Single.error<KOptional<UpSellType>>(throwable)
            }
        }
    }

    fun deleteChatbot(chatbotId: String): Completable {
        return chatbotRepository.deleteChatbot(chatbotId)
    }

    /**
     * Returns true if the limit of active chatbots of the given type is reached
     */
    fun isChatbotLimitExceeded(
        chatbotType: ChatbotType,
        isBasic: Boolean
    ): Single<Boolean> {
        // Basic chatbots are never limited, so no request is made.
        return if (isBasic) {
            Single.just(false)
        } else {

            // Basic bots are left out of the count. Multi-level bots are checked against
            // maxChatbotCount and all other types against maxActiveAutoMessageCount.
            chatbotRepository.getChatbots(listOf(chatbotType.groupType))
                .zipWith(appConfigUseCase.appConfig)
                .map { (chatbots, config) ->
                    return@map isChatbotLimitExceeded(
                        chatbotType,
                        chatbotList = chatbots.filter { !it.isBasic },
                        maxCount = if (chatbotType == ChatbotType.CHATBOT_MULTI_LEVEL) {
                            config.limit.maxChatbotCount
                        } else {
                            config.limit.maxActiveAutoMessageCount
                        }
                    )
                }
        }
    }

    /**
     *  Returns true if the count of active chatbots of the given type reaches maxCount
     */
    private fun isChatbotLimitExceeded(
        chatbotType: ChatbotType,
        chatbotList: List<ChatbotItem>,
        maxCount: Int
    ): Boolean {
        val activeCount = chatbotList.filter { it.type == chatbotType }.count { it.isActive }
        // Reaching the cap counts as exceeded: 3 active bots with a maxCount of 3 returns true.
        return activeCount >= maxCount
    }

}

/**
 * Distributes chatbots into sections based on their type and data and adds headers
 */
fun List<PresentableChatbot>.decorateWithHeaders(): List<PresentableChatbot> {
    // Anything that is not a ChatbotItemWithStatistics is dropped before the sections are rebuilt.
    val chatbotItems = filterIsInstance<ChatbotItemWithStatistics>()

    val sorted = chatbotItems.sortChatbots()

    // The multi-level section gets no header; only the two single-level sections can get one.
    val multiLevelChatbots = sorted
            .filter { it.chatbot.type == ChatbotType.CHATBOT_MULTI_LEVEL }
            .decorateWithCells()

    val autoMessages = sorted
            .filter { it.chatbot.type == ChatbotType.CHATBOT_SINGLE_LEVEL && !it.chatbot.isBasic }
            .addSectionHeader(R.string.chatbot_list_header_auto_messages)

    val basicChatBots = sorted
            .filter { it.chatbot.type == ChatbotType.CHATBOT_SINGLE_LEVEL && it.chatbot.isBasic }
            .addSectionHeader(R.string.chatbot_list_header_basic_chatbots)

    // Sections are ordered multi-level, then auto messages, then basic, and each keeps the
    // active-first order.
    return multiLevelChatbots + autoMessages + basicChatBots
}

/**
 * sortedWith is stable, so active bots (key false) come before inactive ones, and the original
 * order is kept within each group.
 */
internal fun List<ChatbotItemWithStatistics>.sortChatbots(): List<ChatbotItemWithStatistics> {
    // Active chatbots always on top
    return sortedWith(compareBy { !it.chatbot.isActive })
}

private fun List<ChatbotItemWithStatistics>.addSectionHeader(titleRes: Int):
        List<PresentableChatbot> {

    // Header is added only to non-empty sections
    if (isNotEmpty()) {
        val header = ChatbotListHeader(titleRes)

        // decorateWithCells is applied to the chatbot items only, never to the header.
        return listOf(header) + decorateWithCells()
    } else {
        return decorateWithCells()
    }
}
