/*
 * A full-screen bottom sheet that lists tags, lets the user toggle and filter them or start
 * creating a new one, and passes the selection back through fragment results. User input becomes
 * TagSelectUiAction dispatches to the view model. The view model answers with a UI state holding
 * the tag list and with one-off effects. Navigation args supply the conversation id, contact id
 * and preselected tags, which are handed over once the view model is ready. Selections go out
 * twice: on each change under RESULT_TAG_SELECT, and when done under RESULT_TAG_SELECT_DONE or the
 * caller's override key, both with the list stored under ARG_TAGS.
 */
package com.zenlalin.android.feature.tag.select

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.databinding.BottomSheetTagSelectBinding
import com.zenlalin.android.feature.tag.select.adapter.TagSelectAdapter
import com.zenlalin.android.feature.tag.select.mvi.TagSelectUiAction
import com.zenlalin.android.feature.tag.select.mvi.TagSelectUiState
import com.zenlalin.android.feature.tag.select.mvi.TagSelectViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagSelectBottomSheetFragment : Hilt_TagSelectBottomSheetFragment<BottomSheetTagSelectBinding, TagSelectViewModel, TagSelectUiState, TagSelectUiAction>() {

    /**
     * Keys shared with the screens that listen for this sheet's results; they must match on both
     * sides.
     */
    companion object {
        const val RESULT_TAG_SELECT = "result.tag.select"
        const val RESULT_TAG_SELECT_DONE = "result.tag.select.done"
        const val ARG_TAGS = "args.tags"
    }

    override val isFullScreen: Boolean
        get() = true
    override val viewModel: TagSelectViewModel by viewModels()
    override fun getViewBinding(container: ViewGroup?) =
        BottomSheetTagSelectBinding.inflate(layoutInflater, container, false)

    private val args by navArgs<TagSelectBottomSheetFragmentArgs>()
    /**
     * Created on first use; each row tap becomes a SelectTag action, so the selection itself is
     * kept by the view model rather than the adapter.
     */
    private val adapter: TagSelectAdapter by lazy {
        TagSelectAdapter {
            viewModel.dispatch(TagSelectUiAction.SelectTag(it))
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.header.setRightButtonClick {
            viewModel.dispatch(TagSelectUiAction.DoneClick)
        }

        // Leaving by the back arrow sets no done result, so a caller only has whatever earlier
        // TagsChangedUiEffect results already delivered.
        binding.header.setArrowBackClick {
            findNavController().navigateUp()
        }

        binding.createTagButton.setOnClickListener {
            viewModel.dispatch(TagSelectUiAction.CreateNewTag)
        }
    }

    override fun onViewModelReady() {
        viewModel.observeSearchChanges(binding.filterInput)
        // filterNotNull drops null slots the args array may hold, so ["a", null, "b"] is passed on
        // as ["a", "b"].
        viewModel.dispatch(TagSelectUiAction.ProvideData(args.conversationId, args.contactId, args.selectedTags.filterNotNull().toTypedArray()))
    }

    override fun onUiStateRender(uiState: TagSelectUiState) {
        adapter.submitList(uiState.tags)
        // The empty-state group is shown only while the rendered list has no items.
        binding.noTagsGroup.visibility = if (uiState.tags.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is TagSelectViewModel.OpenTagAddUiEffect -> {
                // Opens the tag edit screen through a deep link built from the ids carried by the
                // effect.
                val uri = NavDeeplinkType.getTagEditUri(requireContext(), uiEffect.conversationId, uiEffect.contactId)
                findNavController().navigateScreen(uri)
            }
            is TagSelectViewModel.OnDoneUiEffect -> {
                val navigationBundle = bundleOf(ARG_TAGS to ArrayList(uiEffect.tags))
                // A caller-supplied overrideResultKey replaces RESULT_TAG_SELECT_DONE. The result
                // is set before navigateUp, so it is already waiting when the previous screen's
                // listener starts.
                setFragmentResult(args.overrideResultKey ?: RESULT_TAG_SELECT_DONE, navigationBundle)
                findNavController().navigateUp()
            }
            is TagSelectViewModel.TagsChangedUiEffect -> {
                // Sends the current selection without closing the sheet, and always under the
                // fixed key, never the override.
                val navigationBundle = bundleOf(ARG_TAGS to ArrayList(uiEffect.tags))
                setFragmentResult(RESULT_TAG_SELECT, navigationBundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so tag changes made while another screen was in front, such
        // as the tag edit screen, show up on return.
        viewModel.dispatch(TagSelectUiAction.RefreshTags)
    }
}
