/*
 * Shows or removes the emoji whisperer panel as the observed state changes. Each emission of the
 * LiveData is checked against the chat input and the fragment manager. When showing is requested,
 * no whisperer fragment is attached and the input is not expanded, a new EmojiWhispererFragment is
 * built from the emojis, the current input text and the cursor end, and placed in the shortcut
 * whisperer container with its shadow made visible. When hiding is requested and a whisperer is
 * attached, the shadow is hidden and the fragment removed. The companion keys are shared with the
 * fragment for posting the selected emoji.
 */
package com.zenlalin.android.feature.chat.emoji

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.zenlalin.android.core.data.emoji.Emoji
import com.zenlalin.android.core.domain.EmojiWhispererDto
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.chatarea.ChatAreaView

class EmojiWhispererController(
    emojiWhispererLiveData: LiveData<EmojiWhispererDto>,
    chatAreaView: ChatAreaView,
    fragment: Fragment,
    private val shortcutWhispererShadow: View,
    private val supportFragmentManager: FragmentManager?
) {

    init {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        emojiWhispererLiveData.observe(viewLifecycleOwner) { emojiWhisperer ->
            val isExpanded = chatAreaView.isInputExpanded
            val emojiWhispererFragment = getEmojiWhispererFragment()

            // Requiring no attached whisperer keeps repeated show emissions from replacing the
            // open panel. An expanded input blocks opening, but hiding does not depend on it.
            if (emojiWhisperer.show && emojiWhispererFragment == null && !isExpanded) {
                openWhisperer(
                    emojis = emojiWhisperer.emojis,
                    messageInput = chatAreaView.binding.messageInput.text.toString(),
                    cursorPosition = chatAreaView.binding.messageInput.selectionEnd
                )
            } else if (!emojiWhisperer.show && emojiWhispererFragment != null) {
                hideWhisperer(emojiWhispererFragment)
            }
        }
    }

    private fun getEmojiWhispererFragment(): EmojiWhispererFragment? {
        // The fragment manager is the only record of whether the panel is open, and a null manager
        // yields null here.
        val fragment = supportFragmentManager?.fragments?.find { it is EmojiWhispererFragment }

        return when (fragment) {
            is EmojiWhispererFragment -> fragment
            else -> null
        }
    }

    private fun openWhisperer(
        emojis: List<Emoji>,
        messageInput: String,
        cursorPosition: Int
    ) {
        showEmojiWhisperer(
            EmojiWhispererFragment.newInstance(
                emoji = emojis,
                query = messageInput,
                cursorPosition = cursorPosition
            )
        )
    }

    private fun showEmojiWhisperer(fragment: Fragment) {
        supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.shortcutWhispererContainer, fragment)
            ?.commit()

        shortcutWhispererShadow.visibility = View.VISIBLE
    }

    private fun hideWhisperer(fragment: Fragment) {
        // Hiding the shadow and queueing the removal together keep the shadow in step with the
        // panel, matching the order used when showing.
        shortcutWhispererShadow.visibility = View.GONE
        supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
    }

    companion object {
        /**
         * The fragment result request key and bundle key under which the whisperer posts the
         * chosen emoji.
         */
        const val RESULT_KEY_EMOJI = "result.key.emoji"
        const val RESULT_EMOJI_SELECTED = "result.emoji.selected"
    }
}
