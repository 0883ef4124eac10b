/*
 * Screen for creating or editing a tag. It sets its title from whether a tag came in the
 * navigation arguments, sends button taps and color picks to the view model as actions, and
 * redraws itself from each UI state. onViewModelReady passes the arguments in through ProvideData.
 * The view model answers with an init effect that fills the text fields, and only then starts
 * observing them. Closing effects post a result under RESULT_ADD_EDIT_CLOSES before navigating up,
 * and after save-and-apply that result carries the new tag under KEY_NEW_APPLIED_TAG.
 */
package com.zenlalin.android.feature.tag.add

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentTagAddEditBinding
import com.zenlalin.android.feature.tag.add.adapter.WidgetColorAdapter
import com.zenlalin.android.feature.tag.add.mvi.TagAddEditAction
import com.zenlalin.android.feature.tag.add.mvi.TagAddEditUiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagAddEditFragment :
    Hilt_TagAddEditFragment<FragmentTagAddEditBinding, TagAddEditViewModel, TagAddEditUiState, TagAddEditAction>(),
    IOBackPressed {

    companion object {
        /**
         * Request key for the result sent on close. Its bundle is empty unless a tag was saved and
         * applied.
         */
        const val RESULT_ADD_EDIT_CLOSES = "result.add.edit.closes"
        const val KEY_NEW_APPLIED_TAG = "result.new.applied.tag"
    }

    override val viewModel: TagAddEditViewModel by viewModels()

    private val adapter = WidgetColorAdapter { color ->
        viewModel.dispatch(TagAddEditAction.ColorSelected(color))
    }

    private val args: TagAddEditFragmentArgs by navArgs()

    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }

    override fun getViewBinding(container: ViewGroup?): FragmentTagAddEditBinding =
        FragmentTagAddEditBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // A non-null tag argument means edit mode, and null means a new tag.
        val titleRes = if (args.tag != null) R.string.tags_detail_edit else R.string.tags_detail_add_new
        setupToolbar(titleRes, true) { onBackPressed() }
        binding.colorsRecycler.adapter = adapter
        // Lays out six color swatches per row.
        binding.colorsRecycler.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.deleteButton.setOnClickListener {
            // Delete is dispatched only from the dialog's confirm callback, so dismissing the
            // dialog leaves the tag alone.
            dialogPresenter.show(DialogType.TAG_DELETE, {
                viewModel.dispatch(TagAddEditAction.DeleteTag)
            })
        }
        binding.saveButton.setOnClickListener {
            viewModel.dispatch(TagAddEditAction.Save)
        }
        binding.saveTextButton.setOnClickListener {
            viewModel.dispatch(TagAddEditAction.Save)
        }
        binding.saveAndApplyButton.setOnClickListener {
            viewModel.dispatch(TagAddEditAction.SaveAndApply)
        }
    }

    override fun onViewModelReady() {
        viewModel.dispatch(TagAddEditAction.ProvideData(args.tag, args.conversationId, args.contactId))
    }

    override fun onUiStateRender(uiState: TagAddEditUiState) = with(binding) {
        // With a conversation id, the save-and-apply and text-save buttons show, and the plain
        // save button is hidden with isInvisible so its layout space is kept. Without an id, only
        // the plain save button shows.
        saveAndApplyButton.isVisible = uiState.conversationId != null
        saveTextButton.isVisible = uiState.conversationId != null
        saveButton.isInvisible = uiState.conversationId != null

        deleteButton.isVisible = uiState.isEdit
        adapter.submitList(uiState.colors)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect resets both loaders. The full-screen progress stays on only for Loading and
        // the button spinners only for InnerLoading, so any other effect clears them.
        showProgressBar(uiEffect is UiEffect.Loading)
        val isInnerLoading = uiEffect is UiEffect.InnerLoading
        binding.saveButton.setLoading(isInnerLoading)
        binding.saveAndApplyButton.setLoading(isInnerLoading)

        when (uiEffect) {
            is TagAddEditViewModel.InitUiEffect -> {
                binding.nameEditText.setText(uiEffect.initState.name)
                binding.descriptionEditText.setText(uiEffect.initState.description)

                // Observation is attached after the fields are filled, so the view model starts
                // watching from the initial values.
                viewModel.observeName(binding.nameEditText.editText)
                viewModel.observeDescription(binding.descriptionEditText.editText)
            }
            is TagAddEditViewModel.CloseTagUiEffect -> {
                // An empty bundle tells the listener the screen closed without a tag to apply.
                if(uiEffect.isFromConversation) setFragmentResult(RESULT_ADD_EDIT_CLOSES, bundleOf())
                navigateUpOrFinish()
            }
            is TagAddEditViewModel.TagSavedAndAppliedUiEffect -> {
                setFragmentResult(
                    RESULT_ADD_EDIT_CLOSES,
                    bundleOf(KEY_NEW_APPLIED_TAG to uiEffect.tag)
                )
                navigateUpOrFinish()
            }
            is UiEffect.Success<*> -> findNavController().navigateUp()
            is UiEffect.ErrorWithMsg -> binding.nameEditText.setError(uiEffect.stringRes)
        }
    }

    /**
     * When the view model reports unsaved changes, leaving waits for confirmation in the discard
     * dialog. Otherwise the screen closes at once.
     */
    override fun onBackPressed() = if (viewModel.isChanged()) {
        dialogPresenter.show(DialogType.DISCARD_CHANGES, {
            navigateUpOrFinish()
        })
    } else {
        navigateUpOrFinish()
    }
}
