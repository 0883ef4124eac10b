/*
 * Renders the chatbot options sheet from uiState and turns every tap into an action passed to
 * dispatchAction. It keeps no state of its own. The header shows uiState.name, and a section below
 * holds four cells in a fixed order: active switch, edit, conversations, delete. Toggling,
 * navigation and deletion all happen in whatever handles the dispatched actions, not here.
 */
package com.zenlalin.android.feature.aichatbot.listoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.zenlalinColors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsUiAction
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsUiState

/**
 * Options of one AI chatbot: switch it on or off, edit it, see its conversations or delete it.
 */
@Composable
fun AiChatbotListOptionsScreen(
    uiState: AiChatbotListOptionsUiState,
    dispatchAction: (AiChatbotListOptionsUiAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The cancel button only dispatches Cancel; closing the sheet is left to the action's
        // handler.
        BottomSheetHeader(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
            title = uiState.name,
            onCancelClick = { dispatchAction.invoke(AiChatbotListOptionsUiAction.Cancel) }
        )
        // The cells reach SectionCell's vararg through the spread operator, in display order. The
        // switch cell dispatches ActiveChatbotChanged with the opposite of the current isActive,
        // so with isActive true a tap requests false. Its selected value is read from uiState, so
        // the switch only changes once new state arrives. Delete dispatches TryDeleteChatbot and
        // is the only cell with its text and icon in red500.
        SectionCell(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            cells = *arrayOf(
                ActionCellData(
                    text = stringResource(id = R.string.general_switch_active),
                    onClick = { dispatchAction.invoke(AiChatbotListOptionsUiAction.ActiveChatbotChanged(!uiState.isActive)) },
                    selected = uiState.isActive,
                ),
                ActionCellData(
                    text = stringResource(id = R.string.general_edit),
                    onClick = { dispatchAction.invoke(AiChatbotListOptionsUiAction.EditChatbot) },
                    icon = painterResource(id = R.drawable.ic_edit_outline),
                    iconColor = MaterialTheme.zenlalinColors.grey900,
                ),
                ActionCellData(
                    text = stringResource(id = R.string.ai_chatbot_list_options_conversations),
                    onClick = { dispatchAction.invoke(AiChatbotListOptionsUiAction.OpenConversations) },
                    icon = painterResource(id = R.drawable.ic_conversation_bubble),
                    iconColor = MaterialTheme.zenlalinColors.grey900,
                ),
                ActionCellData(
                    text = stringResource(id = R.string.general_delete),
                    onClick = { dispatchAction.invoke(AiChatbotListOptionsUiAction.TryDeleteChatbot) },
                    textColor = MaterialTheme.zenlalinColors.red500,
                    icon = painterResource(id = R.drawable.ic_trash_outline),
                    iconColor = MaterialTheme.zenlalinColors.red500,
                ),
            )
        )
    }
}
