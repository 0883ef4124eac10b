/*
 * Holds one immutable snapshot of the smart hub screen: two statistics lists with their own search
 * intervals, setup progress and the articles to show.
 */
package cz.evlera.zenlalin.android.ui.smarthub

import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval
import cz.evlera.zenlalin.android.data.smarthub.Article
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinSetupProgress
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsInfo

/**
 * As a data class it gets equals and copy, so a new state is made by copying with changed fields;
 * only chatbotStatisticsLastUpdate may be null.
 */
data class SmartHubViewState (
    val generalStatics: List<ChatbotStatisticsInfo>,
    val chatbotStatistics: List<ChatbotStatisticsInfo>,
    val chatbotStatisticsLastUpdate: String?,
    val shouldShowChatbotStatistics: Boolean,
    val generalSearchInterval: SearchInterval,
    val chatbotSearchInterval: SearchInterval,
    val zenlalinSetupProgress: ZenlalinSetupProgress,
    val articles: List<Article>
)
