/*
 * Shows a full-screen bottom sheet for editing a chatbot's lead-generation GDPR setting, which
 * starts from the navigation arguments. When the view is created, the arguments go to this
 * screen's own view model as ProvideData. The composed content then renders that view model's
 * state and sends user actions back to it. When the view model emits a save effect, the values are
 * forwarded as UpdateGdpr to the builder view model shared across the navigation graph, and the
 * sheet closes.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.core.data.chatbot.ChatbotBuilderLeadgenGdprUiState
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi.ChatbotBuilderLeadgenGdprUiAction
import com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi.ChatbotBuilderLeadgenGdprViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderLeadgenGdprBottomSheet :
    Hilt_ChatbotBuilderLeadgenGdprBottomSheet<ChatbotBuilderLeadgenGdprViewModel, ChatbotBuilderLeadgenGdprUiState, ChatbotBuilderLeadgenGdprUiAction>() {

    override val viewModel: ChatbotBuilderLeadgenGdprViewModel by viewModels()
    private val args: ChatbotBuilderLeadgenGdprBottomSheetArgs by navArgs()
    /**
     * Scoped to the chatbot_builder_navigation graph rather than this fragment, so the update
     * reaches the model that other screens of that graph use and lives on after this sheet is
     * popped.
     */
    private val navViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every onViewCreated, so the arguments are sent again whenever the view is
        // recreated.
        viewModel.dispatch(ChatbotBuilderLeadgenGdprUiAction.ProvideData(
            args.enabled,
            args.url,
            args.gdprMessage
        ))
    }

    @Composable
    override fun Compose() {
        BottomSheet({
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Cancelling only navigates up, so nothing is forwarded to the shared builder
                // model.
                BottomSheetHeader(
                    title = stringResource(com.zenlalin.android.common.ui.R.string.chatbot_builder_leadgen_gdpr_button_label),
                    onCancelClick = { findNavController().navigateUp() }
                )

                // Collecting as state makes the content recompose whenever the view model
                // publishes a new state.
                val uiState = viewModel.uiStateFlow.collectAsState().value
                ChatbotBuilderLeadgenGdprContent(uiState, viewModel::dispatch)
            }
        })
    }

    /**
     * Only the save effect is handled, and any other effect is ignored.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is ChatbotBuilderLeadgenGdprViewModel.SaveGdprChangeToChatbotUiEffect -> {
                // The edited values are handed to the shared builder model before the sheet is
                // closed.
                navViewModel.dispatch(ChatbotBuilderAction.UpdateGdpr(uiEffect.enabled, uiEffect.url, uiEffect.gdprMessage))
                findNavController().navigateUp()
            }
        }
    }
}
