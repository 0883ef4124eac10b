/*
 * Shows an options bottom sheet for the chatbot being built, offering preview, rename and delete.
 * It shares the builder view model with the other screens of the chatbot_builder_navigation graph.
 * Button clicks either navigate directly or dispatch actions to that view model. The view model
 * answers in two ways: UI state, which hides rename and delete for basic chatbots, and UI effects,
 * which drive the delete button's loading state and the navigation after deletion or preview.
 */
package com.zenlalin.android.feature.chatbot.builder.options

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.BottomSheetChatbotBuilderOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderOptionsBottomSheetFragment :
    Hilt_ChatbotBuilderOptionsBottomSheetFragment<BottomSheetChatbotBuilderOptionsBinding, ChatbotBuilderViewModel, ChatbotBuilder, ChatbotBuilderAction>() {

    /**
     * Scoped to the navigation graph rather than to this fragment, so the sheet reuses the same
     * view model instance that the graph's other builder screens hold.
     */
    override val viewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)
    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val dialogPresenter by lazy { DialogPresenter(context = requireContext()) }

    override fun getViewBinding(container: ViewGroup?): BottomSheetChatbotBuilderOptionsBinding =
        BottomSheetChatbotBuilderOptionsBinding.inflate(layoutInflater, container, false)
    override fun onViewModelReady() {}

    override fun initView() = with(binding) {
        header.setCancelButtonClick {
            findNavController().navigateUp()
        }
        previewButton.setOnClickListener {
            viewModel.dispatch(ChatbotBuilderAction.OpenPreview)
        }
        renameButton.setOnClickListener {
            findNavController().navigateScreen(ChatbotBuilderOptionsBottomSheetFragmentDirections.actionChatbotBuilderOptionsBottomSheetFragmentToChatbotRenameDialog())
        }
        deleteButton.setOnClickListener {
            // The dispatch is wrapped in a lambda handed to the presenter, so deletion runs only
            // when the presenter invokes it, not on the click itself.
            dialogPresenter.show(DialogType.CHATBOT_DELETE, {
                viewModel.dispatch(ChatbotBuilderAction.DeleteChatbot)
            })
        }
    }

    override fun onUiStateRender(uiState: ChatbotBuilder) = with(binding) {
        deleteButton.isVisible = !uiState.isBasic
        renameButton.isVisible = !uiState.isBasic
    }

    override fun onUiEffectReceived(uiEffect: UiEffect): Unit = with(binding) {
        // Evaluated for every effect, so any other effect, including deletion finishing or a
        // preview opening, turns the loading indicator off.
        deleteButton.setLoading(uiEffect is ChatbotBuilderViewModel.DeleteChatbotLoadingUiEffect)
        when (uiEffect) {
            // Pops back to the chatbot list while keeping it (inclusive false), which removes this
            // sheet and the builder screens above the list.
            ChatbotBuilderViewModel.ChatbotDeletedUiEffect -> findNavController().popBackStack(R.id.chatbotListFragment, false)
            is ChatbotBuilderViewModel.OpenPreviewEffect -> findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
        }
    }
}
