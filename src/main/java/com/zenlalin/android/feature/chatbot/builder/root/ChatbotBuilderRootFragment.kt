/*
 * Root screen of the chatbot builder: it loads a chatbot from the navigation arguments and shows a
 * toolbar with a three-segment control, publish and unpublish buttons, an add button and a node
 * detail view. User clicks become ChatbotBuilderAction dispatches to a view model scoped to the
 * whole builder navigation graph. State renders decide which buttons show. One-off UiEffects drive
 * the loader, error screen, snackbars and navigation. Both the toolbar up arrow and the system
 * back button go through checkAndNavigateUp, which asks before leaving an edited chatbot.
 */
package com.zenlalin.android.feature.chatbot.builder.root

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderCommonUiEffectCoordinator
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.FragmentChatbotBuilderRootBinding
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.common.ui.R as CommonUiR

@AndroidEntryPoint
class ChatbotBuilderRootFragment :
    Hilt_ChatbotBuilderRootFragment<FragmentChatbotBuilderRootBinding, ChatbotBuilderViewModel, ChatbotBuilder, ChatbotBuilderAction>(),
    IOBackPressed {

    /**
     * Scoped to the chatbot_builder_navigation graph, so every destination that requests it the
     * same way gets this instance for as long as the graph stays on the back stack.
     */
    override val viewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    private val args: ChatbotBuilderRootFragmentArgs by navArgs()

    /**
     * Lazy, so the coordinator is built on the first non-statistics effect, when the fragment is
     * already attached.
     */
    private val commonUiEffectCoordinator by lazy {
        ChatbotBuilderCommonUiEffectCoordinator(this)
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; the presenter is first
     * built inside checkAndNavigateUp.
     */
    private val dialogPresenter: DialogPresenter by lazy {
        DialogPresenter(requireContext())
    }

    override fun getViewBinding(container: ViewGroup?) = FragmentChatbotBuilderRootBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.toolbarWithControls.moreButton.setOnClickListener {
            findNavController().navigateScreen(ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderOptionsBottomSheetFragment())
        }
        binding.publishButton.setOnClickListener {
            viewModel.dispatch(ChatbotBuilderAction.PublishChatbot)
        }
        binding.unPublishButton.setOnClickListener {
            viewModel.dispatch(ChatbotBuilderAction.UnPublishChatbot)
        }
        // Retry sends the same ProvideData as onViewModelReady, so a failed load repeats with
        // identical arguments.
        binding.errorScreenView.onButtonClicked {
            viewModel.dispatch(ChatbotBuilderAction.ProvideData(args.chatbotId, args.forceOpenStatistics))
        }
        // The order of addButton calls sets the segment order; design comes first and gets no
        // click callback.
        binding.toolbarWithControls.segmentedControl.addButton(CommonUiR.string.chatbot_builder_design)
        binding.toolbarWithControls.segmentedControl.addButton(CommonUiR.string.chatbot_builder_statistics_title) {
            viewModel.midTermEventOccurred("chatbot-builder.segmented-button.statistics")
            openStatistics()
        }
        binding.toolbarWithControls.segmentedControl.addButton(CommonUiR.string.chatbot_builder_settings) {
            viewModel.midTermEventOccurred("chatbot-builder.segmented-button.conditions")
            findNavController().navigateScreen(ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment())
        }
    }

    /**
     * The listener key must match the key the sending screen uses, or RefreshAppConfig is never
     * dispatched.
     */
    override fun onViewModelReady() {
        viewModel.dispatch(ChatbotBuilderAction.ProvideData(args.chatbotId, args.forceOpenStatistics))
        binding.chatbotNodeDetailView.bind(this, this.viewModel, viewLifecycleOwner)
        setFragmentResultListener("key.package.updated.success") { _, _ ->
            viewModel.dispatch(ChatbotBuilderAction.RefreshAppConfig)
        }
    }

    /**
     * Runs on every state emission, so the add listener is replaced each time rather than stacked.
     * isInvisible keeps the publish button's space, so with isActive true it is hidden but still
     * holds its place while unpublish shows; with isActive false unpublish is removed from layout
     * entirely.
     */
    override fun onUiStateRender(uiState: ChatbotBuilder) {
        setupToolbar(uiState.title, true, ::checkAndNavigateUp)
        binding.addButton.setOnClickListener {
            viewModel.dispatch(ChatbotBuilderAction.OpenAddOptions)
        }
        binding.publishButton.isInvisible = uiState.isActive
        binding.unPublishButton.isVisible = uiState.isActive
        binding.addButton.isVisible = uiState.type == ChatbotType.CHATBOT_MULTI_LEVEL
    }

    /**
     * Any effect except ForceOpenStatisticsUiEffect resets every indicator at once. For example,
     * UiEffect.Loading shows the loader and hides the error screen and elevated progress, and
     * stops both button spinners. ForceOpenStatisticsUiEffect only navigates and leaves them as
     * they were.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is ChatbotBuilderViewModel.ForceOpenStatisticsUiEffect -> {
                openStatistics()
            }
            else -> {
                loader?.isVisible = uiEffect is UiEffect.Loading
                binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
                binding.progressElevatedLayout.isVisible = uiEffect is ChatbotBuilderViewModel.SaveHardLoadingUiEffect
                binding.publishButton.setLoading(uiEffect is ChatbotBuilderViewModel.ChatbotPublishStatusChangingUiEffect)
                binding.unPublishButton.setLoading(uiEffect is ChatbotBuilderViewModel.ChatbotPublishStatusChangingUiEffect)
                // The lambda holds this screen's own handling and is passed to the coordinator
                // along with the effect. Effects matching none of its branches do nothing here.
                commonUiEffectCoordinator.onUiEffect(uiEffect) {
                    when {
                        // ChatbotSaved is matched by equality, the other cases by type.
                        uiEffect == ChatbotBuilderViewModel.ChatbotSaved -> {
                            binding.container.showActionSnackBar(getString(CommonUiR.string.chatbot_builder_change_saved), getString(android.R.string.ok), anchor = binding.publishButton)
                        }
                        uiEffect is ChatbotBuilderViewModel.ChatbotPublishStatusChangedUiEffect -> {
                            // A finished publish or unpublish leaves the builder instead of
                            // staying on it.
                            findNavController().navigateUp()
                        }
                        uiEffect is UiEffect.ErrorWithMsg -> {
                            binding.container.showActionSnackBar(getString(uiEffect.stringRes), getString(android.R.string.ok), anchor = binding.publishButton)
                        }
                    }
                }
            }
        }
    }

    private fun openStatistics() {
        findNavController().navigateScreen(ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment())
    }

    /**
     * A null state counts as unedited and leaves at once. When edited, the dialog type follows the
     * chatbot type. The first callback dispatches PublishChatbot without navigating; the second
     * navigates up and keeps the edits unpublished.
     */
    fun checkAndNavigateUp() {
        if (viewModel.uiState.value?.wasEdited == true) {
            dialogPresenter.show(
                if (viewModel.uiState.value?.type == ChatbotType.CHATBOT_MULTI_LEVEL) {
                    DialogType.CHATBOT_BUILDER_CHATBOT_EDITED_NOT_PUBLISHED
                } else {
                    DialogType.CHATBOT_BUILDER_AUTO_MESSAGE_EDITED_NOT_PUBLISHED
                },
                { viewModel.dispatch(ChatbotBuilderAction.PublishChatbot) },
                { findNavController().navigateUp() }
            )
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * The system back button takes the same confirmation path as the toolbar up arrow.
     */
    override fun onBackPressed() {
        checkAndNavigateUp()
    }

}
