/*
 * Lists the chatbot kinds, each pairing a type and group type string with an icon and colours; the
 * companion maps strings back to a constant.
 */
package com.zenlalin.android.core.data.chatbot

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenlalin.android.common.ui.R

enum class ChatbotType(
    val type: String,
    val groupType: String,
    @DrawableRes val iconRes: Int,
    @ColorRes val iconColor: Int,
    @ColorRes val backgroundColor: Int,
) {
    CHATBOT_MULTI_LEVEL(
        type = "faq",
        groupType = "chatbot",
        iconRes = R.drawable.ic_chatbot,
        iconColor = R.color.blue_600,
        backgroundColor = R.color.blue_300,
    ),
    CHATBOT_SINGLE_LEVEL(
        type = "faq",
        groupType = "message",
        iconRes = R.drawable.ic_message,
        iconColor = R.color.blue_600,
        backgroundColor = R.color.blue_300,
    ),
    CHATBOT_AI(
        type = "faq",
        groupType = "ai",
        iconRes = R.drawable.ic_ai_reply,
        iconColor = R.color.purple_500,
        backgroundColor = R.color.purple_200,
    );

    companion object {
        /**
         * Every constant has type "faq", so the group type decides the match; an unknown pair,
         * such as "faq" with group "x", falls back to CHATBOT_MULTI_LEVEL.
         */
        fun fromType(type: String, groupType: String?): ChatbotType {
            return entries.firstOrNull { type == it.type && groupType == it.groupType }
                ?: CHATBOT_MULTI_LEVEL
        }

        /**
         * Unlike fromType, this returns null when no constant has this group type, including a
         * null argument.
         */
        fun fromGroupType(groupType: String?): ChatbotType? =
            entries.firstOrNull { groupType == it.groupType }
    }
}
