/*
 * Turns the group string and tag list into the shared group-and-tag container, always shown
 * expanded, and sends a tap to the chat fragment's view model as an OpenTags action.
 */
package com.zenlalin.android.feature.chat

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.feature.chat.mvi.ChatUiAction
import com.zenlalin.android.feature.conversations.decoration.ConversationGroupTagContainer

/**
 * The conversation's group and tags above the chat; a tap opens the tag selection.
 */
@Composable
fun GroupTagsContent(
    groups: String,
    tags: List<Tag>,
    fragment: ChatFragment,
) {
    // An empty string means no group; otherwise the same text is both key and name, so "Sales"
    // becomes AgentGroup(key = "Sales", name = "Sales").
    ConversationGroupTagContainer(
        group = if (groups.isEmpty()) null else AgentGroup(key = groups, name = groups),
        tags = tags,
        expanded = true,
        onClick = { fragment.viewModel.dispatch(ChatUiAction.OpenTags()) }
    )
}
