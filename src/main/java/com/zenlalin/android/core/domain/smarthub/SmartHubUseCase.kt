/*
 * Loads and formats the figures for a statistics dashboard and supplies its academy article links.
 * Account figures come from zipping agent ratings with conversation statistics. Chatbot figures
 * come from the FAQ-chatbot flag and the app config, followed by chatbot and conversation
 * statistics. getSmartHubStatisticsData zips both loads into one Triple. The create*List methods
 * turn the loaded models into display rows with formatted text and trends.
 */
package com.zenlalin.android.core.domain.smarthub

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsInfo
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsNumber
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.smarthub.AccountSmarthubStatistics
import com.zenlalin.android.core.data.smarthub.ChatbotSmarthubStatistics
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle
import com.zenlalin.android.core.domain.agent.AgentStatisticUseCase
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase
import com.zenlalin.android.core.domain.common.createLocalizedUrlWithPaths
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.util.extensions.prettyRoundingFormat
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import kotlin.math.roundToInt

class SmartHubUseCase @Inject constructor(
    private val agentStatisticUseCase: AgentStatisticUseCase,
    private val chatbotUseCase: ChatbotUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val chatbotRepository: IChatbotRepository,
    private val conversationRepository: IConversationRepository,
) {

    fun getSmartHubStatisticsData(
        generalInterval: SearchInterval,
        chatbotInterval: SearchInterval,
    ): Single<Triple<AccountSmarthubStatistics, ChatbotSmarthubStatistics, Boolean>> {
        // Zip succeeds only when both loads succeed and fails with the first error. The two
        // intervals are independent, so the account and chatbot halves may cover different
        // periods.
        return fetchAccountSmarthubStatistics(generalInterval).zipWith(
            fetchChatBotData(chatbotInterval),
        ).map { (accountSmarthubStatistics, chatBotData) ->
            Triple(accountSmarthubStatistics, chatBotData.first, chatBotData.second)
        }
    }

    /**
     * Only Last7days, Last30Days and Last365Days are accepted. Because the check throws inside
     * flatMap, any other interval ends the Single with an IllegalArgumentException instead of
     * throwing to the caller. The check runs only after the flag and the app config have loaded.
     */
    fun fetchChatBotData(
        interval: SearchInterval,
    ): Single<Pair<ChatbotSmarthubStatistics, Boolean>> = chatbotUseCase.isFaqChatbotCreated()
        .zipWith(
            appConfigUseCase.appConfig,
        ).flatMap { (chatbotCreated, appConfig) ->
            if (listOf(
                    SearchInterval.Last7days,
                    SearchInterval.Last30Days,
                    SearchInterval.Last365Days,
                ).contains(interval).not()
            ) {
                throw IllegalArgumentException("This type $interval cannot be mapped to query")
            }
            // The app config's timeZone goes with the chatbot query. An interval without
            // serverEnum fails here with IllegalStateException, which happens before the assertion
            // in the next argument is evaluated.
            chatbotRepository.getStatisticsForAllChatbots(
                interval.serverEnum ?: throw IllegalStateException(),
                appConfig.timeZone,
            ).zipWith(
                conversationRepository.getConversationStatistics(
                    interval.serverEnum!!,
                ),
            ).map { (chatBotStatistics, conversationStatistics) ->
                Pair(
                    ChatbotSmarthubStatistics(
                        triggered = chatBotStatistics.triggered,
                        triggeredTrend = chatBotStatistics.triggeredTrend,
                        resolvedByChatBot = chatBotStatistics.resolvedByChatBot,
                        resolvedByChatBotPercentage = chatBotStatistics.resolvedByChatBotPercentage,
                        resolvedByChatBotTrend = chatBotStatistics.resolvedByChatBotTrend,
                        escalatedToHuman = chatBotStatistics.escalatedToHumanPercentage,
                        escalatedToHumanTrendPercentage = chatBotStatistics.escalatedToHumanTrend,
                        chatbotConversations = conversationStatistics.chatbotConversations,
                        chatbotConversationsTrend = conversationStatistics.chatbotConversationsTrend,
                        chatbotConversationsValidFrom = conversationStatistics.validFrom,
                        chatbotCreated = chatBotStatistics.chatbotCreated,
                        lastUpdate = chatBotStatistics.lastUpdate,
                    ),
                    chatbotCreated,
                )
            }
        }

    /**
     * Requires interval.serverEnum to be non-null. The assertion runs while the chain is built, so
     * it throws at the call itself rather than as a Single error.
     */
    fun fetchAccountSmarthubStatistics(
        interval: SearchInterval,
    ): Single<AccountSmarthubStatistics> = agentStatisticUseCase.fetchAccountStatistics(
        interval,
    ).zipWith(
        conversationRepository.getConversationStatistics(interval.serverEnum!!),
    ).map { (agentRating, conversationStatistics) ->
        AccountSmarthubStatistics(
            totalConversations = conversationStatistics.newConversations,
            totalConversationsTrend = conversationStatistics.newConversationsTrend,
            totalConversationsValidFrom = conversationStatistics.validFrom,
            rating = agentRating.rating,
            ratingTrend = agentRating.ratingTrend,
        )
    }

    /**
     * Builds two rows in fixed order, conversations then rating, and only the conversation row
     * gets a validFrom. The rating is rounded to a whole number, so 87.5 shows as '88%'.
     */
    fun createGeneralStatisticsList(
        accountSmarthubStatistics: AccountSmarthubStatistics,
    ): List<ChatbotStatisticsInfo> {
        return listOf(
            ChatbotStatisticsNumber(
                text = accountSmarthubStatistics.totalConversations.prettyRoundingFormat(),
                type = StatisticsType.CONVERSATION_COUNT,
                trend = accountSmarthubStatistics.totalConversationsTrend,
                validFrom = accountSmarthubStatistics.totalConversationsValidFrom,
            ),
            ChatbotStatisticsNumber(
                text = "${accountSmarthubStatistics.rating.roundToInt()}%",
                type = StatisticsType.RATING,
                trend = accountSmarthubStatistics.ratingTrend,
            ),
        )
    }

    /**
     * Builds four rows in fixed order. The counts go through prettyRoundingFormat, while both
     * percentages are printed as stored with '%' appended and, unlike the rating row, are not
     * rounded here.
     */
    fun createChatbotStatisticsList(
        chatbotStatistics: ChatbotSmarthubStatistics,
    ): List<ChatbotStatisticsInfo> {
        return listOf(
            ChatbotStatisticsNumber(
                text = chatbotStatistics.triggered.prettyRoundingFormat(),
                type = StatisticsType.TRIGGERED,
                trend = chatbotStatistics.triggeredTrend,
            ),
            ChatbotStatisticsNumber(
                text = chatbotStatistics.chatbotConversations.prettyRoundingFormat(),
                type = StatisticsType.CHATBOT_CONVERSATIONS,
                trend = chatbotStatistics.chatbotConversationsTrend,
                validFrom = chatbotStatistics.chatbotConversationsValidFrom,
            ),
            ChatbotStatisticsNumber(
                text = "${chatbotStatistics.resolvedByChatBotPercentage}%",
                type = StatisticsType.RESOLVED_BY_BOT,
                trend = chatbotStatistics.resolvedByChatBotTrend,
            ),
            ChatbotStatisticsNumber(
                text = "${chatbotStatistics.escalatedToHuman}%",
                type = StatisticsType.ESCALATED_TO_HUMAN,
                trend = chatbotStatistics.escalatedToHumanTrendPercentage,
            ),
        )
    }

    /**
     * Emits every ZenlalinAcademyArticle entry in declaration order as one list, with no loading.
     */
    fun getZenlalinAcademyArticles(): Single<List<ZenlalinAcademyArticle>> = Single.just(
        ZenlalinAcademyArticle.entries,
    )

    /**
     * Picks the cs or en course page and appends that language's anchor for the article. The
     * default falls back to the en page with the en anchor.
     */
    fun getUrlForArticle(article: ZenlalinAcademyArticle): String = createLocalizedUrlWithPaths(
        pathsMap = mapOf(
            "cs" to "kurzy/jak-zacit-s-live-chatem-na-webu-nebo-eshopu/#${article.cs}",
            "en" to "courses/how-to-start-with-live-chat-on-your-website-or-eshop/#${article.en}",
        ),
        defaultPath = "courses/how-to-start-with-live-chat-on-your-website-or-eshop/#${article.en}",
    )
}
