/*
 * Renders a scrollable list of chatbots in which each row shows a template icon, the title, two
 * statistic counts and an online or offline status. ChatbotList passes each
 * ChatbotItemWithStatistics to ChatbotListItem through LazyColumnCell, forwarding the id of the
 * chatbot being edited and the click callback unchanged. ChatbotListItem positions its parts with
 * ConstraintLayout references and hands each count to ChatbotListItemStatistic. Two previews build
 * one sample item, and the second reuses the first with a matching id so that the editing chip
 * appears.
 */
package com.zenlalin.android.feature.chatbot.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.zenlalinColors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.LazyColumnCell
import com.zenlalin.android.common.ui.comopose.ui.chip.Chip
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateType

@Composable
internal fun ChatbotList(
    chatbots: List<ChatbotItemWithStatistics>,
    currentChatbotId: String?,
    onClick: (ChatbotItemWithStatistics) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position is kept across recompositions instead of resetting
    // whenever the list is redrawn.
    val listState = rememberLazyListState()

    // Arguments are passed by position. The lambda gets each item with a per-item modifier that
    // must be forwarded to the row, and the outer modifier adds top and side padding but no bottom
    // padding.
    LazyColumnCell(
        listState,
        chatbots,
        false,
        { item, itemModifier ->
            ChatbotListItem(
                chatbotItem = item,
                currentChatbotId = currentChatbotId,
                onClick = onClick,
                modifier = itemModifier
            )
        },
        modifier.padding(
            top = MaterialTheme.spacing.small,
            start = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium
        )
    )
}

@Composable
internal fun ChatbotListItem(
    chatbotItem: ChatbotItemWithStatistics,
    currentChatbotId: String?,
    onClick: (ChatbotItemWithStatistics) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the tappable area covers the whole padded row and not
    // just its content.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onClick(chatbotItem)
            }
            .padding(MaterialTheme.spacing.medium)
    ) {
        // Destructured in this order, and each name must match the constrainAs block that uses it,
        // because the elements link to one another.
        val (iconRef, titleRef, leftStatRef, rightStatRef, statusRef) = createRefs()

        // The outer padding sits outside the 48dp circle, and the inner 12dp padding shrinks the
        // glyph inside it to 24dp (48 - 2 × 12).
        Icon(
            painter = painterResource(id = chatbotItem.chatbot.templateType.iconRes),
            contentDescription = "",
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.medium)
                .size(48.dp)
                .background(
                    MaterialTheme.zenlalinColors.blue300,
                    CircleShape
                )
                .padding(12.dp)
                .constrainAs(iconRef) {
                    // With both top and bottom linked, the icon is centred vertically across the
                    // span from the title's top to the left statistic's bottom.
                    top.linkTo(titleRef.top)
                    bottom.linkTo(leftStatRef.bottom)
                    start.linkTo(parent.start)
                },
            tint = MaterialTheme.zenlalinColors.blue600
        )

        Row(
            modifier = Modifier
                .padding(bottom = MaterialTheme.spacing.extraSmall)
                .constrainAs(titleRef) {
                    top.linkTo(iconRef.top)
                    start.linkTo(iconRef.end)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the title row from the icon's end to the
                    // parent's end, so a long title is cut off with an ellipsis and does not push
                    // past the row.
                    width = Dimension.fillToConstraints
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chip appears only on the row whose id equals currentChatbotId. A null
            // currentChatbotId matches no row that has a non-null id.
            if (currentChatbotId == chatbotItem.chatbot.id) {
                Chip(
                    Modifier.padding(end = MaterialTheme.spacing.extraSmall),
                    stringResource(R.string.chatbot_builder_chatbot_transfer_chip_editing),
                    MaterialTheme.zenlalinColors.grey300,
                    MaterialTheme.zenlalinColors.grey600
                )
            }

            Text(
                text = chatbotItem.chatbot.title,
                color = MaterialTheme.zenlalinColors.grey900,
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // When statistics is null, the count falls back to 0, so a chatbot with no statistics
        // shows 0 instead of nothing.
        ChatbotListItemStatistic(
            count = chatbotItem.statistics?.triggered ?: 0,
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.extraSmall,
                    end = MaterialTheme.spacing.medium
                )
                .constrainAs(leftStatRef) {
                    // The left statistic sits under the title and aligns with the title's start,
                    // which places it to the right of the icon.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.start)
                },
            iconRes = R.drawable.ic_rocket_outline,
            color = MaterialTheme.zenlalinColors.blue500Constant
        )

        ChatbotListItemStatistic(
            count = chatbotItem.statistics?.reactions ?: 0,
            modifier = Modifier
                .constrainAs(rightStatRef) {
                    // Bottom-aligned with the left statistic and placed after it. The left
                    // statistic's end padding supplies the gap between them.
                    bottom.linkTo(leftStatRef.bottom)
                    start.linkTo(leftStatRef.end)
                },
            iconRes = R.drawable.ic_exchange,
            color = MaterialTheme.zenlalinColors.pink600Constant
        )

        // Pinned to the parent's bottom-end corner, independent of the title and statistics
        // references.
        Row(
            modifier = Modifier
                .constrainAs(statusRef) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.extraSmall)
                    .size(6.dp)
                    .background(
                        color = when {
                            // The same isActive flag selects both this dot colour and the status
                            // text below it, so the two always agree.
                            chatbotItem.chatbot.isActive -> MaterialTheme.zenlalinColors.green600
                            else -> MaterialTheme.zenlalinColors.grey500
                        },
                        shape = CircleShape
                    )
            )

            Text(
                text = stringResource(
                    when {
                        // Kotlin's lowercase() uses the invariant locale, so the status text is
                        // lowercased the same way on every device locale.
                        chatbotItem.chatbot.isActive -> R.string.chatbot_builder_conditions_scheduling_online
                        else -> R.string.chatbot_builder_conditions_scheduling_offline
                    }
                ).lowercase(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.zenlalinColors.grey600
            )
        }
    }
}

