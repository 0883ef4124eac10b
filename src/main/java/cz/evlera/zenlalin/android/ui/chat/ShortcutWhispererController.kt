/*
 * Shows, filters or hides shortcut suggestions in response to each ShortcutsWhispererDto from the
 * LiveData given to the constructor. Observation starts in init and is bound to the activity,
 * which must be a LifecycleOwner or the cast fails at construction. On each emission, the inline
 * fragment found in the manager and the chat input's expanded state pick the branch. A partial
 * list goes into an inline container with a shadow view, while an expanded input or FULL type
 * opens a full-screen bottom sheet. Both views get the same callback object.
 */
package cz.evlera.zenlalin.android.ui.chat

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.domain.shortcuts.whisperer.ShortcutsWhispererDto
import cz.evlera.zenlalin.android.domain.shortcuts.whisperer.ShortcutsWhispererType
import cz.evlera.zenlalin.android.ui.chat.controls.ChatControlsView
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererCallback
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererFragment
import cz.evlera.zenlalin.android.ui.shortcuts.whisperer.ShortcutFullScreenWhispererBottomSheetFragment

class ShortcutWhispererController(
    shortcutsLiveData: LiveData<ShortcutsWhispererDto>,
    private val activity: Activity,
    private val supportFragmentManager: FragmentManager,
    private val shortcutWhispererCallbacks: ShortcutWhispererCallback
) {

    init {
        shortcutsLiveData.observe(activity as LifecycleOwner) { dto ->
            val shortcutsWhispererFragment = getShortcutsWhispererFragment()
            // Read again on every emission, so if the input is expanded between two PARTIAL
            // emissions, the second one opens the full-screen sheet instead.
            val isInputExpanded = activity.findViewById<ChatControlsView>(R.id.chatControls).isInputExpanded()
            // Example: PARTIAL with no inline fragment and a collapsed input creates the fragment;
            // NONE with no inline fragment matches no branch and is ignored.
            if (dto.type == ShortcutsWhispererType.PARTIAL && shortcutsWhispererFragment == null && !isInputExpanded) {
                openPartialWhisperer(dto.shortcuts)
            } else if (dto.type == ShortcutsWhispererType.PARTIAL && isInputExpanded
                || dto.type == ShortcutsWhispererType.FULL
            ) {
                // Each call builds and shows a new bottom sheet, and any inline fragment stays
                // where it is.
                openFullWhisperer()
            } else if (dto.type == ShortcutsWhispererType.PARTIAL && shortcutsWhispererFragment != null && !isInputExpanded) {
                shortcutsWhispererFragment.filter(dto.shortcuts)
            } else if (dto.type == ShortcutsWhispererType.NONE && shortcutsWhispererFragment != null) {
                hideWhisperer(shortcutsWhispererFragment)
            }
        }
    }

    /**
     * Returns the first ShortcutWhispererFragment among the fragments the manager currently holds,
     * or null.
     */
    private fun getShortcutsWhispererFragment(): ShortcutWhispererFragment? {
        supportFragmentManager.fragments.forEach {
            if (it is ShortcutWhispererFragment) {
                return it
            }
        }
        return null
    }

    private fun openFullWhisperer() {
        val fragment = ShortcutFullScreenWhispererBottomSheetFragment.newInstance()
        fragment.callbacks = shortcutWhispererCallbacks
        fragment.show(supportFragmentManager, ShortcutFullScreenWhispererBottomSheetFragment::class.simpleName)
    }

    private fun openPartialWhisperer(shortcuts: List<Shortcut>) {
        val fragment = ShortcutWhispererFragment.newInstance(shortcuts)
        fragment.callbacks = shortcutWhispererCallbacks
        showShortcutWhisper(fragment)
    }

    private fun showShortcutWhisper(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.shortcutWhispererContainer, fragment)
            .commit()
        activity.findViewById<View>(R.id.shortcutWhispererShadow).visibility = View.VISIBLE
    }

    private fun hideWhisperer(fragment: Fragment) {
        activity.findViewById<View>(R.id.shortcutWhispererShadow).visibility = View.GONE
        supportFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
    }
}
