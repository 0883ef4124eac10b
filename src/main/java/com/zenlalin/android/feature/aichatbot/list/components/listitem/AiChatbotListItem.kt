package com.zenlalin.android.feature.aichatbot.list.components.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.zenlalinColors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.data.aichatbot.AiChatbotBuilder
import com.zenlalin.android.core.data.aichatbot.AiChatbotListItem
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction

@Composable
internal fun AiChatbotListItem(
    chatbot: AiChatbotListItem,
    dispatchAction: (AiChatbotListUiAction) -> Unit,
) {
    // Modifier order matters: the first padding sits outside the rounded background and acts as
    // the card's margin, and the last padding insets the content within it. Bottom uses the
    // smaller spacing, so the gap between stacked items is medium plus small, not two mediums.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.small
            )
            .background(
                color = MaterialTheme.zenlalinColors.purple200,
                shape = RoundedCornerShape(32.dp)
            )
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The options action copies id, title and active state from the item being drawn, so its
        // handler needs no separate lookup.
        AiChatbotListItemHeader(
            title = chatbot.title,
            isActive = chatbot.isActive,
            onIconClick = {
                dispatchAction(
                    AiChatbotListUiAction.OpenAiChatbotOptions(
                        id = chatbot.id,
                        title = chatbot.title,
                        isActive = chatbot.isActive,
                    )
                )
            }
        )
        // The builder can be null, and then null behaviour is passed straight through. The bars
        // composable has to handle that case itself.
        AiChatbotListItemBehaviourBars(behaviour = chatbot.builder?.behaviour)
        AiChatbotListItemStatistics(
            statistics = chatbot.statistics,
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium)
        )
    }
}

@Preview
@Composable
private fun AiChatbotListItemPreview(
    darkTheme: Boolean = false,
) {
    // darkTheme defaults to false, so the preview renders the light theme.
    ZenlalinTheme(darkTheme) {
        AiChatbotListItem(
            chatbot = AiChatbotListItem(
                id = 10,
                title = "Alfons",
                statistics = AiChatbotListItem.Statistics(
                    chatbotUse = 75,
                    thisMonth = 10,
                    allTime = 100,
                ),
                state = AiChatbotListItem.State.ACTIVE,
                builder = AiChatbotBuilder(
                    behaviour = AiChatbotListItem.Behaviour(
                        friendly = 30,
                        enthusiastic = 80,
                        creative = 10,
                    )
                )
            ),
            dispatchAction = {}
        )
    }
}
