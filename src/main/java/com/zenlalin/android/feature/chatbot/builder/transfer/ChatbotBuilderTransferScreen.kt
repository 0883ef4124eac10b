/*
 * Renders the form for setting up a chatbot transfer button: a name field, a target-chatbot picker
 * and a save button, with optional alert boxes above them. The screen keeps no state of its own.
 * Every value shown is read from the ChatbotBuilderTransferUiState passed in. Every user input
 * goes back as a ChatbotBuilderTransferUiAction through viewModel.dispatch, so a change reaches
 * the screen only after the view model updates the state and it recomposes.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderAlertBoxType
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiState
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferViewModel

/**
 * Takes the state and the view model separately, so what is drawn depends only on uiState, while
 * viewModel is used only to dispatch actions.
 */
@Composable
internal fun ChatbotBuilderTransferScreen(
    uiState: ChatbotBuilderTransferUiState,
    viewModel: ChatbotBuilderTransferViewModel
) {
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.medium)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two alerts check independent flags, so both can appear at once: yellow for a
        // transfer to the same chatbot, red for a target that is not valid.
        if (uiState.showSameChatbotAlert) {
            AlertBox(
                icon = painterResource(R.drawable.ic_info_filled),
                description = stringResource(ChatbotBuilderAlertBoxType.CHATBOT_TRANSFER_TO_SAME_CHATBOT.description),
                color = AlertBoxColorTokens.yellow()
            )
        }

        if (uiState.showTargetChatbotMissing) {
            AlertBox(
                icon = painterResource(R.drawable.ic_info_filled),
                description = stringResource(ChatbotBuilderAlertBoxType.CHATBOT_TRANSFER_NOT_VALID.description),
                color = AlertBoxColorTokens.red()
            )
        }

        // Clearing sends ButtonTextChanged with an empty string instead of a separate action, so
        // typing and clearing reach the view model the same way. Input is capped at 35 characters.
        // buttonTextError holds a string resource id that is resolved here only when it is
        // non-null.
        ZenlalinEditText(
            value = uiState.buttonText,
            placeholderText = stringResource(R.string.chatbot_builder_interaction_placehoder_name),
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            onValueChange = {
                viewModel.dispatch(
                    ChatbotBuilderTransferUiAction.ButtonTextChanged(it)
                )
            },
            onClearText = {
                viewModel.dispatch(
                    ChatbotBuilderTransferUiAction.ButtonTextChanged("")
                )
            },
            maxLength = 35,
            headerText = stringResource(R.string.chatbot_builder_chatbot_transfer_name),
            errorText = uiState.buttonTextError?.let { stringResource(id = it) },
        )

        // The colour checks isNotBlank while the label checks ifEmpty, so a title made only of
        // spaces is shown as typed but in the grey placeholder colour.
        SectionCell(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            header = stringResource(R.string.chatbot_builder_add_transfer_to_chatbot),
            textColor = if (uiState.chatbotTitle.isNotBlank()) {
                MaterialTheme.colors.grey900
            } else {
                MaterialTheme.colors.grey600
            },
            errorText = uiState.chatbotError,
            cells = *arrayOf(
                ActionCellData(
                    text = uiState.chatbotTitle.ifEmpty { stringResource(R.string.chatbot_builder_chatbot_transfer_select_a_chatbot) },
                    onClick = { viewModel.dispatch(ChatbotBuilderTransferUiAction.OpenChatbotSelect) }
                )
            )
        )

        // With weight and fill = false, the spacer takes only leftover height. This pushes the
        // save button to the bottom on a short form without forcing the column to grow.
        Spacer(modifier = Modifier.weight(1f, fill = false))
        // The button is enabled only when canSave is true, and its spinner shows only for
        // ScreenState.InnerLoading; every other screen state draws a normal button.
        ZenlalinButton(
            text = stringResource(R.string.general_save),
            onClick = { viewModel.dispatch(ChatbotBuilderTransferUiAction.Save) },
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.medium)
                .fillMaxWidth(),
            enabled = uiState.canSave,
            loading = uiState.screenState is ScreenState.InnerLoading,
            style = ButtonStyleTokens.containedPrimary()
        )
    }
}
