/*
 * Shows a full-screen bottom sheet that lists chatbot templates for the chatbot type given in the
 * navigation arguments, and turns a tap on a template into a request to create a chatbot from it.
 * The view model is scoped to the chatbot navigation graph, so other screens in that graph share
 * the same instance. Data moves one way: user actions are dispatched to the view model, each
 * rendered state replaces the adapter's list, and one-off effects drive the loading overlay and
 * the move to the builder once a chatbot exists. Templates are fetched again when a package-update
 * result arrives.
 */
package com.zenlalin.android.feature.chatbot.template

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.skydoves.balloon.Balloon
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dismissWithDelay
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.template.adapter.ChatbotTemplateAdapter
import com.zenlalin.android.feature.chatbot.template.mvi.ChatbotTemplateUiAction
import com.zenlalin.android.feature.chatbot.template.mvi.ChatbotTemplateUiState
import com.zenlalin.android.feature.databinding.BottomSheetChatbotTemplateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotTemplateBottomSheet :
    Hilt_ChatbotTemplateBottomSheet<BottomSheetChatbotTemplateBinding, ChatbotTemplateViewModel, ChatbotTemplateUiState, ChatbotTemplateUiAction>() {

    /**
     * Holds the tooltip currently on screen, so opening another hint dismisses the previous one
     * first.
     */
    private var visibleTooltip: Balloon? = null

    override val viewModel: ChatbotTemplateViewModel by hiltNavGraphViewModels(R.id.chatbot_navigation)

    private val args: ChatbotTemplateBottomSheetArgs by navArgs()

    private val adapter by lazy {
        ChatbotTemplateAdapter(
            onItemClick = { template ->
                viewModel.dispatch(ChatbotTemplateUiAction.CreateChatbotFromTemplate(template))
            },
            onHintClick = { tooltip, anchor ->
                visibleTooltip?.dismiss()

                visibleTooltip = tooltip
                tooltip.showAtCenter(anchor)
            }
        )
    }

    override fun getViewBinding(container: ViewGroup?): BottomSheetChatbotTemplateBinding {
        return BottomSheetChatbotTemplateBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    override fun initView() {
        super.initView()
        with(binding) {
            header.setArrowBackClick { findNavController().navigateUp() }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }
    }

    override fun onViewModelReady() {
        viewModel.dispatch(ChatbotTemplateUiAction.FetchTemplates(args.chatbotType))

        // When a result arrives under this key, the templates for the same chatbot type are
        // fetched again.
        setFragmentResultListener(
            "key.package.updated.success"
        ) { _, _ ->
            viewModel.dispatch(ChatbotTemplateUiAction.FetchTemplates(args.chatbotType))
        }
    }

    override fun onUiStateRender(uiState: ChatbotTemplateUiState) {
        adapter.submitList(uiState.templates)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any effect other than InnerLoading hides the overlay, including the created effect, so
        // loading ends as soon as any other effect arrives.
        binding.progressElevatedLayout.isVisible = uiEffect is UiEffect.InnerLoading

        when (uiEffect) {
            is ChatbotTemplateViewModel.ChatbotCreatedUiEffect -> {
                // The sheet is dismissed after a delay while navigation to the builder starts. The
                // new chatbot's id is passed on, and statistics are not forced open.
                dismissWithDelay()
                findNavController().navigateScreen(
                    ChatbotTemplateBottomSheetDirections
                        .actionChatbotTemplateBottomSheetToChatbotBuilderRootFragment(
                            chatbotId = uiEffect.id,
                            forceOpenStatistics = false
                        )
                )
            }
        }
    }
}
