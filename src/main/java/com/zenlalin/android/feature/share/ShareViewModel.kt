/*
 * Drives a share screen that sends text or files into a chat. provideData checks the login, then
 * loads open chats and builds the first ShareViewState from the incoming intent in one zipped io
 * call, and publishes both through LiveData. Text edits and conversation picks rewrite that
 * LiveData, and send reads it back. send checks the state, then lets chatSendUseCase pick between
 * a text-only send and a send with attachments, and both report back through UI effects.
 * provideData must have posted viewState and conversations before send can get past its checks.
 */
package com.zenlalin.android.feature.share

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorFatal
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorThrowable
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorWithMsg
import com.zenlalin.android.common.ui.effect.UiEffect.InnerLoading
import com.zenlalin.android.common.ui.effect.UiEffect.Loading
import com.zenlalin.android.common.ui.effect.UiEffect.Ready
import com.zenlalin.android.common.ui.effect.UiEffect.Success
import com.zenlalin.android.common.ui.extension.getFileName
import com.zenlalin.android.common.ui.extension.getFileSize
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.data.conversation.SelectableConversation
import com.zenlalin.android.core.domain.chat.usecase.ChatSendUseCase
import com.zenlalin.android.core.domain.chat.usecase.GetChatSendErrorUiEffectUseCase
import com.zenlalin.android.core.domain.share.ShareUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.feature.share.ShareMode.IMAGE
import com.zenlalin.android.feature.share.ShareMode.TEXT
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ShareViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    @ApplicationContext private val context: Context,
    private val contentResolver: ContentResolver,
    private val userUseCase: UserUseCase,
    private val chatSendUseCase: ChatSendUseCase,
    private val shareUseCase: ShareUseCase,
    private val getChatSendErrorUiEffectUseCase: GetChatSendErrorUiEffectUseCase,
) : BaseViewModel(analyticsCollector) {

    /**
     * Selection lives in each item's isSelected flag, and send takes the first item that has it
     * set.
     */
    val conversations = MutableLiveData<List<SelectableConversation>>()
    val viewState = MutableLiveData<ShareViewState>()

    /**
     * initStateCallback gets the built state on the main thread just before it is posted to
     * viewState.
     */
    fun provideData(intent: Intent?, initStateCallback: (ShareViewState) -> Unit) {
        // A logged-out user gets a fatal effect, and nothing is loaded.
        if (!userUseCase.isUserLogged) {
            setUiEffect(ErrorFatal)
            return
        }

        setUiEffect(Loading)
        // getInitState runs on subscription, together with getOpenChats on the io scheduler.
        val disposable = shareUseCase
            .getOpenChats()
            .zipWith(Single.fromCallable { getInitState(intent) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (list, state) ->
                    conversations.postValue(list.decorateWithCells())
                    initStateCallback(state)
                    viewState.postValue(state)
                    setUiEffect(Ready)
                },
                {
                    // Any failure ends here, including the IllegalStateException from getInitState
                    // for an intent with no usable stream.
                    Timber.e(it)
                    setUiEffect(ErrorFatal)
                }
            )

        disposeWithViewModel(disposable)
    }

    /**
     * A null intent has a null action, so it falls into the else branch, finds no stream list and
     * throws.
     */
    private fun getInitState(intent: Intent?): ShareViewState {
        when (intent?.action) {
            Intent.ACTION_SEND -> {
                // Only ACTION_SEND of type text/plain that carries EXTRA_TEXT becomes TEXT mode,
                // and every other case expects streams.
                if (intent.type == "text/plain" && intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
                    return ShareViewState(
                        messageText = intent.getStringExtra(Intent.EXTRA_TEXT) ?: "",
                        mode = TEXT,
                        attachments = listOf()
                    )
                }

                // A single-item send needs one Uri in EXTRA_STREAM, and a missing or non-Uri extra
                // throws.
                return when (val uri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)) {
                    is Uri -> ShareViewState(
                        messageText = "",
                        mode = IMAGE,
                        attachments = listOf(mapToFile(uri))
                    )
                    else -> throw IllegalStateException()
                }
            }
            else -> {
                // Any other action reads a stream list; for example, two Uris and one other
                // parcelable give two attachments, and an empty list gives IMAGE mode with no
                // files.
                return when (val uris = intent?.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)) {
                    is ArrayList<*> -> ShareViewState(
                        messageText = "",
                        mode = IMAGE,
                        attachments = uris
                            .filterIsInstance<Uri>()
                            .map { mapToFile(it) }
                    )
                    else -> throw IllegalStateException()
                }
            }
        }
    }

    /**
     * isImage is true only when the MIME type starts with "image", so an unknown type counts as a
     * non-image, and an unknown size becomes 0.
     */
    private fun mapToFile(uri: Uri): FileDefinition {
        val type = contentResolver.getType(uri)

        return FileDefinition(
            uri,
            contentResolver.getType(uri),
            contentResolver.getFileName(uri),
            isImageFromCamera = false,
            isImage = type?.startsWith("image") == true,
            uri.getFileSize(context) ?: 0L
        )
    }

    /**
     * Each edit copies the current state with the new text and is dropped while viewState is still
     * empty.
     */
    fun observeMessageEditText(editText: EditText) {
        observeEditText(editText) {
            viewState.value?.copy(messageText = it)
                ?.let { viewState.postValue(it) }
        }
    }

    fun conversationSelected(selectedConversation: SelectableConversation) {
        // Does nothing until provideData has posted the list.
        val items = conversations.value ?: return
        val newItems = items.map {
            // Picking id 5 sets every item with id 5 to selected and clears all the others.
            it.copy(isSelected = it.conversationId == selectedConversation.conversationId)
        }

        conversations.postValue(newItems)
    }

    fun send() {
        midTermEventOccurred("share.share-button.click")

        // Without a loaded state, the click is only recorded.
        val currentState = viewState.value ?: return
        val selectedConversation = conversations.value?.firstOrNull { it.isSelected }

        when {
            // Blank text only blocks TEXT mode, so a file share may go out with empty text.
            currentState.mode == TEXT && currentState.messageText.isBlank() -> {
                setUiEffect(ErrorWithMsg(R.string.general_empty_field))
                return
            }
            // No selected conversation, including a list that was never loaded, gives a throwable
            // error effect.
            selectedConversation == null -> {
                setUiEffect(ErrorThrowable(IllegalArgumentException()))
                return
            }
        }

        setUiEffect(InnerLoading)

        // The use case picks which of the two callbacks runs based on the attachments
        chatSendUseCase.sendMessage(
            currentState.attachments,
            {
                sendTextAndFilesMessage(selectedConversation, currentState)
            },
            {
                sendTextMessage(selectedConversation, currentState)
            }
        )
    }

    private fun sendTextMessage(selectedConversation: SelectableConversation, currentState: ShareViewState) {
        subscribeOnShareComplete(
            shareUseCase.sendTextMessage(
                selectedConversation.conversationId,
                selectedConversation.channel,
                currentState.messageText
            )
        )
    }

    /**
     * The attachment path uses shareUseCase.sendEmail with both the text and the files.
     */
    private fun sendTextAndFilesMessage(selectedConversation: SelectableConversation, currentState: ShareViewState) {
        subscribeOnShareComplete(
            shareUseCase.sendEmail(
                selectedConversation.conversationId,
                selectedConversation.channel,
                currentState.messageText,
                currentState.attachments
            )
        )
    }

    /**
     * There is no observeOn, so the success or error effect is set on whatever thread the
     * Completable finishes on, and errors are turned into an effect by
     * getChatSendErrorUiEffectUseCase.
     */
    private fun subscribeOnShareComplete(source: Completable) {
        disposeWithViewModel(
            source
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { setUiEffect(Success.empty()) },
                    { setUiEffect(getChatSendErrorUiEffectUseCase(it)) }
                )
        )
    }
}
