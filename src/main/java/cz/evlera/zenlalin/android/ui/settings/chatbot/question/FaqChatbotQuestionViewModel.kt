/*
 * Runs one step of the FAQ chatbot builder. It turns the builder's current action into a view
 * state, keeps the builder's reply in step with the question and answer fields, and then advances,
 * saves or steps back the builder. mapState must post a state first. The edit observers and
 * proceed do nothing until it has, and getChatbotForNavigationBack throws. Because postValue
 * delivers later on the main thread, viewState.value only shows a posted state after that
 * delivery. The outcome reaches the screen through setStatus as Loading, Success, an error, or
 * Ready.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilderStatus
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.data.common.ErrorWithMsg
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.common.Ready
import cz.evlera.zenlalin.android.data.common.Success
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.settings.chatbot.question.base.BaseFaqChatbotQuestionViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FaqChatbotQuestionViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        userContainer: UserContainer,
        @ApplicationContext private val context: Context,
        private val chatbotUseCase: ChatbotUseCase
) : BaseFaqChatbotQuestionViewModel<FaqChatbotQuestionViewState>(analyticsCollector, userContainer) {
    val viewState = MutableLiveData<FaqChatbotQuestionViewState>()

    override fun mapState(chatbotBuilder: ChatbotBuilder,
                          initState: (FaqChatbotQuestionViewState) -> Unit) {
        // A state is built only when both actions and newActions have an entry at the current step
        // index. If either list is too short, nothing is posted and initState is never called.
        chatbotBuilder.actions.getOrNull(chatbotBuilder.chatbotBuilderStep)?.let { action ->
            chatbotBuilder.newActions.getOrNull(chatbotBuilder.chatbotBuilderStep)?.let { newAction ->
                FaqChatbotQuestionViewState(
                        currentStep = this.chatbotBuilder.chatbotBuilderStep + 2,
                        numberOfSteps = this.chatbotBuilder.numberOfSteps,
                        newWelcomeInteractionText = this.chatbotBuilder.newWelcomeInteractionText,
                        questions = chatbotBuilder.questions,
                        question = action.questionText,
                        updatedQuestion = newAction.questionText,
                        answer = action.answerText,
                        updatedAnswer = newAction.answerText,
                        agent = userContainer.connectedAgent.value?.agent,
                        filesHost = userContainer.connectedUser.value?.data?.filesHost).apply {
                    // initState receives the exact state object before it is published. The caller
                    // can use it for setup before observers see it.
                    initState.invoke(this)
                    viewState.postValue(this)
                }
            }
        }
    }

    fun observeQuestionEditText(questionEditText: AppCompatEditText) {
        // The new question is paired with the answer already in the state, so the builder always
        // holds a complete reply.
        observeEditText(questionEditText) { question ->
            viewState.value?.let {
                viewState.postValue(it.copy(updatedQuestion = question))
                chatbotBuilder.setReply(question, it.updatedAnswer)
            }
        }
    }

    fun observeAnswerEditText(answerEditText: AppCompatEditText) {
        observeEditText(answerEditText) { answer ->
            viewState.value?.let {
                viewState.postValue(it.copy(updatedAnswer = answer))
                chatbotBuilder.setReply(it.updatedQuestion, answer)
            }
        }
    }

    /**
     * A blank question is checked before a blank answer, and both give the same error message.
     * Otherwise the reply is saved and the step advanced. If that completes the builder, the
     * chatbot is saved; if not, Success carries the new status to the screen.
     */
    fun proceed(chatbotName: String) {
        viewState.value?.let {
            when {
                it.updatedQuestion.isBlank() -> setStatus(ErrorWithMsg<Unit>(R.string.faq_chatbot_error_input_empty))
                it.updatedAnswer.isBlank() -> setStatus(ErrorWithMsg<Unit>(R.string.faq_chatbot_error_input_empty))
                else -> {
                    chatbotBuilder
                            .setReply(it.updatedQuestion, it.updatedAnswer)
                            .incrementStep()
                    if (chatbotBuilder.chatbotBuilderStatus == ChatbotBuilderStatus.COMPLETE) {
                        createChatbot(chatbotName)
                    } else {
                        setStatus(Success(chatbotBuilder.chatbotBuilderStatus))
                    }
                }
            }
        }
    }

    fun createChatbot(chatbotName: String) {
        setStatus(Loading)
        // In edit mode the existing title is kept and chatbotName is ignored.
        if (!chatbotBuilder.isEditMode) {
            chatbotBuilder.setTitle(chatbotName)
        }
        // The subscription runs on the IO scheduler. Success records an analytics event that
        // depends on edit mode and then reports an empty Success. Failure logs the error and
        // reports a general error.
        val disposable = chatbotUseCase.persistAndLaunchChatbot(chatbotBuilder)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            if (chatbotBuilder.isEditMode) {
                                eventOccurred("chatbot-faq.edited")
                            } else {
                                eventOccurred("chatbot-faq.created")
                            }
                            setStatus(Success.empty())
                        },
                        {
                            Timber.e(it)
                            setStatus(Error.general())
                        })
        // The subscription is disposed together with the view model, so a save still in progress
        // ends when the screen's view model goes away.
        disposeWithViewModel(disposable)
    }

    fun updateStatus() {
        // This clears the last status, such as an error or Success, back to the idle Ready state.
        setStatus(Ready)
    }

    /**
     * Before stepping back, the current edits are written into the builder so the previous step
     * receives them. With no mapped state, this throws IllegalStateException instead of returning
     * the builder.
     */
    override fun getChatbotForNavigationBack(): ChatbotBuilder {
        return viewState.value?.let {
            chatbotBuilder
                    .setReply(it.updatedQuestion, it.updatedAnswer)
                    .decrementStep()
        } ?: throw IllegalStateException("State must be set")
    }

}
