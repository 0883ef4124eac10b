/*
 * Shows the options for one chatbot as a bottom sheet. Its own view model gets the navigation
 * arguments when the view is created, and the sheet renders that view model's state through
 * Compose. It then turns each one-off UI effect into one of these: navigation, a dialog, a
 * fragment result, or an action sent to the activity-scoped list view model. Deletion takes two
 * steps. The view model first asks for a dialog, the dialog's callback dispatches DeleteChatbot,
 * and the resulting deleted effect publishes the id and closes the sheet.
 */
package com.zenlalin.android.feature.aichatbot.listoptions

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListViewModel
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsUiAction
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsUiAction.DeleteChatbot
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsUiState
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsViewModel
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsViewModel.ChatbotDeletedUiEffect
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsViewModel.ChatbotIsActivatedChangedUiEffect
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsViewModel.OpenAiChatbotBuilderUiEffect
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsViewModel.OpenAiChatbotConversationUiEffect
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsViewModel.OpenDeleteConfirmDialogUiEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiChatbotListOptionsBottomSheet :
    Hilt_AiChatbotListOptionsBottomSheet<AiChatbotListOptionsViewModel, AiChatbotListOptionsUiState, AiChatbotListOptionsUiAction>() {

    /**
     * Any fragment that listens for the deletion result must use these same two strings: one for
     * the request key and one for the bundle key.
     */
    companion object {
        const val KEY_CHATBOT_ID = "chatbot_id"
        const val RESULT_KEY_CHATBOT_DELETED = "key_chatbot_deleted"
    }

    override val viewModel by viewModels<AiChatbotListOptionsViewModel>()
    /**
     * Scoped to the activity, so this is the list screen's view model instance. Activation changes
     * reach the list through it, not through a fragment result.
     */
    private val navViewModel by activityViewModels<AiChatbotListViewModel>()
    private val args by navArgs<AiChatbotListOptionsBottomSheetArgs>()

    /**
     * Lazy, because requireContext throws before the fragment is attached. The first use happens
     * only inside an effect handler.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }

    @Composable
    override fun Compose() {
        BottomSheet({
            // collectAsState recomposes the sheet each time the view model emits a new state.
            val state = viewModel.uiStateFlow.collectAsState().value
            AiChatbotListOptionsScreen(state, viewModel::dispatch)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again whenever the view is recreated, so ProvideData can be
        // dispatched more than once for the same arguments.
        viewModel.dispatch(
            newAction = AiChatbotListOptionsUiAction.ProvideData(
                id = args.id,
                name = args.name,
                isActive = args.isActive
            )
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is OpenAiChatbotBuilderUiEffect -> {
                // navigate to fake door screen
                findNavController().navigate(
                    AiChatbotListOptionsBottomSheetDirections.actionAiChatbotListOptionsBottomSheetToFakeDoorBuilderBottomSheet()
                )
            }

            is ChatbotIsActivatedChangedUiEffect -> {
                // Tells the list view model which chatbot changed and its new active flag, so the
                // list can update that entry.
                navViewModel.dispatch(
                    newAction = AiChatbotListUiAction.AiChatbotIsActivatedChanged(
                        id = uiEffect.id, isActive = uiEffect.isActive
                    )
                )
            }

            is OpenAiChatbotConversationUiEffect -> {
                findNavController().navigate(
                    NavigationMainDirections.actionGlobalToResolvedConversation(uiEffect.id)
                )
            }

            is OpenDeleteConfirmDialogUiEffect -> {
                // The lambda is the only place DeleteChatbot is dispatched from this sheet.
                // Deletion starts only after the dialog invokes it.
                dialogPresenter.show(DialogType.CHATBOT_DELETE, {
                    viewModel.dispatch(DeleteChatbot)
                })
            }

            is ChatbotDeletedUiEffect -> {
                // The result is set before navigating up. A listener registered for
                // RESULT_KEY_CHATBOT_DELETED reads the id under KEY_CHATBOT_ID.
                setFragmentResult(RESULT_KEY_CHATBOT_DELETED, bundleOf(KEY_CHATBOT_ID to uiEffect.chatbotId))
                findNavController().navigateUp()
            }

            // Matched by equality, not by type, as an object constant.
            UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()
        }
    }
}
