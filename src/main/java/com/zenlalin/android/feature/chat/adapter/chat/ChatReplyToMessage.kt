/*
 * Draws the quoted-message header shown above a chat message that replies to another one. It shows
 * a reply icon with a line naming who replied to whom, then a rounded pill with the quoted text or
 * an attachment label, beside a thin vertical bar. ChatReplyToMessage lays out the parts.
 * alignStart sets the column alignment and which side of the pill the bar sits on.
 * getDirectionText and getText choose string resources from the ReplyToMessage flags and subtype.
 * Two previews render a start-aligned text reply and an end-aligned attachment reply.
 */
package com.zenlalin.android.feature.chat.adapter.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.core.data.chat.message.ReplyToMessage

@Composable
internal fun ChatReplyToMessage(alignStart: Boolean, message: ReplyToMessage?) {
    // A null message renders nothing, so callers can pass an optional reply straight through
    // without checking it first.
    if (message == null) return

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (alignStart) Alignment.Start else Alignment.End
    ) {
        DirectionText(message = message)

        // IntrinsicSize.Min gives the row a bounded height equal to its tallest child, which lets
        // the fillMaxHeight bar in SideDivider match the pill's height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // For start alignment the bar comes before the pill; for end alignment it comes after
            // it, so the bar is always on the aligned edge.
            if (alignStart) {
                SideDivider(alignStart = true)
            }

            val text = getText(message)
            // widthIn comes after the padding, so the 164dp cap limits only the text, and the pill
            // can reach 164 + 2×16 = 196dp wide. Longer quotes are cut to one line with an
            // ellipsis.
            Text(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.grey200,
                        shape = CircleShape
                    )
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .widthIn(max = 164.dp),
                text = text,
                color = MaterialTheme.colors.grey600,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            if (!alignStart) {
                SideDivider(alignStart = false)
            }
        }
    }
}

@Composable
private fun DirectionText(message: ReplyToMessage) {
    Row(
        modifier = Modifier.widthIn(max = 240.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 4dp end padding falls inside the 16dp size, so the glyph is drawn in 12dp.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .padding(end = 4.dp),
            painter = painterResource(id = R.drawable.ic_reply),
            contentDescription = null,
            tint = MaterialTheme.colors.grey600
        )
        Text(
            text = getDirectionText(message),
            color = MaterialTheme.colors.grey600,
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun getDirectionText(message: ReplyToMessage): String = when {
    // The order of the cases matters. The you-to-self case must come before plain isFromYou, or a
    // reply to your own message would be labelled with message.to. In the second preview,
    // isFromYou is false and isToYou is true, so the label is other_to_you with "Visitor 1".
    message.isFromYou && message.isToSelf -> {
        stringResource(R.string.chat_message_reply_you_to_self)
    }

    message.isFromYou -> {
        stringResource(R.string.chat_message_reply_you_to_other, message.to)
    }

    message.isToYou -> {
        stringResource(R.string.chat_message_reply_other_to_you, message.from)
    }

    // This case is reached only when the reply is not from you and not to you, so the sender
    // quoted their own message.
    message.isToSelf -> {
        stringResource(R.string.chat_message_reply_other_to_self, message.from)
    }

    else -> {
        // This is the fallback when all flags are false, as in the first preview. It formats
        // other_to_other with "Visitor 1" and "Anonymous".
        stringResource(R.string.chat_message_reply_other_to_other, message.from, message.to)
    }
}

@Composable
private fun SideDivider(alignStart: Boolean) {
    // The 8dp gap goes on the side that faces the pill: before the bar for end alignment, and
    // after it (141) for start alignment.
    if (!alignStart) {
        Spacer(modifier = Modifier.size(8.dp))
    }
    // The bar is 4dp wide and inset 2dp at the top and bottom. Its height comes from the row's
    // intrinsic measurement.
    Spacer(
        modifier = Modifier
            .padding(vertical = 2.dp)
            .width(4.dp)
            .fillMaxHeight()
            .background(MaterialTheme.colors.grey200, CircleShape)
    )
    if (alignStart) {
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Attachment replies show a fixed label because they have no text to quote. Text replies show
 * their text as is.
 */
@Composable
private fun getText(message: ReplyToMessage): String = when (message) {
    is ReplyToMessage.Attachment -> {
        stringResource(R.string.chat_message_attachment)
    }

    is ReplyToMessage.Text -> message.text
}

/**
 * darkTheme has a default value, so the preview tool can call this function with no arguments.
 */
@Preview
@Composable
fun ChatReplyToMessageTextPreview(
    darkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ChatReplyToMessage(
            alignStart = true,
            message = ReplyToMessage.Text(
                from = "Visitor 1",
                isFromYou = false,
                to = "Anonymous",
                isToYou = false,
                isToSelf = false,
                text = "Hello world!",
            )
        )
    }
}

@Preview
@Composable
fun ChatReplyToMessageAttachmentPreview(
    darkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        ChatReplyToMessage(
            alignStart = false,
            message = ReplyToMessage.Attachment(
                from = "Visitor 1",
                isFromYou = false,
                to = "You",
                isToYou = true,
                isToSelf = false,
            )
        )
    }
}
