/*
 * Lists the chatbots of the type given in the navigation arguments and sends taps and view-model
 * effects to other screens. The view model is scoped to the chatbot_navigation graph, so it lives
 * as long as that graph's back stack entry rather than this fragment. initView sets the title and
 * the button listeners. onViewModelReady attaches the adapter and dispatches the first fetch. Each
 * rendered state replaces the adapter's list and may draw an alert box. Each effect resets the
 * progress and error views and can open the onboarding or subscription screens.
 */
package com.zenlalin.android.feature.chatbot.list

import android.view.ViewGroup

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.view.AlertBoxView
import com.zenlalin.android.common.ui.view.TopBarWithElevationOnNestedScroll
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
import com.zenlalin.android.core.data.subscription.uiffect.OpenAppleSubscriptionUiEffect
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.list.adapter.ChatbotAdapter
import com.zenlalin.android.feature.chatbot.list.mvi.ChatbotListUiAction
import com.zenlalin.android.feature.chatbot.list.mvi.ChatbotListUiState
import com.zenlalin.android.feature.chatbot.list.mvi.ChatbotListViewModel
import com.zenlalin.android.feature.databinding.FragmentChatbotListBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotListFragment :
    Hilt_ChatbotListFragment<FragmentChatbotListBinding, ChatbotListViewModel, ChatbotListUiState, ChatbotListUiAction>() {

    override val viewModel: ChatbotListViewModel by hiltNavGraphViewModels(R.id.chatbot_navigation)

    private val args: ChatbotListFragmentArgs by navArgs()
    /**
     * The adapter is a fragment field, so one instance outlives each view, and tapping a row calls
     * openChatbotOptions.
     */
    private var adapter: ChatbotAdapter = ChatbotAdapter(::openChatbotOptions)

    override fun getViewBinding(container: ViewGroup?) = FragmentChatbotListBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.titleTextView.setText(
            when (args.type) {
                // Only CHATBOT_MULTI_LEVEL gets the chatbot header, and every other type gets the
                // auto-messages title.
                ChatbotType.CHATBOT_MULTI_LEVEL -> com.zenlalin.android.common.ui.R.string.chatbot_list_header_chatbots
                else -> com.zenlalin.android.common.ui.R.string.settings_button_auto_messages
            }
        )

        // The toolbar wrapper's elevation follows the nested scroll position.
        binding.nestedScrollView.setOnScrollChangeListener(TopBarWithElevationOnNestedScroll(binding.toolbarWrapper))
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.help.setOnClickListener {
            findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(createHelpLocalizedUrl("/chatbot/")))
        }
        // Retry from the error screen dispatches the same fetch again with the type from the
        // arguments.
        binding.errorScreenView.onButtonClicked { viewModel.dispatch(ChatbotListUiAction.FetchChatbots(args.type)) }
    }

    override fun onViewModelReady() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        viewModel.dispatch(ChatbotListUiAction.FetchChatbots(args.type))
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the RecyclerView is detached from it here so the
        // adapter does not keep the destroyed view reachable.
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    override fun onUiStateRender(uiState: ChatbotListUiState) {
        adapter.submitList(uiState.chatbots)
        renderAlertBox(uiState)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Each effect sets both flags again: any effect other than Loading hides the progress bar,
        // and any effect other than ErrorFatal hides the error screen.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
        // Effect types not matched below only change the two visibilities above.
        when (uiEffect) {
            is ChatbotListViewModel.ShowChatbotOnboardingUiEffect -> {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(StepOnboardingType.Chatbot))
            }
            is OpenAppleSubscriptionUiEffect -> findNavController().navigateScreen(NavigationMainDirections.actionGlobalToAppleSubscription())
        }
    }

    /**
     * Only the inner chatbot is passed to the options sheet, not its statistics.
     */
    private fun openChatbotOptions(chatbot: ChatbotItemWithStatistics) {
        findNavController().navigateScreen(
            ChatbotListFragmentDirections.actionChatbotListFragmentToChatbotOptionsBottomSheetFragment(
                chatbot.chatbot
            )
        )
    }

    private fun renderAlertBox(uiState: ChatbotListUiState) {
        // When alertBoxState is null nothing is set, so whatever content the compose view already
        // holds stays in place.
        uiState.alertBoxState?.let { alertBox ->
            binding.alertBoxComposeView.setComposeContent {
                AlertBox(
                    icon = painterResource(com.zenlalin.android.common.ui.R.drawable.ic_info_filled),
                    title = stringResource(alertBox.title, alertBox.usedText).asHtml().toString(),
                    description = stringResource(alertBox.description),
                    color = when (alertBox.color) {
                        // DANGER gets red tokens, and every other color value falls back to
                        // yellow.
                        AlertBoxView.ColorEnum.DANGER -> AlertBoxColorTokens.red()
                        else -> AlertBoxColorTokens.yellow()
                    },
                    buttonText = stringResource(com.zenlalin.android.common.ui.R.string.general_upgrade),
                    onButtonClick = { viewModel.dispatch(ChatbotListUiAction.OpenBilling) }
                )
            }
        }
    }
}
