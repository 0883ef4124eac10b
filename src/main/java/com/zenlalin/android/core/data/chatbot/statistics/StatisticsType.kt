/*
 * Defines a fixed set of statistic kinds, each carrying Android resource IDs for its label, hint
 * and icon, so callers can render a statistic from its entry's three properties.
 */
package com.zenlalin.android.core.data.chatbot.statistics

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

/**
 * Each entry bundles the label, hint text and icon resources for one statistic.
 */
enum class StatisticsType(
    @StringRes val descriptionRes: Int,
    @StringRes val hintRes: Int,
    @DrawableRes val icon: Int
) {
    CONVERSATION_COUNT(
        R.string.smart_hub_conversation_count,
        R.string.smart_hub_conversation_count_hint,
        R.drawable.ic_conversation_bubble
    ),
    RATING(R.string.smart_hub_rating, R.string.smart_hub_rating_hint, R.drawable.ic_heart),
    TRIGGERED(
        R.string.smart_hub_conversation_chatbot_triggered,
        R.string.smart_hub_conversation_chatbot_triggered_hint,
        R.drawable.ic_chatbot
    ),
    CHATBOT_CONVERSATIONS(
        R.string.smart_hub_chatbot_conversations,
        R.string.smart_hub_chatbot_conversations_hint,
        R.drawable.ic_interactions
    ),
    RESOLVED_BY_BOT(
        R.string.smart_hub_conversation_chatbot_resolved_by_chatbot,
        R.string.smart_hub_conversation_chatbot_resolved_by_chatbot_hint,
        R.drawable.ic_check_bold
    ),
    /**
     * A new entry needs all three resources in the imported common UI R class, or it won't
     * compile.
     */
    ESCALATED_TO_HUMAN(
        R.string.smart_hub_conversation_chatbot_escalated_to_human,
        R.string.smart_hub_conversation_chatbot_escalated_to_human_hint,
        R.drawable.ic_person
    )
}
