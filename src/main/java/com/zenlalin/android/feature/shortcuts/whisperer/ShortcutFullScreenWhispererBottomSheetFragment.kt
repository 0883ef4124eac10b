/*
 * Lists the user's active shortcuts in a full-screen sheet so one can be picked, hands the choice
 * back to the calling screen as a fragment result, and then closes the sheet. The view model
 * supplies the list through its state LiveData and filters it from the search field. The list is
 * fetched again on every resume. The header's right button runs the view model's limit check, and
 * the add effect that can come back from it opens the add-shortcut screen.
 */
package com.zenlalin.android.feature.shortcuts.whisperer

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.databinding.BottomSheetShortcutWhispererBinding
import com.zenlalin.android.feature.shortcuts.list.adapter.ShortcutAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutFullScreenWhispererBottomSheetFragment :
    Hilt_ShortcutFullScreenWhispererBottomSheetFragment<BottomSheetShortcutWhispererBinding, ShortcutFullScreenWhispererViewModel>() {

    override val isFullScreen: Boolean
        get() = true

    private val shortcutViewModel: ShortcutFullScreenWhispererViewModel by viewModels()

    override val viewModel: ShortcutFullScreenWhispererViewModel
        get() = shortcutViewModel

    private val adapter: ShortcutAdapter by lazy {
        // In select mode a tap returns the tapped shortcut. The caller receives it under
        // "result.shortcut.selected", together with false under the
        // "key.should-replace-input-text" key.
        ShortcutAdapter(isSelectMode = true) { selectedShortcut ->
            val result = bundleOf(
                "key.shortcut" to selectedShortcut,
                "key.should-replace-input-text" to false
            )
            setFragmentResult("result.shortcut.selected", result)

            findNavController().navigateUp()
        }
    }

    override fun getViewBinding(container: ViewGroup?): BottomSheetShortcutWhispererBinding {
        return BottomSheetShortcutWhispererBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() = with(binding) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        header.setArrowBackClick {
            findNavController().navigateUp()
        }
        header.setRightButtonClick {
            viewModel.checkAndAddShortcut()
        }
    }

    override fun bindViewModel() {
        // The view model disposes this subscription when the next view subscribes, or when it is
        // cleared.
        viewModel.observeSearchChanges(binding.filterInput)

        // Each emission has already been filtered by the last query and then grouped, sorted and
        // decorated, so it is submitted to the adapter as it is.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.submitList(state)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is ShortcutFullScreenWhispererViewModel.AddShortcutUiEffect -> {
                // The add screen is reached through a deeplink request built from the SHORTCUT_ADD
                // type rather than through a direct navigation action.
                val request = NavDeeplinkType.SHORTCUT_ADD.getDeeplinkRequest(requireContext())
                findNavController().navigateScreen(request)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume picks up a shortcut added on the add screen once the user
        // comes back, and the view model reapplies the current query to the new list.
        viewModel.fetchData()
    }
}
