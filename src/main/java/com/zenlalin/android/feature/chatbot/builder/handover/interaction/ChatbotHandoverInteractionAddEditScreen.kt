/*
 * Draws the handover interaction add/edit bottom sheet in Compose: a header, text fields for the
 * name, the online reply and the offline reply, and a save button. The screen collects the view
 * model's state and recomposes with each new value. The content never changes state itself; it
 * turns every edit or click into a UiAction sent through dispatch, so validation and saving stay
 * in the view model. Error texts and the save button's enabled flag are read directly from that
 * state.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.interaction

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.edittext.ZenlalinEditText
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction.NameTextChanged
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction.NavigateBack
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction.OfflineTextChanged
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction.OnlineTextChanged
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction.OpenHelp
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiAction.Save
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditUiState
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditViewModel

@Composable
fun ChatbotHandoverInteractionAddEditScreen(
    viewModel: ChatbotHandoverInteractionAddEditViewModel
) {
    // collectAsState is called without an initial value, which requires uiStateFlow to be a
    // StateFlow. Its current value is shown at once, and every later emission recomposes the
    // sheet.
    val state by viewModel.uiStateFlow.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is general_edit when state.isEdit is true and general_add otherwise. The help
        // and cancel buttons only dispatch actions, so closing the sheet depends on how the view
        // model handles NavigateBack.
        BottomSheetHeader(
            title = stringResource(if (state.isEdit) R.string.general_edit else R.string.general_add),
            rightButtonIcon = R.drawable.ic_help,
            rightButtonClick = { viewModel.dispatch(OpenHelp) },
            onCancelClick = { viewModel.dispatch(NavigateBack) }
        )
        // Passing the dispatch function instead of the view model lets the preview supply a no-op
        // lambda.
        ChatbotHandoverInteractionAddEditContent(
            uiState = state,
            dispatchAction = viewModel::dispatch
        )
    }
}

@Composable
private fun ChatbotHandoverInteractionAddEditContent(
    uiState: ChatbotHandoverInteractionAddEditUiState,
    dispatchAction: (ChatbotHandoverInteractionAddEditUiAction) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The field shows uiState.nameText, so typed text appears only once the view model puts it
        // back into the state. The clear button sends an empty string through the same
        // NameTextChanged action as typing.
        ZenlalinEditText(
            value = uiState.nameText,
            placeholderText = stringResource(R.string.chatbot_builder_interaction_handover_placeholder_name),
            onValueChange = {
                dispatchAction(NameTextChanged(it))
            },
            onClearText = { dispatchAction(NameTextChanged("")) },
            headerText = stringResource(R.string.chatbot_builder_interaction_name),
            errorText = if (uiState.nameTextError) {
                // When nameTextError is true this string is shown under the field. A null
                // errorText means no error is shown.
                stringResource(R.string.general_empty_field)
            } else {
                null
            },
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            )
        )

        // The online reply field follows the same pattern, with OnlineTextChanged and
        // onlineTextError.
        ZenlalinEditText(
            value = uiState.onlineText,
            placeholderText = stringResource(R.string.chatbot_builder_handover_online_inbox_default),
            onValueChange = {
                dispatchAction(OnlineTextChanged(it))
            },
            onClearText = { dispatchAction(OnlineTextChanged("")) },
            headerText = stringResource(R.string.chatbot_builder_handover_online_label_reply),
            errorText = if (uiState.onlineTextError) {
                stringResource(R.string.general_empty_field)
            } else {
                null
            },
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            )
        )

        // The offline reply field follows the same pattern, with OfflineTextChanged and
        // offlineTextError.
        ZenlalinEditText(
            value = uiState.offlineText,
            placeholderText = stringResource(R.string.chatbot_builder_handover_offline_inbox_default),
            onValueChange = {
                dispatchAction(OfflineTextChanged(it))
            },
            onClearText = { dispatchAction(OfflineTextChanged("")) },
            headerText = stringResource(R.string.chatbot_builder_handover_offline_label_reply),
            errorText = if (uiState.offlineTextError) {
                stringResource(R.string.general_empty_field)
            } else {
                null
            },
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            )
        )

        // The weighted spacer takes any height the Column has left over, which pushes the save
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        ZenlalinButton(
            text = stringResource(R.string.general_save),
            style = ButtonStyleTokens.containedPrimary(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                ),
            enabled = uiState.wasEdited || !uiState.isEdit,
            onClick = {
                dispatchAction(Save)
            }
        )
    }
}

@Preview
@Composable
fun ChatbotHandoverInteractionAddEditContentPreview(
    darkTheme: Boolean = false
) {
    // The preview uses a default-constructed state and ignores every action. darkTheme switches
    // the theme and is false by default.
    ZenlalinTheme(darkTheme) {
        ChatbotHandoverInteractionAddEditContent(ChatbotHandoverInteractionAddEditUiState()) {}
    }
}
