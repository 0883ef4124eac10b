/*
 * Shows the user's tags in a filterable list and lets them create a tag, edit one by tapping it,
 * open a help page, or delete one by swiping with an undo option. initView wires the RecyclerView,
 * the swipe action and the click handlers. bindViewModel links the filter input, feeds each
 * emitted list to the adapter and the empty-state views, then starts fetchTags. UI effects switch
 * the progress bar and error screen. Deletion has two steps: a temporary delete on swipe, then the
 * snackbar either restores the tag through undoTag or calls deleteTagPermanently when it is
 * dismissed.
 */
package com.zenlalin.android.feature.tag.list

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.common.ui.view.SwipeToAction
import com.zenlalin.android.common.ui.view.SwipeToActionHelper
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentTagListBinding
import com.zenlalin.android.feature.tag.list.adapter.TagAdapter
import com.zenlalin.android.feature.tag.list.adapter.TagViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TagListFragment :
    Hilt_TagListFragment<FragmentTagListBinding, TagListViewModel>() {
    override val viewModel: TagListViewModel by viewModels()

    /**
     * attachToRoot is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun getViewBinding(container: ViewGroup?): FragmentTagListBinding =
        FragmentTagListBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(titleRes = R.string.tags_title, backEnabled = true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The swipe callback looks up tags by position in the same adapter set on the next line.
        createSwipeToDeleteAction().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        // Both create buttons open the add/edit screen without a tag argument, so that screen
        // starts empty.
        binding.createButton.setOnClickListener { createTag() }
        // Retrying from the error screen repeats the same fetch that bindViewModel starts.
        binding.errorScreenView.onButtonClicked { viewModel.fetchTags() }
        binding.createTagButton.setOnClickListener { createTag() }
        binding.howToUseTagsButton.setOnClickListener { openHelp() }
        binding.help.setOnClickListener { openHelp() }
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
    }

    private fun openHelp() {
        findNavController().navigateScreen(
            NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                url = createHelpLocalizedUrl(urlPath = "/conversations-tagging/")
            )
        )
    }

    private fun createTag() {
        findNavController().navigateScreen(
            TagListFragmentDirections.actionTagListFragmentToTagAddEditFragment()
        )
    }

    override fun bindViewModel() {
        with(viewModel) {
            // The filter input is linked before the first fetch, and fetchTags runs only once the
            // observer is registered.
            observeSearchChanges(binding.filterInput)
            viewState.observe(viewLifecycleOwner) {
                // The two views are toggled in opposite ways: an empty list shows noTagsGroup and
                // hides createButton, and a list with one or more tags does the reverse.
                binding.noTagsGroup.isGone = it.isNotEmpty()
                binding.createButton.isGone = it.isEmpty()
                adapter.submitList(it)
            }
            fetchTags()
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) = with(binding) {
        // Every effect sets both views: Loading shows progress and hides the error screen,
        // ErrorFatal does the reverse, and any other effect hides both.
        showProgressBar(uiEffect is UiEffect.Loading)
        errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
    }

    /**
     * Created lazily on first use in initView, and a tapped row opens the add/edit screen with
     * that tag.
     */
    private val adapter: TagAdapter by lazy {
        TagAdapter {
            findNavController().navigateScreen(
                TagListFragmentDirections.actionTagListFragmentToTagAddEditFragment(tag = it)
            )
        }
    }

    /**
     * Only TagViewHolder rows can be swiped, and the callback receives the swiped adapter
     * position.
     */
    private fun createSwipeToDeleteAction(): SwipeToAction {
        return SwipeToActionHelper.createDeleteAction(
            context = requireContext(),
            holders = listOf(TagViewHolder::class)
        ) {
            adapter.getTagFromPosition(it).let { tag ->
                viewModel.deleteTagTemporarily(tag)
                showUndoSnackBar(tag)
            }
        }
    }

    /**
     * The undo action calls undoTag, and the dismiss callback calls deleteTagPermanently for the
     * same tag.
     */
    private fun showUndoSnackBar(tag: Tag) {
        binding.container.showActionSnackBar(
            getString(R.string.shortcuts_snack_back_delete),
            actionText = getString(R.string.general_undo),
            actionCallback = { viewModel.undoTag(tag) },
            dismissCallback = { viewModel.deleteTagPermanently(tag) }
        )
    }
}
