/*
 * Turns a ChatbotBuilder into onboarding view state. The state is both posted to viewState and
 * handed to the caller's callback.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.settings.chatbot.question.base.BaseFaqChatbotQuestionViewModel
import javax.inject.Inject

open class FaqChatbotQuestionOnboardingViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    userContainer: UserContainer,
) : BaseFaqChatbotQuestionViewModel<FaqChatbotQuestionOnboardingViewState>(
    analyticsCollector,
    userContainer
) {
    /**
     * Holds the latest onboarding state. It is filled only by mapState.
     */
    val viewState = MutableLiveData<FaqChatbotQuestionOnboardingViewState>()

    override fun mapState(chatbotBuilder: ChatbotBuilder, initState: (FaqChatbotQuestionOnboardingViewState) -> Unit) {
        // The step count, total steps and welcome text come from the stored chatbotBuilder, while
        // questions come from the parameter. The step shown is the stored step plus two, so step 1
        // displays as 3. Agent and files host are null when no connected agent or user value
        // exists. initState runs synchronously through also, before postValue hands the same state
        // to the main thread.
        viewState.postValue(
            FaqChatbotQuestionOnboardingViewState(
                this.chatbotBuilder.chatbotBuilderStep + 2,
                this.chatbotBuilder.numberOfSteps,
                this.chatbotBuilder.newWelcomeInteractionText,
                chatbotBuilder.questions,
                userContainer.connectedAgent.value?.agent,
                userContainer.connectedUser.value?.data?.filesHost
            ).also(initState)
        )
    }

    /**
     * Back navigation returns the stored builder unchanged.
     */
    override fun getChatbotForNavigationBack() = chatbotBuilder
}
