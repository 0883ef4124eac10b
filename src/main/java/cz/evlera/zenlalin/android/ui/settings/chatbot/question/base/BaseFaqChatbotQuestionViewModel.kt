/*
 * Base view model that holds the ChatbotBuilder a question screen edits. Subclasses turn it into a
 * view state through mapState and supply the builder that is handed back when the screen is left.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.base

import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

abstract class BaseFaqChatbotQuestionViewModel<VS>(
        analyticsCollector: IAnalyticsCollector,
        protected val userContainer: UserContainer
) : BaseViewModel(analyticsCollector) {

    lateinit var chatbotBuilder: ChatbotBuilder

    abstract val chatbotForNavigationBack: ChatbotBuilder

    abstract fun mapState(chatbotBuilder: ChatbotBuilder, initState: (VS) -> Unit)

    /**
     * Replaces the stored builder unconditionally, as the fragment result listener needs.
     */
    fun provideData(chatbotBuilder: ChatbotBuilder) {
        this.chatbotBuilder = chatbotBuilder
    }

    fun provideData(chatbotBuilder: ChatbotBuilder, forceUpdateBuilder: Boolean = false, initState: (VS) -> Unit) {
        // By default only the first call stores the builder, so later calls keep the edits already
        // in it; forceUpdateBuilder overrides this.
        if (forceUpdateBuilder || !::chatbotBuilder.isInitialized) {
            this.chatbotBuilder = chatbotBuilder
        }
        // The state is built from the stored builder, even when the argument was not kept.
        mapState(this.chatbotBuilder, initState)
    }

}
