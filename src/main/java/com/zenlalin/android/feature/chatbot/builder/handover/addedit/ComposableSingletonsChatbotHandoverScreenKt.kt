/*
 * Holds fixed-data composable lambdas that render sample handover screen pieces for previews, with
 * every callback left empty.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

object ComposableSingletonsChatbotHandoverScreenKt {
    /**
     * A selected row with a long description, to check how the text wraps.
     */
    internal val iconRowWithTooltipPreview: @Composable () -> Unit = {
        IconRowWithTooltip(
            iconRes = com.zenlalin.android.common.ui.R.drawable.ic_account_arrow_right,
            title = "Title",
            description = "Description with some long to it. You see this isasdasd",
            isSelected = true,
            onClick = {  },
        )
    }

    /**
     * Online mode with every handover type listed and AGENT selected; the handover itself keeps
     * its default value.
     */
    internal val chatbotHandOverContentPreview: @Composable () -> Unit = {
        ChatbotHandOverContent(
            uiState = ChatbotHandoverAddEditUiState(
                isForOnline = true,
                types = ChatbotNode.Data.Handover.Type.entries,
                selectedType = ChatbotNode.Data.Handover.Type.AGENT
            ),
            dispatchAction = {}
        )
    }
}
