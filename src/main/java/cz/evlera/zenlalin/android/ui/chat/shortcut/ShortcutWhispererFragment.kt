/*
 * Shows a list of shortcuts handed in through its arguments and reports the user's pick or cancel
 * to the host through `callbacks`. The shortcuts go from the argument bundle into the view model's
 * LiveData, and the adapter observes that LiveData. A tap is logged through the view model and
 * then forwarded with `shouldReplaceInputText` set to true.
 */
package cz.evlera.zenlalin.android.ui.chat.shortcut

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.ui.chat.shortcut.adapter.ShortcutWhispererAdapter
import cz.evlera.zenlalin.android.util.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_shortcut_whisperer.*

@AndroidEntryPoint
class ShortcutWhispererFragment(
    override val vmClassToken: Class<ShortcutWhispererViewModel> = ShortcutWhispererViewModel::class.java,
    override val layoutId: Int = R.layout.fragment_shortcut_whisperer,
) : BaseFragment<ShortcutWhispererViewModel>(false) {

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The host must assign `callbacks` before the user can tap, or the lateinit access throws.
        cancelImageView.setOnClickListener { callbacks.onDismiss() }
    }

    override fun bindViewModel() {
        // If the bundle lacks the key, `orEmpty` yields an empty list, so the list simply shows
        // nothing.
        filter(
            arguments?.getParcelableArrayList<Shortcut>(KEY_SHORTCUTS)
                .orEmpty()
                .toList()
        )
        val adapter = ShortcutWhispererAdapter { shortcut ->
            viewModel.logShortcutEvents(shortcut)
            callbacks.onShortcutSelected(shortcut.text, true)
        }
        recyclerView.adapter = adapter
        // LiveData hands the latest value to a new observer, so shortcuts set above reach the
        // adapter once the view lifecycle starts.
        viewModel.shortcuts
            .observe(viewLifecycleOwner, adapter::submitList)
    }

    // The host can call this later with a new list; the observer then resubmits it to the adapter.
    fun filter(shortcuts: List<Shortcut>) {
        viewModel.setShortcuts(shortcuts)
    }

    companion object {

        private const val KEY_SHORTCUTS = "key.shortcuts"

        fun newInstance(shortcuts: List<Shortcut>): ShortcutWhispererFragment {
            return ShortcutWhispererFragment().apply {
                // The list is copied into an ArrayList because the bundle stores parcelable lists
                // only in that form.
                arguments = bundleOf(KEY_SHORTCUTS to ArrayList(shortcuts))
            }
        }
    }

    lateinit var callbacks: ShortcutWhispererCallback
}
