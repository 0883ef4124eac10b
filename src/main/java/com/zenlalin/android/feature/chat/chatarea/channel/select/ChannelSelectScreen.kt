/*
 * Renders a channel picker driven by ChannelSelectViewModel. The screen collects the view model's
 * UI state, builds a section of selectable channel cells from it, and places an email button
 * below. Taps are turned into ChannelSelectUiAction values and passed to dispatch, so selection
 * and the email dialog are handled by the view model, not here. ChannelsSection is stateless and
 * takes only plain values and a callback, which lets the preview feed it a fixed list without a
 * view model.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.channel.SelectableChannel
import com.zenlalin.android.feature.chat.chatarea.channel.select.mvi.ChannelSelectUiAction
import com.zenlalin.android.feature.chat.chatarea.channel.select.mvi.ChannelSelectViewModel

@Composable
fun ChannelSelectScreen(viewModel: ChannelSelectViewModel) {
    // Collecting the flow as state makes the screen recompose with the new channels and flags each
    // time the view model emits.
    val uiState by viewModel.uiStateFlow.collectAsState()
    ChannelsSection(
        channels = uiState.channels,
        isStandardChannelChat = uiState.isStandardChannelChat,
        isWhatsappChat = uiState.isWhatsappChat,
        onChannelSelected = { channel ->
            viewModel.dispatch(ChannelSelectUiAction.ChannelSelected(channel))
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
    )
    // Only the label depends on hasEmail (edit when an email exists, add otherwise); both variants
    // dispatch the same OpenEmailDialog action.
    ZenlalinButton(
        text = stringResource(
            id = if (uiState.hasEmail) {
                R.string.conversation_detail_channel_selector_button_edit_email
            } else {
                R.string.conversation_detail_channel_selector_button_add_email
            },
        ),
        onClick = { viewModel.dispatch(ChannelSelectUiAction.OpenEmailDialog) },
        style = ButtonStyleTokens.containedSecondary(),
        modifier = Modifier
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium,
            )
            .fillMaxWidth()
    )

}

@Composable
private fun ChannelsSection(
    channels: List<SelectableChannel>,
    isStandardChannelChat: Boolean,
    isWhatsappChat: Boolean,
    onChannelSelected: (Channel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each SelectableChannel becomes one ActionCellData in list order; the list is turned into an
    // array and spread because SectionCell takes its cells as a vararg.
    SectionCell(
        modifier = modifier,
        cells = *channels.map { channelItem ->
            ActionCellData(
                text = stringResource(
                    when {
                        // Only Email rows get a label that depends on the chat type. The
                        // standard-chat branch is checked first, so if both flags are true the
                        // live chat label wins. For example, Email with isStandardChannelChat
                        // false and isWhatsappChat true takes the next branch; with both flags
                        // false, the channel's own textRes is used.
                        channelItem.channel is Channel.Email && isStandardChannelChat -> {
                            R.string.conversation_detail_channel_selector_email_livechat
                        }

                        channelItem.channel is Channel.Email && isWhatsappChat -> {
                            R.string.conversation_detail_channel_selector_email
                        }

                        else -> channelItem.channel.textRes
                    }
                ),
                onClick = { onChannelSelected(channelItem.channel) },
                selected = channelItem.isSelected,
                enabled = channelItem.isEnabled,
                icon = painterResource(id = channelItem.channel.iconRes),
                iconColor = Color.Unspecified
            )
        }.toTypedArray()
    )
}

@Preview
@Composable
fun ChannelSelectScreenPreview(@PreviewParameter(AppPreviewProvider::class) preview: Boolean = false) {
    val channels = listOf(
        SelectableChannel(Channel.Standard, true, true),
        SelectableChannel(Channel.Email(null), false, true),
        SelectableChannel(Channel.WhatsApp(""), false, true),
    )
    // With isStandardChannelChat set to true, the Email row in this preview shows the live chat
    // email label.
    ChannelsSection(channels = channels, isStandardChannelChat = true, isWhatsappChat = false, onChannelSelected = {})
}
