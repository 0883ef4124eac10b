/*
 * Renders one chatbot as a rounded card in a list and passes user intent upward as UI actions
 * instead of handling it locally. The card stacks a header, behaviour bars and statistics, all fed
 * from the same chatbot item. The only interaction wired here is the header's icon click, which
 * dispatches an options action. A preview builds a sample chatbot inside the app theme.
 */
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
import com.zenlalin.android.core.data.aichatbot.AiChatbotBehaviour
import com.zenlalin.android.core.data.aichatbot.AiChatbotBuilder
import com.zenlalin.android.core.data.aichatbot.AiChatbotListItem
import com.zenlalin.android.core.data.aichatbot.AiChatbotStatistics
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction

@Composable
internal fun AiChatbotListItem(
    chatbot: AiChatbotListItem,
    dispatchAction: (AiChatbotListUiAction) -> Unit,
) {
    // Modifier order matters: the first padding acts as an outer margin, with a smaller bottom
    // than the other sides. The background is then painted only inside that margin with 32 dp
    // corners, and the last padding insets the content within the card. Putting the background
    // before the first padding would paint the colour into the margin.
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
        // The click lambda captures the chatbot this item was composed with, so the action carries
        // its id, its title as the name, and its active flag.
        AiChatbotListItemHeader(
            title = chatbot.title,
            isActive = chatbot.isActive,
            onIconClick = {
                dispatchAction(
                    AiChatbotListUiAction.OpenAiChatbotOptions(
                        id = chatbot.id,
                        name = chatbot.title,
                        isActive = chatbot.isActive,
                    )
                )
            }
        )
        // builder is nullable, so when the chatbot has no builder the bars receive a null
        // behaviour rather than this item skipping them.
        AiChatbotListItemBehaviourBars(behaviour = chatbot.builder?.behaviour)
        // The extra top padding separates the statistics from the bars above.
        AiChatbotListItemStatistics(
            statistics = chatbot.statistics,
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium)
        )
    }
}

/**
 * Shows a sample active chatbot whose builder has no sources; dispatchAction is a no-op, so
 * clicking the icon does nothing here.
 */
@Preview
@Composable
private fun AiChatbotListItemPreview(
    darkTheme: Boolean = false,
) {
    ZenlalinTheme(darkTheme) {
        AiChatbotListItem(
            chatbot = AiChatbotListItem(
                id = "10",
                title = "Alfons",
                statistics = AiChatbotStatistics(
                    botId = "10",
                    conversation = 75,
                    resolvedByChatbot = 10,
                    handover = 100,
                ),
                isActive = true,
                builder = AiChatbotBuilder(
                    id = "10",
                    title = "Alfons",
                    behaviour = AiChatbotBehaviour(
                        tone = AiChatbotBehaviour.Tone.FRIENDLY,
                        talkativeness = AiChatbotBehaviour.Talkativeness.CHATTY,
                        confidence = AiChatbotBehaviour.Confidence.PRUDENT,
                        emoji = AiChatbotBehaviour.Emoji.NO,
                    ),
                    sources = emptyList(),
                )
            ),
            dispatchAction = {}
        )
    }
}
