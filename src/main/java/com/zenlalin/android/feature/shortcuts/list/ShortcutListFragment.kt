/*
 * Shows the user's shortcuts in a filterable list where a tap opens a shortcut, the create button
 * starts a new one, and a swipe deletes one with an undo option. Rows come from the view model's
 * state LiveData, which is pushed into the adapter. Taps and the create button both go through
 * `viewModel.proceed`, and the screen reacts to the UI effects that come back in
 * `onUiEffectReceived`. Deletion is split into steps: a swipe hides the item temporarily, the
 * snackbar's undo restores it, and the snackbar's dismiss callback deletes it permanently.
 */
package com.zenlalin.android.feature.shortcuts.list

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.common.ui.view.SwipeToAction
import com.zenlalin.android.common.ui.view.TopBarWithElevationRecyclerOnScroll
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentShortcutListBinding
import com.zenlalin.android.feature.shortcuts.list.adapter.ShortcutAdapter
import com.zenlalin.android.feature.shortcuts.list.adapter.viewholder.ShortcutViewHolder
import com.zenlalin.android.feature.shortcuts.list.viewmodel.ShortcutListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortcutListFragment : Hilt_ShortcutListFragment<FragmentShortcutListBinding, ShortcutListViewModel>() {

    override val viewModel: ShortcutListViewModel by viewModels()

    /**
     * Built lazily on first access and held as a fragment field, so the same adapter is reused if
     * the view is recreated. A row tap passes its shortcut to `proceed`, while the create button
     * passes null to the same method.
     */
    val adapter by lazy {
        ShortcutAdapter(
            onItemClick = { shortcut -> viewModel.proceed(shortcut) }
        )
    }

    override fun getViewBinding(container: ViewGroup?): FragmentShortcutListBinding =
        FragmentShortcutListBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(title = getString(R.string.shortcuts_title), backEnabled = true)

        binding.recycler.apply {
            // The scroll listener is given `toolbarWrapper`, so the top bar reacts to list
            // scrolling.
            addOnScrollListener(TopBarWithElevationRecyclerOnScroll(binding.toolbarWrapper))
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ShortcutListFragment.adapter
        }
        // Swipe handling is attached to the same recycler after its adapter is set, because
        // `onAction` reads rows back from that adapter.
        createSwipeToDeleteAction().attachToRecyclerView(binding.recycler)

        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.help.setOnClickListener {
            // Opens the help page for the "/shortcuts/" path in a web view bottom sheet, with the
            // URL built by `createHelpLocalizedUrl`.
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(createHelpLocalizedUrl("/shortcuts/")))
        }
        binding.createButton.setOnClickListener { viewModel.proceed(null) }
    }

    override fun bindViewModel() {
        // Observing with `viewLifecycleOwner` stops updates once the view is destroyed. Each
        // emission replaces the whole list shown by the adapter.
        viewModel.state.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // The filter input is hooked to the view model before the first fetch is started.
        viewModel.observeSearchChanges(binding.filterInput)
        viewModel.fetchData()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Only a Loading effect shows the progress bar. Any other effect, navigation included,
        // hides it.
        showProgressBar(uiEffect is UiEffect.Loading)

        when (uiEffect) {
            is ShortcutListViewModel.LimitedAccessAgentTeamShortcutUiEffect -> {
                binding.container.showActionSnackBar(
                    getString(R.string.shortcut_edit_team_limited_access),
                    actionText = getString(android.R.string.ok),
                    durationMillis = 5_000
                )
            }
            is ShortcutListViewModel.OpenShortcutUiEffect -> {
                findNavController().navigateScreen(
                    ShortcutListFragmentDirections.actionShortcutListFragmentToShortcutAddEditFragment(
                        uiEffect.shortcut
                    )
                )
            }
            is ShortcutListViewModel.CreateShortcutEffect -> {
                findNavController().navigateScreen(
                    ShortcutListFragmentDirections.actionShortcutListFragmentToShortcutAddEditFragment()
                )
            }
        }
    }

    /**
     * Rows can be swiped left or right, and only `ShortcutViewHolder` rows respond. `onAction`
     * resolves the swiped position to a shortcut, which may be null. `deleteShortcutTemporarily`
     * is called even when it is null, but the undo snackbar appears only for a non-null shortcut.
     */
    private fun createSwipeToDeleteAction(): SwipeToAction =
        SwipeToAction(
            directions = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.red_500)),
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_trash),
            iconMargin = 2,
            text = getString(R.string.general_delete),
            supportedTypes = listOf(ShortcutViewHolder::class),
            onAction = { position ->
                val shortcut = adapter.getShortcutFromPosition(position)
                viewModel.deleteShortcutTemporarily(shortcut)
                shortcut?.let { showUndoSnackBar(shortcut) }
            }
        )

    private fun showUndoSnackBar(shortcut: Shortcut) {
        // Undo hands the shortcut back to `undoShortcut`, and the dismiss callback triggers
        // `deleteShortcutPermanently`.
        binding.container.showActionSnackBar(
            getString(R.string.shortcuts_snack_back_delete),
            actionText = getString(R.string.general_undo),
            actionCallback = { viewModel.undoShortcut(shortcut) },
            dismissCallback = { viewModel.deleteShortcutPermanently(shortcut) }
        )
    }
}
