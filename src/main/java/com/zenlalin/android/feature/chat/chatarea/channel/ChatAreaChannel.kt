/*
 * Draws the channel selector pill of the chat input area, showing which channel a reply will go
 * out on and letting the user tap to change it. ChannelChatArea picks an icon and a label from the
 * connection state, the blocked state and the channel type. The pill responds to taps, and shows a
 * down arrow, only while the chat is connected, not blocked and not under upsell. The preview
 * functions wrap their content in the app theme.
 */
package com.zenlalin.android.feature.chat.chatarea.channel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.core.data.chat.channel.Channel

@Composable
internal fun ChannelChatArea(
    channel: Channel,
    isLiveChat: Boolean,
    isEmail: Boolean,
    isBlocked: Boolean,
    isConnected: Boolean,
    isUnderUpsell: Boolean,
    isDisabled: Boolean,
    onClick: (Channel) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition and keeps feeding the
    // ripple of the clickable below.
    val interactionSource = remember { MutableInteractionSource() }
    // isDisabled only greys the background and dims the icon; it does not take part in the
    // clickable's enabled check.
    val backgroundColor = if (isDisabled) MaterialTheme.colors.inputBackgroundDisabled else MaterialTheme.colors.cellBackground

    Row(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = CircleShape,
            )
            .padding(2.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(
                    bounded = true,
                ),
                enabled = !isBlocked && isConnected && !isUnderUpsell,
            ) {
                // The tapped channel goes back to the caller, which decides what selecting a
                // channel does.
                onClick(channel)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Order sets priority: lost connectivity wins over blocked, so a chat that is both
        // disconnected and blocked shows the no-internet icon.
        val iconRes = when {
            !isConnected -> R.drawable.ic_no_internet_connection
            isBlocked -> R.drawable.ic_block
            else -> channel.iconRes
        }
        // The icon is decorative and has no content description; the Text beside it carries the
        // meaning.
        Icon(
            modifier = Modifier
                .padding(MaterialTheme.spacing.extraSmall)
                .alpha(if (isDisabled) 0.5f else 1.0f),
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (isBlocked) MaterialTheme.colors.red600 else Color.Unspecified,
        )
        // The same priority holds here, so the label always matches the icon for the offline and
        // blocked cases.
        val text = when {
            !isConnected -> stringResource(R.string.general_no_internet_connection)
            isBlocked -> stringResource(R.string.conversation_detail_channel_selector_blocked)
            // An email integration shows its own address, not a string resource.
            channel is Channel.EmailIntegration -> channel.integrationEmail
            // For an Email channel, isLiveChat is checked before isEmail, so the live-chat wording
            // wins when both are true. An Email channel with neither flag falls through to its
            // textRes.
            channel is Channel.Email && isLiveChat -> stringResource(R.string.conversation_detail_channel_selector_email_livechat)
            channel is Channel.Email && isEmail -> stringResource(R.string.conversation_detail_channel_selector_email)
            else -> stringResource(channel.textRes)
        }
        // Held to one line with an ellipsis, so a long integration address cannot grow the pill's
        // height.
        Text(
            text = text,
            color = MaterialTheme.colors.grey900,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Mirrors the clickable's enabled condition, so the arrow appears only when a tap opens
        // the selector.
        if (!isBlocked && !isUnderUpsell && isConnected) {
            Icon(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.extraSmall),
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = null,
                tint = MaterialTheme.colors.grey900,
            )
        } else {
            // Keeps some end padding after the label when the arrow is hidden.
            Spacer(Modifier.width(MaterialTheme.spacing.small))
        }
    }
}

/**
 * Each preview wraps its content in ZenlalinTheme, and darkTheme defaults to false, so it renders
 * in the light theme.
 */
@Composable
@Preview
internal fun ChannelStandardChatAreaPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {

    }
}

@Composable
@Preview
internal fun ChannelNoInternetChatAreaPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {

    }
}

@Composable
@Preview
internal fun ChannelBlockedChatAreaPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {

    }
}

@Composable
@Preview
internal fun ChannelChatbotResolvedChatAreaPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {

    }
}

@Composable
@Preview
internal fun ChannelEmailIntegrationPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {

    }
}

@Composable
@Preview
internal fun ChannelUnderUpsellChatAreaPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {

    }
}