@Composable
internal fun ChatbotListItemStatistic(
    count: Int?,
    @DrawableRes iconRes: Int,
    color: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An 18dp icon with extraSmall padding on both sides, tinted with the colour the caller
        // passes in.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.extraSmall,
                    end = MaterialTheme.spacing.extraSmall
                )
                .size(18.dp),
            tint = color
        )

        // The count is shown with toString. Every caller in this file passes a non-null value
        // because of the elvis fallback.
        Text(
            text = count.toString(),
            color = MaterialTheme.zenlalinColors.grey600,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Uses null statistics, so both counts render as 0. With the default null currentChatbotId, no
 * editing chip is shown.
 */
@Preview(name = "Chatbot List Item")
@Composable
internal fun ChatbotListItemPreview(
    darkTheme: Boolean = false,
    currentChatbotId: String? = null
) {
    // Wrapped in ZenlalinTheme because the item reads spacing and zenlalinColors from
    // MaterialTheme.
    ZenlalinTheme(darkTheme = darkTheme) {
        ChatbotListItem(
            chatbotItem = ChatbotItemWithStatistics(
                chatbot = ChatbotItem(
                    id = "id",
                    title = "Chatbot Title",
                    isActive = true,
                    isBasic = false,
                    type = ChatbotType.CHATBOT_MULTI_LEVEL,
                    templateType = ChatbotTemplateType.TEMPLATE_CHATBOT_ESHOP
                ),
                statistics = null
            ),
            currentChatbotId = currentChatbotId,
            onClick = {}
        )
    }
}

/**
 * Passes "id", which equals the sample chatbot's id, so this preview shows the editing chip.
 */
@Preview(name = "Chatbot List Item — same id")
@Composable
internal fun ChatbotListItemSameIdPreview(
    darkTheme: Boolean = false
) {
    ChatbotListItemPreview(
        darkTheme = darkTheme,
        currentChatbotId = "id"
    )
}
