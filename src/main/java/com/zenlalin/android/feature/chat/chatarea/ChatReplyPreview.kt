/*
 * Shows a reply bar above the chat input, with who is being replied to, a one-line excerpt of the
 * quoted message and a close button. ChatReplyPreview reads everything from a ReplyPreviewState.
 * The header picks between two string resources. The excerpt comes from messageTextForDisplay,
 * which decides between HTML and plain rendering from the quoted message's type. The composable
 * keeps no state of its own. Tapping close only calls onCloseClick, so removing the bar is up to
 * the caller.
 */
package com.zenlalin.android.feature.chat.chatarea

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.extension.toAnnotatedString
import com.zenlalin.android.core.data.chat.ReplyPreviewState
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.HtmlMessage
import com.zenlalin.android.core.data.chat.message.text.TextMessage

@Composable
internal fun ChatReplyPreview(
    replyPreviewState: ReplyPreviewState,
    onCloseClick: () -> Unit
) {
    // The divider comes before the shaded row, so a grey line separates the bar from the content
    // above it.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            color = MaterialTheme.colors.grey300,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.grey200)
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the close button doesn't use. Long
            // names or messages are then cut with an ellipsis instead of pushing the button off
            // screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The agent name goes into the format string only in the "other" case. When
                // isToSelf is true, replyToAgent is ignored whatever its value.
                Text(
                    text =
                        if (replyPreviewState.isToSelf) stringResource(id = R.string.chat_reply_preview_to_self)
                        else stringResource(
                            id = R.string.chat_reply_preview_to_other,
                            replyPreviewState.replyToAgent,
                        ),
                    color = MaterialTheme.colors.grey900,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The excerpt keeps to one line, just like the header, so the bar's height stays
                // the same for short and long messages.
                Text(
                    text = messageTextForDisplay(replyPreviewState),
                    color = MaterialTheme.colors.grey600,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The button only forwards the tap. The caller's ReplyPreviewState must change for the
            // bar to disappear.
            IconButton(onClick = onCloseClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * HTML messages are rendered from their markup; any other message text is shown as plain text.
 */
private fun messageTextForDisplay(state: ReplyPreviewState): AnnotatedString {
    // The type check uses replyToMessage, but the displayed text comes from messageText. The two
    // fields must describe the same message, or markup could be shown raw or parsed wrongly.
    val msg = state.replyToMessage
    val rawText = state.messageText
    return if (msg is HtmlMessage) {
        // The markup is parsed into styled spans, so tags become formatting instead of appearing
        // as text.
        rawText.asHtml().toAnnotatedString()
    } else {
        // Non-HTML text is wrapped without any parsing, so any angle brackets in it are shown
        // literally.
        AnnotatedString(rawText)
    }
}

/**
 * The parameter defaults to false, so the tooling preview renders the light theme unless a
 * dark-theme value is passed.
 */
@Preview
@Composable
fun ChatReplyPreviewPreview(
    useDarkTheme: Boolean = false
) {
    ZenlalinTheme(useDarkTheme) {
        // The sample quoted message is a TextMessage, not an HtmlMessage, so this preview takes
        // the plain-text branch. isToSelf is false, so the header shows the "other" string with
        // the sample agent name.
        ChatReplyPreview(
            replyPreviewState = ReplyPreviewState(
                isToSelf = false,
                replyToAgent = "Sam Carter",
                replyToMessage = TextMessage(
                    text = "The original message being replied to",
                    chatbotType = null,
                    channel = Channel.Messenger(
                        id = "preview-channel-id"
                    ),
                    sender = ChatTextMessageSender.AGENT,
                    localMessageId = null,
                    serverMessageId = "preview-message-id",
                    createdAt = "2026-09-25T12:00:00.000Z",
                    deliveryTo = null,
                    deliveryFailReason = null,
                    deliveryState = ChatMessageDeliveryState.DELIVERED,
                    avatarSource = null,
                    direction = ChatMessageDirectionType.OUTBOUND,
                    readAt = null,
                    type = "text"
                )
            ),
            onCloseClick = {}
        )
    }
}
