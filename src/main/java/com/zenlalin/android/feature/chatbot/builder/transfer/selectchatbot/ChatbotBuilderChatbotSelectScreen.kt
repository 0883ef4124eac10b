/*
 * Draws the chatbot picker, with an upgrade alert box shown above the chatbot list when the state
 * holds one. State comes in one way only, from the view model's uiStateFlow. User input goes back
 * only through viewModel.dispatch, as OpenBilling from the alert button or as SelectChatbot from a
 * list tap.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.view.AlertBoxView
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi.ChatbotBuilderChatbotSelectUiAction
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi.ChatbotBuilderChatbotSelectViewModel
import com.zenlalin.android.feature.chatbot.list.ChatbotList

@Composable
fun ChatbotBuilderChatbotSelectScreen(viewModel: ChatbotBuilderChatbotSelectViewModel) {
    // collectAsState triggers a recomposition on each emission, and .value reads the current
    // snapshot.
    val state = viewModel.uiStateFlow.collectAsState().value

    // When alertBoxState is null, no alert is drawn and only the list appears.
    when (state.alertBoxState) {
        null -> Unit
        else -> {
            val icon = painterResource(id = R.drawable.ic_info_filled)
            // The title resource is used as a format string filled with usedText, then passed
            // through asHtml and turned into a plain String for the alert title.
            val text = stringResource(
                id = state.alertBoxState.title,
                state.alertBoxState.usedText)
                .asHtml().toString()
            val description = stringResource(id = state.alertBoxState.description)
            // Only DANGER maps to red, and every other color value falls back to yellow.
            val alertBoxColor = when (state.alertBoxState.color) {
                AlertBoxView.ColorEnum.DANGER -> AlertBoxColorTokens.red()
                else -> AlertBoxColorTokens.yellow()
            }
            // The button always shows the general upgrade label, whatever the alert says.
            val buttonText = stringResource(id = R.string.general_upgrade)
            AlertBox(icon,
                description,
                alertBoxColor,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                title = text,
                buttonText = buttonText, onButtonClick = { viewModel.dispatch(ChatbotBuilderChatbotSelectUiAction.OpenBilling) })
        }
    }

    // The list marks currentChatbotId, and a tap dispatches SelectChatbot with whatever value the
    // list passes to onClick.
    ChatbotList(chatbots = state.chatbots,
        currentChatbotId = state.currentChatbotId,
        onClick = { viewModel.dispatch(ChatbotBuilderChatbotSelectUiAction.SelectChatbot(it)) },
        modifier = Modifier.padding(top = MaterialTheme.spacing.medium))
}
