/*
 * Shows a list of shortcuts in a RecyclerView and reports the user's choice to the parent through
 * a fragment result. The list arrives in the arguments, and bindViewModel hands it to the view
 * model. The view model's LiveData then feeds the adapter. Both cancel and selection post under
 * "result.shortcut.selected", so listeners tell them apart by the bundle's contents.
 */
package com.zenlalin.android.feature.chat.shortcut

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.ViewGroup
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.feature.chat.shortcut.adapter.ShortcutWhispererAdapter
import com.zenlalin.android.feature.databinding.FragmentShortcutWhispererBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutWhispererFragment :
    Hilt_ShortcutWhispererFragment<FragmentShortcutWhispererBinding, ShortcutWhispererViewModel>() {

    companion object {

        private const val KEY_SHORTCUTS = "key.shortcuts"

        /**
         * Wraps the list in an ArrayList, the type that bindViewModel reads back from the
         * arguments.
         */
        fun newInstance(shortcuts: List<Shortcut>): ShortcutWhispererFragment {
            return ShortcutWhispererFragment().apply {
                arguments = bundleOf(
                    KEY_SHORTCUTS to ArrayList(shortcuts)
                )
            }
        }
    }

    override val viewModel: ShortcutWhispererViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentShortcutWhispererBinding {
        return FragmentShortcutWhispererBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.cancelImageView.setOnClickListener {
            // Cancel sends an empty bundle, so the listener receives no "key.shortcut".
            setFragmentResult("result.shortcut.selected", bundleOf())
        }
    }

    override fun bindViewModel() {
        // Missing arguments or a missing key give an empty list instead of null.
        filter((arguments?.getParcelableArrayList<Shortcut>(KEY_SHORTCUTS) ?: emptyList()).toList())
        // A tapped shortcut is returned with the replace-input-text flag always set to true.
        val adapter = ShortcutWhispererAdapter {
            setFragmentResult(
                "result.shortcut.selected",
                bundleOf(
                    "key.shortcut" to it,
                    "key.should-replace-input-text" to true,
                )
            )
        }

        binding.recyclerView.adapter = adapter
        // Each list published by setShortcuts replaces the adapter's contents. Tying it to
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.shortcuts.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    /**
     * Forwards straight to the view model, so calling it again replaces the list being shown.
     */
    fun filter(shortcuts: List<Shortcut>) {
        viewModel.setShortcuts(shortcuts)
    }
}
