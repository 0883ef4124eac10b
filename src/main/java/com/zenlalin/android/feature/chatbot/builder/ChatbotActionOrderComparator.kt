/*
 * Ranks chatbot actions by kind so that sorting groups them: each action maps to one integer, and
 * the comparator compares the two integers.
 */
package com.zenlalin.android.feature.chatbot.builder

import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import kotlin.comparisons.compareValues

// Orders chat tag actions first and contact tag actions last.
class ChatbotActionOrderComparator : Comparator<ChatbotNode.Action> {
    override fun compare(o1: ChatbotNode.Action?, o2: ChatbotNode.Action?): Int {
        // ChatAddTags maps to -1, ContactAddTags to 1, and any other action or null to 0. For
        // example, ChatAddTags against a plain action gives compareValues(-1, 0), which is
        // negative, while two plain actions tie at 0.
        return compareValues(
            if (o1 is ChatbotNode.Action.ChatAddTags) {
                -1
            } else if (o1 is ChatbotNode.Action.ContactAddTags) {
                1
            } else {
                0
            },
            if (o2 is ChatbotNode.Action.ChatAddTags) {
                -1
            } else if (o2 is ChatbotNode.Action.ContactAddTags) {
                1
            } else {
                0
            },
        )
    }
}
