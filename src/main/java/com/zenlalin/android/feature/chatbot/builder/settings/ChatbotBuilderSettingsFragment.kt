/*
 * Renders the chatbot builder's settings page: the chatbot title, its list of conditions and an
 * alert about editing conditions, all drawn from ChatbotBuilder state. That state comes from a
 * view model scoped to the builder navigation graph, so the builder screens in that graph use one
 * instance. The overridden hooks split the work: getViewBinding inflates the layout, initView
 * wires the toolbar and list, onUiStateRender redraws from each state, and onDestroyView detaches
 * the list adapter. The toolbar's segmented control moves between design, statistics and this
 * settings view, and back press returns by navigating up.
 */
package com.zenlalin.android.feature.chatbot.builder.settings

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.chatbot.builder.settings.adapter.ChatbotBuilderSettingsAdapter
import com.zenlalin.android.feature.databinding.FragmentChatbotBuilderSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderSettingsFragment
    : Hilt_ChatbotBuilderSettingsFragment<FragmentChatbotBuilderSettingsBinding, ChatbotBuilderViewModel,
    ChatbotBuilder, ChatbotBuilderAction>(), IOBackPressed {

    // Shared with the other builder screens through the navigation graph
    override val viewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(
        com.zenlalin.android.feature.R.id.chatbot_builder_navigation
    )

    // The adapter is created once per fragment instance and outlives each view, which is why
    // onDestroyView has to unhook it from the RecyclerView.
    private val adapter = ChatbotBuilderSettingsAdapter()

    override fun onViewModelReady() {
        // no op
    }

    override fun getViewBinding(container: ViewGroup?) : FragmentChatbotBuilderSettingsBinding {
        return FragmentChatbotBuilderSettingsBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        // The more button opens the options bottom sheet through this screen's own local action.
        binding.toolbarWithControls.moreButton.setOnClickListener {
            val direction = ChatbotBuilderSettingsFragmentDirections
                .actionChatbotBuilderSettingsFragmentToChatbotBuilderOptionsBottomSheetFragment()
            findNavController().navigateScreen(direction)
        }

        // Segments are added in the order design, statistics, settings. The design segment leaves
        // by navigating up rather than to a fixed destination.
        binding.toolbarWithControls.segmentedControl.addButton(R.string.chatbot_builder_design) {
            viewModel.midTermEventOccurred("chatbot-builder.segmented-button.design")
            findNavController().navigateUp()
        }

        // Statistics is reached through a graph-wide action, and an event is reported to the view
        // model before navigating.
        binding.toolbarWithControls.segmentedControl.addButton(R.string.chatbot_builder_statistics_title) {
            viewModel.midTermEventOccurred("chatbot-builder.segmented-button.statistics")
            val direction = ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()
            findNavController().navigateScreen(direction)
        }

        // The settings segment gets no click action because it stands for the screen already
        // shown.
        binding.toolbarWithControls.segmentedControl.addButton(R.string.chatbot_builder_settings)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // The RecyclerView goes away with the view while the adapter field stays with the
        // fragment, so the link between them is cut before super releases the view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onUiStateRender(uiState: ChatbotBuilder) {
        setupToolbar(uiState.title, true)
        // Each render hands the current conditions list to the adapter.
        adapter.submitList(uiState.conditions)

        // The list name put into the alert depends on the chatbot type. A single-level chatbot
        // uses the auto-message settings title, and every other type uses the chatbot list header.
        val listTitle = if (uiState.type == ChatbotType.CHATBOT_SINGLE_LEVEL)
            R.string.settings_auto_message_title else R.string.chatbot_list_header_chatbots

        val messageText = getString(R.string.chatbot_settings_cannot_edit_conditions_alert_box, getString(listTitle))

        // The formatted message is shown as HTML, so markup in the string resource displays as
        // formatting.
        binding.cannotEditConditionsAlertBox.setMessageText(messageText.asHtml())

        // The alert shows only when the state is not basic. Its message is still rebuilt on every
        // render, even while hidden.
        binding.cannotEditConditionsAlertBox.isVisible = uiState.isBasic.not()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // no op
    }

    override fun onBackPressed() {
        findNavController().navigateUp()
    }
}
