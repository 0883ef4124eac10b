/*
 * Gathers the data for the smart hub screen as RxJava Singles: agent rating and chatbot statistics
 * fetched together, a fixed list of blog articles, and the chatbot statistics feature flag.
 * Chatbot statistics come from the repository only when an FAQ chatbot exists and the interval is
 * one of three fixed ranges. Otherwise a zeroed value is produced, or the Single fails.
 */
package cz.evlera.zenlalin.android.domain.smarthub

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AgentRating
import cz.evlera.zenlalin.android.data.chatbot.statistics.ChatbotStatistics
import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval
import cz.evlera.zenlalin.android.data.smarthub.Article
import cz.evlera.zenlalin.android.domain.agent.AgentStatisticUseCase
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.repository.chatbot.IChatbotRepository
import cz.evlera.zenlalin.android.repository.user.IUserRepository

import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class SmartHubUseCase @Inject constructor(
    private val agentStatisticUseCase: AgentStatisticUseCase,
    private val chatbotUseCase: ChatbotUseCase,
    private val chatbotRepository: IChatbotRepository,
    private val userContainer: UserContainer,
    private val userRepository: IUserRepository
) {

    /**
     * Zips both sources into one Pair with the agent rating first. It emits only after both
     * succeed and fails if either fails; the chatbot interval may differ from the general one.
     */
    fun getSmartHubStatisticsData(generalInterval: SearchInterval, chatbotInterval: SearchInterval): Single<Pair<AgentRating, ChatbotStatistics>> =
        agentStatisticUseCase.fetchAccountStatistics(generalInterval)
            .zipWith(fetchChatBotData(chatbotInterval))

    /**
     * Without an FAQ chatbot this emits a placeholder with zero counts, null values and false, and
     * never queries the repository, so callers get a value rather than an error.
     */
    fun fetchChatBotData(interval: SearchInterval): Single<ChatbotStatistics> =
        chatbotUseCase.isFaqChatbotCreated().flatMap { isFaqChatbotCreated ->
            if (isFaqChatbotCreated)
                getChatbotStatistics(interval)
            else
                Single.just(
                    ChatbotStatistics(
                        0, null, 0, null, 0, null, 0, null, false, null
                    )
                )
        }

    /**
     * Hard-coded list emitted as is, in the order shown. Each entry pairs title and description
     * string resources with a cover image URL, a blog path and a number.
     */
    fun getArticles(): Single<List<Article>> {
        return Single.just(
            listOf(
                Article(
                    R.string.smart_hub_conversation_articles_top_zenlalin_title,
                    R.string.smart_hub_conversation_articles_top_zenlalin_description,
                    "https://blog.example/wp-content/uploads/2021/03/5_funkci.png",
                    "blog/top-5-must-features-business/",
                    2
                ),
                Article(
                    R.string.smart_hub_conversation_articles_7_principles_title,
                    R.string.smart_hub_conversation_articles_7_principles_description,
                    "https://blog.example/wp-content/uploads/2021/01/7-tips-cover@2x.png",
                    "blog/7-principles-of-correct-customer-communication/",
                    5
                ),
                Article(
                    R.string.smart_hub_conversation_articles_faq_chatbot_title,
                    R.string.smart_hub_conversation_articles_faq_chatbot_description,
                    "https://blog.example/wp-content/uploads/2021/02/FAQ-chatbot-cover.png",
                    "blog/our-new-faq-chatbot-answers-questions-on-your-behalf/",
                    4
                )
            )
        )
    }

    fun areChatbotStatisticsAvailable(): Single<Boolean> {
        return userRepository.getFeatureFlags().map { it.chatbotStatistics }
    }

    /**
     * Only the 7, 30 and 365 day intervals map to a server query, using the user container's time
     * zone at call time. Any other interval throws, and because this runs inside flatMap the
     * exception reaches the subscriber as an error. A supported interval with a null serverEnum
     * fails the same way with IllegalStateException.
     */
    private fun getChatbotStatistics(interval: SearchInterval): Single<ChatbotStatistics> = when (interval) {
        SearchInterval.Last7days,
        SearchInterval.Last30Days,
        SearchInterval.Last365Days ->
            chatbotRepository.getChatbotStatistics(interval.serverEnum ?: throw IllegalStateException(), userContainer.timeZone)
        else -> throw IllegalArgumentException("This type $interval cannot be mapped to query")
    }

}
