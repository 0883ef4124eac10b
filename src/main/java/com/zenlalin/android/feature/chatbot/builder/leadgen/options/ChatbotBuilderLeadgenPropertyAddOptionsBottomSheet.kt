/*
 * Shows a full-screen bottom sheet that lists the lead-gen property types that can still be added
 * to the builder's current node, and passes the picked type to the shared view model. Each render
 * rebuilds the rows from the ChatbotBuilder state. Tapping a row dispatches OpenAddLeadgenProperty
 * and then pops back, so the previous screen handles the addition.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.options

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.leadgen.IconRowWithTooltipView
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderLeadgenPropertyAddOptionsBottomSheet :
    Hilt_ChatbotBuilderLeadgenPropertyAddOptionsBottomSheet<BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding, ChatbotBuilderViewModel, ChatbotBuilder, ChatbotBuilderAction>() {

    /**
     * Scoped to the chatbot_builder_navigation graph, so this sheet shares one view model and its
     * state with the other builder screens in that graph.
     */
    override val viewModel by hiltNavGraphViewModels<ChatbotBuilderViewModel>(R.id.chatbot_builder_navigation)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    override fun getViewBinding(
        container: ViewGroup?
    ) = BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding.inflate(layoutInflater, container, false)

    override fun onViewModelReady() {
        binding.header.setArrowBackClick {
            findNavController().navigateUp()
        }
    }

    /**
     * This sheet reacts to no UI effects; all its output goes through dispatch and navigation.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) = Unit

    override fun onUiStateRender(uiState: ChatbotBuilder) {
        with(binding) {
            // Clearing first keeps repeated renders from stacking duplicate rows.
            contactPropertiesWrapper.removeAllViews()

            getAvailableLeadgenProperties(uiState).forEach { leadgenPropertyType ->
                contactPropertiesWrapper.addView(IconRowWithTooltipView(requireContext()).apply {
                    // Resolved once, so the same text serves as the row description and is also
                    // sent with the action.
                    val placeholderText = requireContext().getString(leadgenPropertyType.placeholderText)
                    // A missing drawable stops rendering the remaining rows
                    setup(
                        iconRes = ContextCompat.getDrawable(requireContext(), leadgenPropertyType.iconRes) ?: return,
                        text = requireContext().getString(leadgenPropertyType.textRes),
                        description = placeholderText,
                        background = ContextCompat.getDrawable(requireContext(), leadgenPropertyType.cellType.backgroundRes) ?: return
                    ) {
                        viewModel.dispatch(
                            newAction = ChatbotBuilderAction.OpenAddLeadgenProperty(leadgenPropertyType, placeholderText)
                        )
                        // The action is dispatched first; the sheet then closes, leaving the
                        // screen below to act on it.
                        findNavController().navigateUp()
                    }
                })
            }
        }
    }

    /**
     * Name, Email and Phone are dropped once the current node already holds a LeadgenProperty
     * action of that type. ContactProperty is never filtered out here and is only gated by
     * contactPropertiesEnabled. For example, with an Email action present and the flag off, the
     * rows are Name and Phone.
     */
    private fun getAvailableLeadgenProperties(
        uiState: ChatbotBuilder
    ) = listOfNotNull(
        ChatbotNode.Action.LeadgenProperty.Type.Name,
        ChatbotNode.Action.LeadgenProperty.Type.Email,
        ChatbotNode.Action.LeadgenProperty.Type.Phone,
        if (viewModel.contactPropertiesEnabled) ChatbotNode.Action.LeadgenProperty.Type.ContactProperty(ContactProperty.fake()) else null
    ).filterNot { leadgenProperty ->
        uiState.currentNode.actions.any { leadgenAction ->
            leadgenAction is ChatbotNode.Action.LeadgenProperty && (leadgenAction.type == leadgenProperty && leadgenProperty !is ChatbotNode.Action.LeadgenProperty.Type.ContactProperty)
        }
    }.decorateWithCells()
}
