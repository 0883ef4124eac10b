package com.zenlalin.android.core.domain.aichatbot

import com.zenlalin.android.common.ui.NonLoggedThrowable
import com.zenlalin.android.core.data.aichatbot.AiChatbotListItem
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.exception.NothingChangedThrowable
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceUseCase
import com.zenlalin.android.core.repository.aiassistant.IAiRepository
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 *  Use case for fetching data when user navigates into app bots list
 */
class AiChatbotListUseCase @Inject constructor(
    private val aiRepository: IAiRepository,
    private val chatbotRepository: IChatbotRepository,
    private val aiSourceUseCase: AiSourceUseCase
) {

    /**
     * Retrieves the data for the knowledge base screen.
     *
     * @see [getChatbots]
     */
    fun getAiChatbotsAndAllSources(): Single<Pair<List<AiChatbotListItem>, List<AiSource>>> {
        // Both requests must succeed; if either fails the Single fails. Builder and statistics
        // stay null here and are filled per item by getAiChatbotDetailForIndex.
        return chatbotRepository.getChatbots(listOf(ChatbotType.CHATBOT_AI.groupType))
            .zipWith(aiSourceUseCase.getAllAiSources())
            .map { (basicChatbotsData, sources) ->
                val mappedChatbotListItems = basicChatbotsData.map { chatbotItem ->
                    AiChatbotListItem(
                        id = chatbotItem.id,
                        title = chatbotItem.title,
                        isActive = chatbotItem.isActive,
                        builder = null,
                        statistics = null
                    )
                }
                mappedChatbotListItems to sources
            }
    }

    /**
     *  Retrieves the details for a specific chatbot item in the list.
     *  Both the detailed information of the chatbot and its statistics are retrieved in parallel,
     *  then combined to update the specific chatbot item in the list with its details and statistics.
     *
     *  @param index The index of the chatbot whose details are to be fetched.
     *  @param items A list containing the basic data of all chatbots.
     *  @param sources A list of all available AI sources.
     *  @return A [Single] that emits the list with the updated chatbot item or an error if loading details fails
     *          or the item is already loaded.
     */
    fun getAiChatbotDetailForIndex(
        index: Int,
        items: List<AiChatbotListItem>,
        sources: List<AiSource>
    ): Single<List<AiChatbotListItem>> {
        // An index outside the list emits an error instead of throwing.
        val selectedChatbot = items.getOrNull(index)
            ?: return Single.error(NonLoggedThrowable())
        // A non-null builder means details were already loaded, so no request is made and the
        // caller is told nothing changed.
        if (selectedChatbot.builder != null) {
            return Single.error(NothingChangedThrowable())
        }

        // Statistics come for all AI bots over the last 30 days; only the selected bot's entry is
        // kept, and it is null when none matches.
        return aiRepository.getAiChatbotById(selectedChatbot.id, sources)
            .zipWith(
                aiRepository.getStatisticsForAllAiChatbots(SearchInterval.Last30Days.serverEnum!!)
            )
            .map { (chatbot, statistics) ->
                items.map { listItem ->
                    val isSelected = listItem.id == selectedChatbot.id
                    // Only the item with the selected id is replaced; the list keeps its size and
                    // order.
                    if (isSelected) listItem.copy(
                        builder = chatbot,
                        statistics = statistics.statistics.find { statistics -> statistics.botId == listItem.id }
                    ) else listItem
                }
            }
    }
}
