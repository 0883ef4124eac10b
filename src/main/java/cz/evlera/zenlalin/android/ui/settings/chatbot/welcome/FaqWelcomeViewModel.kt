/*
 * Drives the welcome-message step of building an FAQ chatbot: it takes or loads a ChatbotBuilder,
 * turns it into a view state, copies edits from a text field into both the state and the builder,
 * checks the message before moving on, and saves the builder. Because chatbotBuilder is lateinit,
 * fetchData must finish a load, or provideData must be called, before observeWelcomeMessage,
 * proceed or persistChatbot read it. Progress and results go out through setStatus, from Loading
 * to Ready, Success or an error.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome

import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.data.common.ErrorFatal
import cz.evlera.zenlalin.android.data.common.ErrorWithMsg
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.common.Ready
import cz.evlera.zenlalin.android.data.common.Success
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class FaqWelcomeViewModel @Inject constructor(
    analyticsConnector: IAnalyticsCollector,
    private val userContainer: UserContainer,
    private val chatbotUseCase: ChatbotUseCase
) : BaseViewModel(analyticsConnector) {

    /**
     * Shared by every method. It is set by provideData or by a successful load in fetchData, and
     * reading it before either happens throws UninitializedPropertyAccessException.
     */
    private lateinit var chatbotBuilder: ChatbotBuilder

    val viewState = MutableLiveData<FaqChatbotWelcomeViewState>()

    fun provideData(chatbotBuilder: ChatbotBuilder) {
        this.chatbotBuilder = chatbotBuilder
    }

    fun fetchData(chatbotId: String?, initState: (FaqChatbotWelcomeViewState) -> Unit) {
        setStatus(Loading)
        // A builder passed in through provideData wins, so no load is made and chatbotId is not
        // used.
        if (::chatbotBuilder.isInitialized) {
            mapState(chatbotBuilder, initState)
        } else {
            // The load runs on the IO scheduler, and its results are handled on the main thread,
            // so mapState calls initState and setStatus there.
            disposeWithViewModel(
                chatbotUseCase.getFaqChatbotBuilder(chatbotId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ chatbotBuilder ->
                        this.chatbotBuilder = chatbotBuilder

                        mapState(chatbotBuilder, initState)
                    }, { t ->
                        Timber.e(t)
                        // On failure chatbotBuilder stays unset and no state is posted.
                        setStatus(ErrorFatal)
                    })
            )
        }
    }

    private fun mapState(
        chatbotBuilder: ChatbotBuilder,
        initState: (FaqChatbotWelcomeViewState) -> Unit
    ) {
        // Both fields start from the same text. Edits change only updatedWelcomeMessage, so
        // originalWelcomeMessage keeps the original.
        val state = FaqChatbotWelcomeViewState(
            chatbotBuilder.numberOfSteps,
            originalWelcomeMessage = chatbotBuilder.welcomeInteractionText,
            updatedWelcomeMessage = chatbotBuilder.welcomeInteractionText,
            avatarSource = userContainer.connectedAgent.value?.agent,
            fileHost = userContainer.connectedUser.value?.data?.filesHost
        )
        // postValue hands the state to the main thread later, while initState gets it at once, so
        // the caller can fill its views before viewState.value is set.
        viewState.postValue(state)
        initState(state)

        setStatus(Ready)
    }

    fun observeWelcomeMessage(editText: EditText) {
        observeEditText(
            editText
        ) { welcomeMessage ->
            with(viewState.value) {
                // Edits are dropped while viewState.value is still null, for example before the
                // state posted by mapState has arrived.
                this?.let {
                    viewState.postValue(
                        this.copy(updatedWelcomeMessage = welcomeMessage)
                    )
                    // The builder is changed along with the state, so the builder that proceed
                    // passes on in Success carries the edited text.
                    chatbotBuilder.welcomeMessage = welcomeMessage
                }
            }
        }
    }

    fun proceed() {
        viewState.value?.let {
            // Only the state's text is checked, so a message of only spaces, such as "   ", fails
            // just as an empty one does. When viewState.value is null, no status is set.
            if (it.updatedWelcomeMessage.isNotBlank()) {
                // success
                setStatus(Success(chatbotBuilder))
            } else {
                setStatus(ErrorWithMsg(R.string.faq_chatbot_error_input_empty))
            }
        }
    }

    fun updateStatus() {
        setStatus(Ready)
    }

    fun persistChatbot() {
        setStatus(Loading)
        // There is no observeOn here, so the callbacks run on whatever thread finishes the work,
        // not necessarily the main thread.
        disposeWithViewModel(
            chatbotUseCase.persistChatbot(chatbotBuilder)
                .subscribeOn(Schedulers.io())
                .subscribe({ setStatus(Success.empty()) }, { t ->
                    Timber.e(t)
                    setStatus(Error.general())
                })
        )
    }
}
