/*
 * Lists the chatbot condition categories, each with a lookup key, a title string resource and an
 * icon resource.
 */
package com.zenlalin.android.core.data.chatbot.conditions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

enum class ChatbotConditionType(val key: String, @StringRes val titleRes: Int, @DrawableRes val icon: Int) {
    WHEN("when", R.string.chatbot_builder_conditions_when, R.drawable.ic_clock),
    WHERE("where", R.string.chatbot_builder_conditions_where, R.drawable.ic_web),
    AUDIENCE("audience", R.string.chatbot_builder_conditions_audience, R.drawable.ic_people),
    SCHEDULING("scheduling", R.string.chatbot_builder_conditions_scheduling, R.drawable.ic_calendar),
    BEHAVIOR("behavior", R.string.chatbot_builder_conditions_behavior, R.drawable.ic_chatbot),
    ;

    companion object {
        /**
         * Compares the key exactly and case-sensitively with each entry's key. For example,
         * "where" gives WHERE, while "Where" or any unknown key throws IllegalArgumentException
         * instead of returning null.
         */
        fun fromKey(key: String): ChatbotConditionType {
            return entries.find { key == it.key } ?: throw IllegalArgumentException("Key: $key is Unknown")
        }
    }
}
