/*
 * Holds three composable lambdas, each rendering ConversationGroupTagContainer with a fixed group
 * named "Group" and sample tags. lambda_1 uses a single tag, and lambda_2 and lambda_3 use five
 * tags.
 */
package com.zenlalin.android.feature.conversations.decoration

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag

@Suppress("ClassName", "ObjectPropertyName")
internal object ComposableSingletonsConversationGroupTagContainerKt {

    val lambda_1: @Composable () -> Unit = {
        ConversationGroupTagContainer(
            AgentGroup("", "Group"),
            listOf(
                Tag(1L, Color.Black.toArgb(), "", "1", "Tag"),
            ),
            false,
        )
    }

    val lambda_2: @Composable () -> Unit = {
        val group = AgentGroup("", "Group")
        val tags = mutableListOf<Tag>()
        for (index in 0 until 5) {
            // Builds ids 0 to 4, names Tag0 to Tag4, and the same color for every tag.
            tags.add(Tag(index.toLong(), Color.Black.toArgb(), "", index.toString(), "Tag$index"))
        }
        ConversationGroupTagContainer(group, tags, false)
    }

    /**
     * Builds the same group and five tags as lambda_2. Only the last argument differs: true here,
     * false there.
     */
    val lambda_3: @Composable () -> Unit = {
        val group = AgentGroup("", "Group")
        val tags = mutableListOf<Tag>()
        for (index in 0 until 5) {
            tags.add(Tag(index.toLong(), Color.Black.toArgb(), "", index.toString(), "Tag$index"))
        }
        ConversationGroupTagContainer(group, tags, true)
    }
}
