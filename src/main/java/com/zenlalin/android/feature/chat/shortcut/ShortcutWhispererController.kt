/*
 * Shows, filters, expands or hides the shortcut suggestion UI as the shortcuts LiveData emits.
 * Each emission looks up any ShortcutWhispererFragment already held by supportFragmentManager and
 * reads whether the chat input is expanded. It then picks one action: add a partial fragment to
 * shortcutWhispererContainer, navigate to the full-screen bottom sheet, re-filter the existing
 * fragment, or remove it. The shadow view is made visible when the partial fragment is added and
 * gone when it is removed.
 */
package com.zenlalin.android.feature.chat.shortcut

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.domain.shortcuts.whisperer.ShortcutsWhispererDto
import com.zenlalin.android.core.domain.shortcuts.whisperer.ShortcutsWhispererType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.ChatFragmentDirections
import com.zenlalin.android.feature.chat.chatarea.ChatAreaView

class ShortcutWhispererController(
    shortcutsLiveData: LiveData<ShortcutsWhispererDto>,
    chatAreaView: ChatAreaView,
    private val fragment: Fragment,
    private val shortcutWhispererShadow: View,
    private val supportFragmentManager: FragmentManager?,
) {
    init {
        shortcutsLiveData.observe(fragment.viewLifecycleOwner) { shortcutsDto ->
            val shortcutsWhispererFragment = getShortcutsWhispererFragment()
            val isInputExpanded = chatAreaView.isInputExpanded
            // The first matching branch wins. PARTIAL with collapsed input and no fragment opens
            // one. PARTIAL with expanded input, or FULL, goes full-screen whether or not a
            // fragment exists. PARTIAL with collapsed input and a fragment reuses it through
            // filter. NONE with no fragment does nothing.
            when {
                shortcutsDto.type == ShortcutsWhispererType.PARTIAL &&
                    shortcutsWhispererFragment == null &&
                    !isInputExpanded -> {
                    openPartialWhisperer(shortcutsDto.shortcuts)
                }
                (shortcutsDto.type == ShortcutsWhispererType.PARTIAL && isInputExpanded) ||
                    shortcutsDto.type == ShortcutsWhispererType.FULL -> {
                    openFullWhisperer()
                }
                shortcutsDto.type == ShortcutsWhispererType.PARTIAL &&
                    shortcutsWhispererFragment != null &&
                    !isInputExpanded -> shortcutsWhispererFragment.filter(shortcutsDto.shortcuts)
                shortcutsDto.type == ShortcutsWhispererType.NONE && shortcutsWhispererFragment != null -> {
                    hideWhisperer(shortcutsWhispererFragment)
                }
            }
        }
    }

    private fun getShortcutsWhispererFragment(): ShortcutWhispererFragment? {
        // Returns the first ShortcutWhispererFragment among the manager's fragments, or null when
        // there is none or the manager is null.
        val fragment = supportFragmentManager?.fragments?.firstOrNull { it is ShortcutWhispererFragment }
        return fragment as? ShortcutWhispererFragment
    }

    private fun openFullWhisperer() {
        fragment.findNavController().navigateScreen(
            ChatFragmentDirections.actionChatFragmentToShortcutFullScreenWhispererBottomSheetFragment()
        )
    }

    private fun openPartialWhisperer(shortcuts: List<Shortcut>) {
        showShortcutWhisper(ShortcutWhispererFragment.newInstance(shortcuts))
    }

    private fun showShortcutWhisper(fragment: Fragment) {
        // replace swaps out whatever occupies shortcutWhispererContainer. commit only schedules
        // the transaction, so the new fragment appears in the manager once the transaction
        // executes.
        supportFragmentManager?.beginTransaction()?.replace(R.id.shortcutWhispererContainer, fragment)?.commit()
        shortcutWhispererShadow.visibility = View.VISIBLE
    }

    private fun hideWhisperer(fragment: Fragment) {
        // The shadow is hidden first, then the fragment removal is committed.
        shortcutWhispererShadow.visibility = View.GONE
        supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
    }

    companion object {
        const val KEY_SHOULD_REPLACE_INPUT_TEXT = "key.should-replace-input-text"
        const val RESULT_SHORTCUT_SELECTED = "result.shortcut.selected"
        const val KEY_SHORTCUT = "key.shortcut"
    }
}
