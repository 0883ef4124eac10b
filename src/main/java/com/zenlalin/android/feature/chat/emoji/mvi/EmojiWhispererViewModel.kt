/*
 * Turns chat message input into a list of emoji suggestions and reports a tapped emoji as a
 * one-off effect. ProvideData stores the full emoji list and filters it at once. After that, each
 * change to the shared message input arrives as a Filter action, which filters the stored list
 * again for the text at the cursor. Until ProvideData runs, filtering works on an empty list.
 */
package com.zenlalin.android.feature.chat.emoji.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.emoji.Emoji
import com.zenlalin.android.core.domain.chat.ChatDataContainer
import com.zenlalin.android.core.domain.chat.usecase.EmojiParseQueryUseCase
import com.zenlalin.android.core.domain.chat.usecase.filterEmojisByStartWith
import com.zenlalin.android.core.util.livedata.CompositeLiveDataDisposable
import com.zenlalin.android.core.util.livedata.observeWithDisposable
import javax.inject.Inject

class EmojiWhispererViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatDataContainer: ChatDataContainer,
    private val emojiParseQueryUseCase: EmojiParseQueryUseCase,
) : BaseMviStateFlowViewModel<EmojiWhispererUiState, EmojiWhispererUiAction>(
    analyticsCollector = analyticsCollector,
    EmojiWhispererUiState("", emptyList()),
) {

    /**
     * Holds the input subscription made in init; it is cleared in onCleared so the container's
     * live data stops calling dispatch once the view model is gone.
     */
    private val liveDataDisposable = CompositeLiveDataDisposable()
    private var allEmojis: List<Emoji> = emptyList()

    init {
        chatDataContainer.messageInputStateLiveData
            .observeWithDisposable { dispatch(EmojiWhispererUiAction.Filter(it.text, it.cursorPosition)) }
            .disposeWith(liveDataDisposable)
    }

    override fun onCleared() {
        liveDataDisposable.clear()
        super.onCleared()
    }

    override fun handleAction(action: EmojiWhispererUiAction) = when (action) {
        is EmojiWhispererUiAction.ProvideData -> {
            allEmojis = action.emojis
            val filteredEmojis = filterEmojis(action.messageInput, action.cursorPosition)
            setUiState(EmojiWhispererUiState(action.messageInput, filteredEmojis))
        }
        is EmojiWhispererUiAction.Filter -> {
            // Only the text is compared, so moving the cursor without editing keeps the old
            // suggestions. Because ProvideData stores messageInput as the query, a following
            // Filter with the same text changes nothing.
            setUiStateScoped {
                // Re-filter only when the input text changed
                if (action.query != query) {
                    val filteredEmojis = filterEmojis(action.query, action.cursorPosition)
                    copy(query = action.query, emojis = filteredEmojis)
                } else copy()
            }
        }
        is EmojiWhispererUiAction.OnEmojiClicked -> setUiEffect(OnEmojiSelected(action.emoji))
    }

    /**
     * Asks the parse use case for a query taken from the text around the cursor. A null result
     * gives an empty list; otherwise the stored emojis are filtered with
     * EMOJI_WHISPERER_ROW_COUNT.
     */
    private fun filterEmojis(messageInput: String, cursorPosition: Int): List<Emoji> =
        emojiParseQueryUseCase.invoke(messageInput, cursorPosition)?.let { filter ->
            allEmojis.filterEmojisByStartWith(filter, EMOJI_WHISPERER_ROW_COUNT)
        } ?: emptyList()

    internal companion object {
        private const val EMOJI_WHISPERER_ROW_COUNT = 20
    }

    /**
     * Sent through setUiEffect when an emoji is tapped, leaving the state unchanged.
     */
    internal data class OnEmojiSelected(val emoji: Emoji) : UiEffect()
}
