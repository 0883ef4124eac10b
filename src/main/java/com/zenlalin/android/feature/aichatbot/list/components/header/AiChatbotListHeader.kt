/*
 * Fills the shared HomeHeader with the chatbot list's title, avatar click and a trailing area
 * holding a usage chip and an add button. The header keeps no state, and every tap goes out as an
 * AiChatbotListUiAction through dispatchAction for the caller to handle. The usage chip's text,
 * colors and icon all come from the UsageType.AiChatbotConversations passed in. Two preview
 * composables render the header inside the app theme with sample usage values.
 */
package com.zenlalin.android.feature.aichatbot.list.components.header

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.chip.Chip
import com.zenlalin.android.common.ui.comopose.ui.homeheader.HomeHeader
import com.zenlalin.android.common.ui.comopose.ui.topbarbutton.TopBarButton
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction

/**
 * Header specific to the Ai Chatbot List page - in terms of subtitle and buttons.
 * The rest is handled by the [HomeHeader]
 */
@Composable
fun AiChatbotListHeader(
    name: String?,
    showBadge: Boolean?,
    usage: UsageType.AiChatbotConversations,
    dispatchAction: (AiChatbotListUiAction) -> Unit,
) {

    // The name argument goes to HomeHeader's userImageUrl parameter and showBadge goes to
    // isOnline, both unchanged.
    HomeHeader(
        userImageUrl = name,
        isOnline = showBadge,
        titleText = stringResource(id = R.string.ai_chatbot_list_title),
        onAvatarClick = { dispatchAction(AiChatbotListUiAction.OnAvatarClick) },
        trailing = {
            with(usage) {
                // Inside with(usage), these calls run on the usage value. The first color of the
                // returned pair becomes the chip background and the second its text color.
                val (leadingGradientColor, trailingGradientColor) = getThreeLevelColor()
                // The text is the limit-reached label when isLimitReached() is true, otherwise an
                // empty string, followed by a space and the usage text. Without the label the text
                // starts with a single leading space. The icon uses the same check to pick the
                // alert or performance drawable.
                Chip(
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.extraSmall)
                        .alpha(1f),
                    text = (if (isLimitReached()) stringResource(id = R.string.general_limit_reached) else "") +
                        " " + getUsageText(context = LocalContext.current),
                    backgroundColor = colorResource(leadingGradientColor),
                    textColor = colorResource(trailingGradientColor),
                    iconRes = if (isLimitReached()) R.drawable.ic_triangle_alert else R.drawable.ic_performance,
                    fontSize = 16.sp,
                    onClick = { dispatchAction(AiChatbotListUiAction.OpenAiChatbotUsage) },
                )

                // The add button sits after the chip in the trailing slot and only dispatches
                // CreateAiChatbot, leaving creation to the action handler.
                TopBarButton(
                    onClick = { dispatchAction(AiChatbotListUiAction.CreateAiChatbot) },
                    iconRes = R.drawable.ic_add,
                    color = MaterialTheme.colors.purple500
                )
            }
        }
    )
}

/**
 * Supplies 10 used conversations against a limit of 2000. Whether the chip shows the limit-reached
 * state is decided by isLimitReached on that value.
 */
@Composable
fun AiChatbotListHeaderLimitNotReachedPreview(
    darkMode: Boolean = false
) {
    // The theme wrapper gives MaterialTheme spacing and colors their values, light or dark
    // according to darkMode.
    ZenlalinTheme(darkMode) {
        AiChatbotListHeader(
            name = "Jack",
            showBadge = true,
            usage = UsageType.AiChatbotConversations(
                used = 10,
                limit = 2000
            ),
            dispatchAction = {},
        )
    }
}

/**
 * Supplies 120 used against a limit of 100, so used exceeds limit. It also sets showBadge to
 * false, unlike the other preview.
 */
@Composable
fun AiChatbotListHeaderLimitReachedPreview(
    darkMode: Boolean = false
) {
    ZenlalinTheme(darkMode) {
        AiChatbotListHeader(
            name = "Michael",
            showBadge = false,
            usage = UsageType.AiChatbotConversations(
                used = 120,
                limit = 100
            ),
            dispatchAction = {},
        )
    }
}
