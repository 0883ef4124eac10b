/*
 * Renders a bottom-sheet form for entering an email address for a chatbot handover, and sends all
 * user input to a view model as actions. The stateful entry point collects the view model's UI
 * state and passes it, with the dispatch function, to a stateless content composable, which the
 * preview drives with a default state. State flows down into the widgets, and every edit, clear,
 * save or cancel goes back up as an action, so this code never changes state itself.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi.ChatbotHandoverForwardUiAction
import com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi.ChatbotHandoverForwardUiState
import com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi.ChatbotHandoverForwardViewModel

@Composable
fun ChatbotHandoverForwardScreen(viewModel: ChatbotHandoverForwardViewModel) {
    // collectAsState triggers recomposition on each new emission, so the field text, error message
    // and Save enablement always show the latest state.
    val uiState by viewModel.uiStateFlow.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Cancel only dispatches NavigateBack, so the view model decides how the sheet is
        // dismissed.
        BottomSheetHeader(
            title = stringResource(R.string.chatbot_builder_handover_to_email),
            onCancelClick = { viewModel.dispatch(ChatbotHandoverForwardUiAction.NavigateBack) }
        )
        // Passing viewModel::dispatch keeps the content free of any view model reference, so the
        // preview can use a no-op lambda instead.
        ChatbotHandoverForwardContent(uiState, viewModel::dispatch)
    }
}

@Preview
@Composable
internal fun ChatbotHandoverForwardContentPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // With a default state and an empty lambda, interactions in the preview have no effect.
        ChatbotHandoverForwardContent(ChatbotHandoverForwardUiState(), {})
    }
}

@Composable
internal fun ChatbotHandoverForwardContent(
    uiState: ChatbotHandoverForwardUiState,
    dispatchAction: (ChatbotHandoverForwardUiAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The alert is padded on all sides, while the field below is padded only at start and end,
        // so the gap between them comes from the alert's bottom padding.
        AlertBox(
            icon = painterResource(id = R.drawable.ic_info_filled),
            description = stringResource(id = R.string.chatbot_builder_handover_email_alertbox),
            color = AlertBoxColorTokens.blue(),
            modifier = Modifier
                .padding(MaterialTheme.spacing.medium)
        )
        // The shown text comes only from emailText in state, so a keystroke appears only after the
        // view model emits it back. Clearing sends EmailTextChanged with an empty string, so
        // clearing is handled like any other edit. The error message depends only on
        // emailTextError in state, not on any check done here.
        ZenlalinEditText(
            value = uiState.emailText,
            headerText = stringResource(id = R.string.chatbot_builder_leadgen_contact_property_email),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            ),
            onValueChange = { dispatchAction(ChatbotHandoverForwardUiAction.EmailTextChanged(it)) },
            placeholderText = stringResource(id = R.string.conversation_detail_channel_selector_email),
            onClearText = { dispatchAction(ChatbotHandoverForwardUiAction.EmailTextChanged("")) },
            errorText = if (uiState.emailTextError) stringResource(id = R.string.visitor_detail_error_email_not_valid) else null,
        )
        // The weighted spacer takes up the leftover height in the column, which pushes the button
        // to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Save stays disabled until the state reports wasEdited. A click only dispatches Save and
        // leaves the outcome to the view model.
        ZenlalinButton(
            text = stringResource(id = R.string.general_save),
            onClick = { dispatchAction(ChatbotHandoverForwardUiAction.Save) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                ),
            enabled = uiState.wasEdited,
            style = ButtonStyleTokens.containedPrimary()
        )
    }
}
