/*
 * Shows the options that can be added to a chatbot builder node and passes the chosen one back to
 * the builder flow. Once the view model is ready, the sheet dispatches a Start action with the
 * canAddChild navigation argument and the chatbot type read from the shared builder view model.
 * Each rendered state then sets row icons, paid badges, backgrounds and click handlers. A click
 * dispatches an action to this sheet's own view model, which answers with UI effects. On those
 * effects the sheet closes and forwards the request to the shared builder view model.
 */
package com.zenlalin.android.feature.chatbot.builder.add

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chatbot.ChatbotBuilderAddOptionsUiState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.add.mvi.ChatbotBuilderAddOptionsUiAction
import com.zenlalin.android.feature.chatbot.builder.add.mvi.ChatbotBuilderAddOptionsViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.BottomSheetChatbotBuilderAddOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderAddOptionsBottomSheet :
    Hilt_ChatbotBuilderAddOptionsBottomSheet<BottomSheetChatbotBuilderAddOptionsBinding, ChatbotBuilderAddOptionsViewModel, ChatbotBuilderAddOptionsUiState, ChatbotBuilderAddOptionsUiAction>() {

    /**
     * Scoped to the chatbot_builder_navigation graph, so this sheet gets the builder screen's
     * instance and can both read its state and dispatch to it.
     */
    private val navViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    /**
     * Scoped to this sheet only; it holds the options state and emits the effects handled in
     * onUiEffectReceived.
     */
    override val viewModel: ChatbotBuilderAddOptionsViewModel by viewModels()

    private val args: ChatbotBuilderAddOptionsBottomSheetArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): BottomSheetChatbotBuilderAddOptionsBinding {
        return BottomSheetChatbotBuilderAddOptionsBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.header.setCancelButtonClick {
            findNavController().navigateUp()
        }
    }

    /**
     * Passes both inputs the options view model needs in one Start action.
     */
    override fun onViewModelReady() {
        viewModel.dispatch(
            ChatbotBuilderAddOptionsUiAction.Start(
                canAddChild = args.canAddChild,
                chatbotType = navViewModel.uiState.value?.type ?: ChatbotType.CHATBOT_MULTI_LEVEL
            )
        )
    }

    /**
     * Runs on every state render, so click listeners are replaced each time rather than added
     * again.
     */
    override fun onUiStateRender(uiState: ChatbotBuilderAddOptionsUiState) {
        binding.addActionTextView.setUpsellBadge(
            com.zenlalin.android.common.ui.R.drawable.ic_chatbot_action,
            isActionEnabled = uiState.isActionEnabled
        )
        binding.addActionTextView.setOnClickListener {
            viewModel.dispatch(ChatbotBuilderAddOptionsUiAction.AddAction)
        }

        // Without child rows the action row stands alone and gets the single-cell background;
        // otherwise its background is left unchanged and the child rows follow it.
        if (uiState.canAddChild) {
            setupReplyButtons(uiState)
        } else {
            binding.addActionTextView.setBackgroundResource(com.zenlalin.android.common.ui.R.drawable.bg_cell_single)
        }
    }

    /**
     * Makes the reply, handover, transfer, leadgen and addon rows visible; only this path, taken
     * when canAddChild is true, shows them.
     */
    private fun setupReplyButtons(uiState: ChatbotBuilderAddOptionsUiState) {
        binding.addReplyTextView.apply {
            visibility = View.VISIBLE
        }
        binding.addReplyTextView.setOnClickListener {
            viewModel.dispatch(ChatbotBuilderAddOptionsUiAction.AddReply)
        }
        binding.connectWithAgentTextView.apply {
            visibility = View.VISIBLE
            setBackgroundResource(com.zenlalin.android.common.ui.R.drawable.bg_cell_middle)
            setOnClickListener {
                viewModel.dispatch(ChatbotBuilderAddOptionsUiAction.AddHandover)
            }
        }
        binding.transferChatbotTextView.apply {
            visibility = View.VISIBLE
            setBackgroundResource(com.zenlalin.android.common.ui.R.drawable.bg_cell_middle)
            setOnClickListener {
                viewModel.dispatch(ChatbotBuilderAddOptionsUiAction.AddTransferChatbot)
            }
        }
        binding.leadgenTextView.apply {
            setUpsellBadge(
                com.zenlalin.android.common.ui.R.drawable.ic_leadgen_node,
                isActionEnabled = uiState.isLeadgenEnabled
            )
            visibility = View.VISIBLE
            // Leadgen closes the list only when no addon rows follow it. For example, empty
            // actions give bg_cell_bottom, and any addon gives bg_cell_middle.
            setBackgroundResource(
                if (args.actions.isEmpty()) com.zenlalin.android.common.ui.R.drawable.bg_cell_bottom else com.zenlalin.android.common.ui.R.drawable.bg_cell_middle
            )
        }
        binding.leadgenTextView.setOnClickListener {
            viewModel.dispatch(ChatbotBuilderAddOptionsUiAction.AddLeadgen)
        }
        binding.customActionsContainer.apply {
            visibility = View.VISIBLE
            // Cleared before refilling because this runs on each render; without it, addon rows
            // would pile up in duplicate.
            removeAllViews()
            args.actions.forEachIndexed { position, action ->
                addAddonOption(action, position)
            }
        }
    }

    /**
     * Builds one row in code with the BottomSheet_ActionRow style and appends it to the container.
     * Only the last addon gets the bottom background: with three addons, indexes 0 and 1 get
     * middle and index 2 gets bottom.
     */
    private fun addAddonOption(action: ChatbotAddon, index: Int) {
        TextView(
            requireContext(),
            null,
            0,
            com.zenlalin.android.common.ui.R.style.BottomSheet_ActionRow
        ).apply {
            text = action.title
            setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), com.zenlalin.android.common.ui.R.drawable.ic_box), null, null, null)
            setOnClickListener {
                viewModel.dispatch(ChatbotBuilderAddOptionsUiAction.AddAddon(action))
            }
            setBackgroundResource(if (index == args.actions.lastIndex) com.zenlalin.android.common.ui.R.drawable.bg_cell_bottom else com.zenlalin.android.common.ui.R.drawable.bg_cell_middle)
            binding.customActionsContainer.addView(this)
        }
    }

    /**
     * Sets the start icon and, when the feature is not enabled, the paid badge in the end slot;
     * enabled rows get no end drawable.
     */
    private fun TextView.setUpsellBadge(startDrawableRes: Int, isActionEnabled: Boolean) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), startDrawableRes),
            null,
            if (isActionEnabled) null else ContextCompat.getDrawable(
                requireContext(),
                com.zenlalin.android.common.ui.R.drawable.ic_paid_badge
            ),
            null
        )
        // The end badge keeps its own colours instead of the row's tint
        compoundDrawablesRelative.getOrNull(2)?.setTintList(null)
    }

    /**
     * Each effect first pops this sheet and then dispatches to the graph-scoped builder view
     * model, which outlives the sheet. An interaction effect forwards its data unchanged.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is ChatbotBuilderAddOptionsViewModel.OpenAddInteractionUiEffect -> {
                findNavController().navigateUp()
                navViewModel.dispatch(ChatbotBuilderAction.OpenAddInteraction(uiEffect.data))
            }
            ChatbotBuilderAddOptionsViewModel.OpenAddActionUiEffect -> {
                findNavController().navigateUp()
                navViewModel.dispatch(ChatbotBuilderAction.OpenAddAction)
            }
        }
    }
}
