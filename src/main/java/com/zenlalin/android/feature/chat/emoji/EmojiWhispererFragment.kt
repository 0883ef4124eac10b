/*
 * Compose-based fragment that shows emoji suggestions and reports the chosen one. newInstance
 * packs the emojis, message text and cursor position into arguments, and onViewCreated reads them
 * back and hands them to the view model as a ProvideData action. The Compose content renders the
 * view model's state flow and sends user actions to dispatch. When the view model emits an
 * OnEmojiSelected effect, the emoji is posted as a fragment result under the controller's keys.
 */
package com.zenlalin.android.feature.chat.emoji

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.emoji.Emoji
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererUiAction
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererUiState
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmojiWhispererFragment :
    Hilt_EmojiWhispererFragment<EmojiWhispererViewModel, EmojiWhispererUiState, EmojiWhispererUiAction>() {

    /**
     * viewModels() scopes the view model to this fragment, so it is released with it.
     */
    private val emojiViewModel: EmojiWhispererViewModel by viewModels()
    override val viewModel: EmojiWhispererViewModel
        get() = emojiViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to an empty list, an empty string and position 0, so
        // ProvideData is always dispatched.
        val emojis = arguments?.getParcelableArrayList<Emoji>(KEY_EMOJIS) ?: listOf()
        val messageInput = arguments?.getString(KEY_MESSAGE_INPUT) ?: ""
        val cursorPosition = arguments?.getInt(KEY_CURSOR_POSITION) ?: 0

        viewModel.dispatch(EmojiWhispererUiAction.ProvideData(emojis, messageInput, cursorPosition))
    }

    @Composable
    override fun Compose() {
        // Collecting as state recomposes the content on every new UI state.
        val state = viewModel.uiStateFlow.collectAsState().value

        EmojiWhispererContent(state, viewModel::dispatch)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is EmojiWhispererViewModel.OnEmojiSelected -> {
                // The result goes to whatever listener is registered for RESULT_EMOJI_SELECTED on
                // the parent fragment manager; nothing here closes the whisperer.
                setFragmentResult(
                    EmojiWhispererController.RESULT_EMOJI_SELECTED,
                    bundleOf(EmojiWhispererController.RESULT_KEY_EMOJI to uiEffect.emoji)
                )
            }
        }
    }

    companion object {
        private const val KEY_EMOJIS = "key.emojis"
        private const val KEY_MESSAGE_INPUT = "key.message-input"
        private const val KEY_CURSOR_POSITION = "key.cursor-position"

        fun newInstance(
            emoji: List<Emoji>,
            query: String,
            cursorPosition: Int
        ): Fragment = EmojiWhispererFragment().apply {
            // These keys must match the ones read in onViewCreated; the emoji list is copied into
            // a new ArrayList.
            arguments = bundleOf(
                KEY_EMOJIS to ArrayList(emoji),
                KEY_MESSAGE_INPUT to query,
                KEY_CURSOR_POSITION to cursorPosition
            )
        }
    }
}
