/*
 * Lets the user add or edit a leadgen property on the chatbot node currently open in the builder,
 * shown as a full-screen bottom sheet. On view creation it passes the navigation arguments and the
 * current node's actions, read from the builder view model, to its own view model. A fragment
 * result listener sends the type and actions again after a contact property is added elsewhere. UI
 * effects from its own view model drive what happens next: closing the sheet, opening the
 * add-contact-property screen through a deep link, or handing the saved values to the builder view
 * model before closing.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi.ChatbotBuilderLeadgenPropertyAddEditUiAction
import com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi.ChatbotBuilderLeadgenPropertyAddEditUiState
import com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi.ChatbotBuilderLeadgenPropertyAddEditViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ChatbotBuilderLeadgenPropertyAddEditBottomSheet : Hilt_ChatbotBuilderLeadgenPropertyAddEditBottomSheet<ChatbotBuilderLeadgenPropertyAddEditViewModel, ChatbotBuilderLeadgenPropertyAddEditUiState, ChatbotBuilderLeadgenPropertyAddEditUiAction>() {

    /**
     * Scoped to this fragment, so the add/edit state lives only as long as the sheet does.
     */
    override val viewModel by viewModels<ChatbotBuilderLeadgenPropertyAddEditViewModel>()

    /**
     * Scoped to the chatbot_builder_navigation graph, so it is the builder instance shared with
     * the other screens in that graph; the sheet reads the current node from it and writes the
     * saved property back to it.
     */
    private val navViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    private val args by navArgs<ChatbotBuilderLeadgenPropertyAddEditBottomSheetArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wraps the default dialog so the sheet opens at full screen height instead of peeking.
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = args.id
        val text = args.text
        val type = args.type
        // The state or its current node may be null; in that case an empty action list is sent
        // instead.
        val currentNode = navViewModel.uiState.value?.currentNode
        viewModel.dispatch(
            ChatbotBuilderLeadgenPropertyAddEditUiAction.ProvideData(
                id = id,
                text = text,
                type = type,
                actions = currentNode?.actions ?: listOf(),
            )
        )

        // Reload the available properties once a new contact property has been added
        setFragmentResultListener("contact.property.add.edit.result") { _, _ ->
            val typeArgs = args.type
            // The node is read again when the result arrives rather than reused from
            // onViewCreated, so the refresh sees the builder state as it is at that moment.
            val currentNodeArgs = navViewModel.uiState.value?.currentNode
            viewModel.dispatch(
                ChatbotBuilderLeadgenPropertyAddEditUiAction.RefreshProperties(
                    type = typeArgs,
                    actions = currentNodeArgs?.actions ?: listOf(),
                )
            )
        }
    }

    @Composable
    override fun Compose() {
        BottomSheet({
            ChatbotBuilderLeadgenPropertyAddEditScreen(viewModel = viewModel)
        })
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Effects not listed here are ignored.
        when (uiEffect) {
            is ChatbotBuilderLeadgenPropertyAddEditViewModel.NavigateBackUiEffect -> findNavController().navigateUp()
            ChatbotBuilderLeadgenPropertyAddEditViewModel.OpenAddNewPropertyUiEffect -> {
                val deepLinkRequest = NavDeeplinkType.ADD_NEW_CONTACT_PROPERTY.getDeeplinkRequest(requireContext())
                findNavController().navigateScreen(deepLinkRequest)
            }
            is ChatbotBuilderLeadgenPropertyAddEditViewModel.SaveLeadgenPropertyUiEffect -> {
                // Only id, text and type reach the builder; it is updated before the sheet
                // navigates up, so the previous screen finds the new or changed property already
                // in its state.
                navViewModel.dispatch(
                    ChatbotBuilderAction.AddOrUpdateLeadgenProperty(
                        id = uiEffect.state.id,
                        text = uiEffect.state.text,
                        type = uiEffect.state.type,
                    )
                )
                findNavController().navigateUp()
            }
            else -> {}
        }
    }
}
