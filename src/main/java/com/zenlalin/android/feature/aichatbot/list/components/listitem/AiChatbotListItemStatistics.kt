/*
 * Renders a rounded white bar with three chatbot figures: conversation count, the share resolved
 * by the chatbot, and the share escalated to a human. While the statistics are null, it shows a
 * shimmering placeholder strip instead. The top-level composable chooses between these two states
 * and hands each figure to an item composable. That item composable pairs an icon with text and
 * wraps both in a Balloon tooltip that opens when tapped. Three preview composables render the
 * item stack, a filled bar and the loading bar inside the app theme.
 */
package com.zenlalin.android.feature.aichatbot.list.components.listitem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.skydoves.balloon.compose.Balloon
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.shimmer.shimmerBrush
import com.zenlalin.android.core.data.aichatbot.AiChatbotStatistics
import com.zenlalin.android.core.util.extensions.prettyFormat
import com.zenlalin.android.core.util.extensions.prettyRoundingFormat

/**
 * FlowRow lets the three items wrap onto further lines when the row is too narrow, and SpaceEvenly
 * spreads them across each line. A null statistics argument is treated as still loading rather
 * than as empty data.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AiChatbotListItemStatistics(
    statistics: AiChatbotStatistics?,
    modifier: Modifier = Modifier,
) {
    // The background is applied before fillMaxWidth, heightIn and padding, so it wraps them and
    // covers the full width, a height of at least 48dp, and the horizontal padding. Only the
    // content is inset.
    FlowRow(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.white,
                shape = RoundedCornerShape(36.dp),
            )
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(horizontal = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalArrangement = Arrangement.Center,
    ) {
        // This null check is the only switch between real figures and the shimmer placeholder.
        if (statistics != null) {
            // The conversation count goes through prettyRoundingFormat with no suffix. The two
            // rates go through prettyFormat with " %" appended, so a rate of 81 shows as its
            // prettyFormat text followed by a space and a percent sign.
            AiChatbotListItemStatisticsItem(
                iconRes = R.drawable.ic_exchange,
                tooltipTextRes = R.string.smart_hub_chatbot_conversations,
                value = statistics.conversation.prettyRoundingFormat(),
            )
            AiChatbotListItemStatisticsItem(
                iconRes = R.drawable.ic_check,
                tooltipTextRes = R.string.smart_hub_conversation_chatbot_resolved_by_chatbot,
                value = statistics.resolvedByChatbot.prettyFormat() + " %",
            )
            AiChatbotListItemStatisticsItem(
                iconRes = R.drawable.ic_person_outline,
                tooltipTextRes = R.string.smart_hub_conversation_chatbot_escalated_to_human,
                value = statistics.handover.prettyFormat() + " %",
            )
        } else {
            // Loading placeholder while statistics are not available
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(
                        shape = RoundedCornerShape(36.dp),
                        brush = shimmerBrush(
                            showShimmer = true,
                            targetValue = 250f,
                        ),
                    ),
            )
        }
    }
}

/**
 * The Balloon is configured by the builder that tooltipBuilder returns for the given string
 * resource. Its content lambda receives the balloon window, which the row uses so that a tap calls
 * showAlignTop and shows the tooltip above the item. The tooltip appears only on a tap.
 */
@Composable
fun AiChatbotListItemStatisticsItem(
    @DrawableRes iconRes: Int,
    @StringRes tooltipTextRes: Int,
    value: String,
) {
    Balloon(
        modifier = Modifier,
        builder = tooltipBuilder(tooltipTextRes),
    ) { balloonWindow ->
        Row(
            modifier = Modifier
                .clickable { balloonWindow.showAlignTop() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, accessibility services skip the icon, so the value
            // text carries the only readable meaning. The tint is fixed to purple500 whatever the
            // theme.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = MaterialTheme.colors.purple500,
            )
            // The extraSmall padding on every side gives the gap between the icon and the value.
            Text(
                text = value,
                modifier = Modifier.padding(MaterialTheme.spacing.extraSmall),
                color = MaterialTheme.colors.black,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Stacks the three items vertically with fixed sample numbers. The first item uses the engagement
 * string, while the live bar uses the conversations string.
 */
@Composable
fun AiChatbotListItemStatisticsItemPreview(
    darkTheme: Boolean = false,
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        Column(
            verticalArrangement = Arrangement.Center,
        ) {
            AiChatbotListItemStatisticsItem(
                iconRes = R.drawable.ic_exchange,
                tooltipTextRes = R.string.smart_hub_conversation_chatbot_engagement,
                value = 1.prettyRoundingFormat(),
            )
            AiChatbotListItemStatisticsItem(
                iconRes = R.drawable.ic_check,
                tooltipTextRes = R.string.smart_hub_conversation_chatbot_resolved_by_chatbot,
                value = 122.prettyFormat() + " %",
            )
            AiChatbotListItemStatisticsItem(
                iconRes = R.drawable.ic_person_outline,
                tooltipTextRes = R.string.smart_hub_conversation_chatbot_escalated_to_human,
                value = 12.prettyFormat() + " %",
            )
        }
    }
}

/**
 * Drives the filled branch with sample figures in dark theme by default. The blank botId is not
 * read by this bar.
 */
@Composable
fun AiChatbotListItemStatisticsPreview(
    darkTheme: Boolean = true,
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        AiChatbotListItemStatistics(
            statistics = AiChatbotStatistics(
                botId = "",
                conversation = 121234,
                resolvedByChatbot = 81,
                handover = 81,
            ),
        )
    }
}

/**
 * Passing null exercises the shimmer placeholder branch.
 */
@Composable
fun AiChatbotListItemStatisticsEmptyPreview(
    darkTheme: Boolean = true,
) {
    ZenlalinTheme(darkTheme = darkTheme) {
        AiChatbotListItemStatistics(
            statistics = null,
        )
    }
}
