/*
 * Drives the chatbot builder root screen: provideData loads a ChatbotBuilder into viewState, and
 * every other method starts from viewState.value, returning early or false while it is still null.
 * Navigation methods only swap the current node. Edits build a changed ChatbotBuilder and pass it
 * to proceedUpdateChatbot, which saves it and posts the server's copy back. Publishing first
 * checks the chatbot limit and then saves with isActive set. Each request runs on the io
 * scheduler, reports its progress and outcome as UiEffect values, and is passed to
 * disposeWithViewModel.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.chatbot.ChatbotNode
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.exception.OutOfPackageRangeException
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class ChatbotBuilderRootViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotUseCase: ChatbotUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Holds the loaded builder together with the node being edited. Background callbacks write it
     * with postValue, which applies the value later on the main thread, so a read right after a
     * post can still see the old state.
     */
    val viewState = MutableLiveData<ChatbotBuilder>()

    fun provideData(chatbotId: String) {
        // Loading is shown until the request ends with Ready on success or ErrorFatal on failure.
        setUiEffect(UiEffect.Loading)

        chatbotUseCase.getChatbotById(chatbotId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { chatbot ->
                    viewState.postValue(chatbot)
                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
            .apply {
                disposeWithViewModel(this)
            }

    }

    fun traversUp() {
        viewState.value?.let { currentViewState ->
            val newCurrentNode = currentViewState.chatbotTree
                .getNodeById(currentViewState.currentNode.parentId)

            // getNodeById returns null when no node matches the current node's parentId, and the
            // state is then left unchanged.
            newCurrentNode?.let {
                val newViewState = currentViewState.copy(currentNode = it)

                viewState.postValue(newViewState)
            }
        }
    }

    fun traversDown(node: ChatbotNode) {
        // The given node is not looked up in the tree; it becomes the current node as passed.
        viewState.value?.let { currentViewState ->
            val newViewState = currentViewState.copy(currentNode = node)

            viewState.postValue(newViewState)
        }
    }

    fun saveChatbot(buttonText: String, message: String) {
        val currentChatbotBuilder = viewState.value ?: return

        // check for empty field for block
        when {
            // Only a non-root node needs button text. On the root, a blank buttonText with message
            // "Hi" passes on to updateCurrentNodeText.
            !currentChatbotBuilder.isRoot && buttonText.isBlank() -> setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            message.isBlank() -> setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            else -> {

                // update
                val newChatbotBuilder =
                    currentChatbotBuilder.updateCurrentNodeText(message, buttonText)

                // save
                proceedUpdateChatbot(newChatbotBuilder)
            }
        }
    }

    fun updateChatbotTitle(chatbotTitle: String) {
        // The copy is made before validation, but a blank title only shows the empty-field error
        // and nothing is saved.
        val chatbotBuilder = (viewState.value ?: return).copy(title = chatbotTitle)

        when {
            // check for empty field for chatbot title
            chatbotTitle.isBlank() -> setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            else -> {
                eventOccurred("chatbot-builder.updated")
                proceedUpdateChatbot(chatbotBuilder)
            }
        }
    }

    fun addInteraction(buttonText: String, message: String) {
        // check for empty field for block
        when {
            // Validation runs before the null check, so blank input shows the error even when
            // nothing is loaded.
            message.isBlank() || buttonText.isBlank() -> setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            else -> {
                val currentChatbotBuilder = viewState.value ?: return
                val newChatbotBuilder =
                    currentChatbotBuilder.addChildToCurrentNode(buttonText, message)

                eventOccurred("chatbot-builder.add-button.added")
                proceedUpdateChatbot(newChatbotBuilder)
            }
        }
    }

    /**
     * Common method for those using save on API
     */
    private fun proceedUpdateChatbot(newChatbotBuilder: ChatbotBuilder) {
        setUiEffect(SaveLoadingUiEffect)

        chatbotUseCase.saveChatbot(newChatbotBuilder)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    // sync currentNode from resultChatbot
                    val currentNode = result.chatbotTree
                        .getNodeById(newChatbotBuilder.currentNode.id)

                    // The saved result's tree is searched for the id of the edited node, so the
                    // same node stays current after saving. If that id is not in the result, the
                    // local node is kept.
                    result.currentNode = currentNode ?: newChatbotBuilder.currentNode

                    viewState.postValue(result)
                    setUiEffect(ChangeSavedUiEffect)
                },
                { throwable ->
                    Timber.e(throwable)
                    // HTTP 422 maps to the chatbot name error message; every other failure shows
                    // the general toast.
                    if (throwable is HttpException && throwable.code() == 422) {
                        setUiEffect(UiEffect.ErrorWithMsg(R.string.chatbot_builder_root_error_name))
                    } else {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                }
            )
            .apply { disposeWithViewModel(this) }
    }

    fun isChatbotBuilderEdited(buttonText: String, message: String): Boolean {
        return viewState.value?.let {
            // A null message counts as an empty string, so a node without a message and an empty
            // field is reported as unedited.
            message != (it.currentNode.message ?: "") || buttonText != it.currentNode.buttonText
        } ?: false
    }


    fun isChatbotTitleEdited(title: String): Boolean = viewState.value?.let { it.title != title } ?: false


    fun publishChatbot() {
        val chatbotBuilder = viewState.value ?: return

        setUiEffect(PublishLoadingUiEffect)

        isChatbotLimitExceeded(chatbotBuilder)
            .flatMapCompletable {
                // Throwing inside flatMapCompletable turns into onError, which reaches the
                // OutOfPackageRangeException branch and shows the chatbot upsell.
                if (it) throw OutOfPackageRangeException()

                // set is active and call save
                val chatbotToSave = chatbotBuilder.copy(isActive = true)
                // The saved result is discarded, so viewState keeps its previous isActive value
                // after publishing.
                chatbotUseCase.saveChatbot(chatbotToSave).ignoreElement()
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    eventOccurred("chatbot-builder.published")
                    setUiEffect(PublishedUiEffect)
                },
                {
                    Timber.e(it)
                    when (it) {
                        is OutOfPackageRangeException -> {
                            setUiEffect(UiEffect.UpSell(UpSellType.CHAT_BOT))
                        }
                        else -> {
                            setUiEffect(UiEffect.ErrorToast.general()) // no specific error message for publish
                        }
                    }
                }
            )
            .apply { disposeWithViewModel(this) }
    }

    private fun isChatbotLimitExceeded(chatbotBuilder: ChatbotBuilder): Single<Boolean> {
        // An already active chatbot skips the remote limit check and is never blocked by it.
        return if (chatbotBuilder.isActive) {
            Single.just(false)
        } else {
            chatbotUseCase.isChatbotLimitExceeded()
        }
    }

    fun openPreview() {
        // The event is logged before the null check, so it fires even when no chatbot is loaded.
        eventOccurred("chatbot-builder.preview.open")

        val currentChatbot = viewState.value ?: return

        chatbotUseCase
            .getPreviewAffix(currentChatbot.id)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // The affix returned for the chatbot id is handed to the view as the preview
                    // url.
                    setUiEffect(OpenPreviewEffect(it))
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            ).apply { disposeWithViewModel(this) }
    }

    /**
     * Screen-specific effects separate the publish and save spinners and their completion messages
     * from the shared UiEffect states.
     */
    object PublishLoadingUiEffect : UiEffect()
    object SaveLoadingUiEffect : UiEffect()
    object PublishedUiEffect : UiEffect()
    object ChangeSavedUiEffect : UiEffect()
    data class OpenPreviewEffect(val url: String) : UiEffect()
}
