/*
 * Builds the option lists for a resolved-conversation filter from agents, tags, groups and
 * chatbots, and marks the entries the given query already selects. getFilterData starts four
 * Singles, combines them with zip, and turns each result into selectable items. The chatbot result
 * is split by type into a chatbot list and an auto-message list. A null query leaves every agent,
 * group, chatbot and auto message unselected.
 */
package com.zenlalin.android.core.domain.conversation

import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.conversation.filter.SelectableAgent
import com.zenlalin.android.core.data.conversation.filter.SelectableChatbot
import com.zenlalin.android.core.data.conversation.filter.SelectableGroup
import com.zenlalin.android.core.data.conversation.search.ConversationQuery
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.repository.chatbot.ChatbotRepository
import io.reactivex.Single
import javax.inject.Inject

class FilterResolvedConversationsUseCase @Inject constructor(
    private val agentsUseCase: AgentsUseCase,
    private val tagUseCase: TagUseCase,
    private val groupsUseCase: GroupsUseCase,
    private val chatbotRepository: ChatbotRepository,
) {

    data class ResolvedConversationFilterData(
        val agents: List<SelectableAgent>,
        val tags: List<Tag>,
        val groups: List<SelectableGroup>,
        val chatbots: List<SelectableChatbot>,
        val autoMessages: List<SelectableChatbot>,
    )

    fun getFilterData(
        query: ConversationQuery?,
    ): Single<ResolvedConversationFilterData> {
        val agents = agentsUseCase.getAgents(null)
        /**
         * Tags are fetched with the query's tag keys, or with an empty list when there is no
         * query.
         */
        val tags = tagUseCase.fetchAndMapTagsForConversation(query?.tagKeys ?: emptyList(), true)
        val groups = groupsUseCase.getGroups(true)
        /**
         * Only these three types are requested, by their groupType values; the zip block later
         * splits them into two lists.
         */
        val chatbots = chatbotRepository.getChatbots(
            listOf(
                ChatbotType.CHATBOT_SINGLE_LEVEL,
                ChatbotType.CHATBOT_MULTI_LEVEL,
                ChatbotType.CHATBOT_AI,
            ).map { it.groupType },
        )

        /**
         * Zip emits once all four sources succeed; an error from any one of them fails the whole
         * result.
         */
        return Single.zip(
            agents, tags, groups, chatbots
        ) { agents, tags, groups, chatbots ->
            val selectableAgents = agents.map { agent ->
                SelectableAgent(
                    id = agent.id,
                    name = agent.fullName,
                    avatar = agent,
                    isSelected = query?.agentIds?.contains(agent.id) == true
                )
            }
            // Groups allow one selection: a group is marked only when its key equals the query's
            // single groupKey.
            val selectableGroups = groups.map { group ->
                SelectableGroup(
                    key = group.key,
                    name = group.displayName,
                    isSelected = query?.groupKey == group.key
                )
            }

            // AI chatbots first, then active ones
            val sortedChatbots = chatbots
                .filter { it.type == ChatbotType.CHATBOT_MULTI_LEVEL || it.type == ChatbotType.CHATBOT_AI }
                .sortedWith(
                    compareByDescending<ChatbotItem> { it.type == ChatbotType.CHATBOT_AI }
                        .thenByDescending { it.isActive }
                )
            // The descending sort puts true before false, so AI bots come before multi-level ones
            // whatever their state. For example, an inactive AI bot still precedes an active
            // multi-level bot.
            val selectableChatbots = sortedChatbots.map { chatbot ->
                SelectableChatbot(
                    chatbot = chatbot,
                    isSelected = query?.chatbotIds?.contains(chatbot.id) == true
                )
            }

            // sortedBy puts non-basic bots (false) before basic ones (true). The sort is stable,
            // so filtering to single-level bots afterwards keeps that order.
            val selectableAutoMessages = chatbots
                .sortedBy { it.isBasic }
                .filter { it.type == ChatbotType.CHATBOT_SINGLE_LEVEL }
                .map { chatbot ->
                    SelectableChatbot(
                        chatbot = chatbot,
                        isSelected = query?.autoMessageIds?.contains(chatbot.id) == true
                    )
                }

            // Tags pass through as returned, since the tag use case already receives the query's
            // keys.
            ResolvedConversationFilterData(
                agents = selectableAgents,
                tags = tags,
                groups = selectableGroups,
                chatbots = selectableChatbots,
                autoMessages = selectableAutoMessages,
            )
        }
    }
}
