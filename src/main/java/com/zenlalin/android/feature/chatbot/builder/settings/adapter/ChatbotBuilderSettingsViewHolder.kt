/*
 * Renders one settings card for a group of chatbot conditions. It clears the row container, sets
 * the icon and title from the group's type, then appends one text row per condition through
 * addRow. WHEN groups add a wait row after each When condition. WHERE and AUDIENCE groups prefix
 * every condition after the first with the group's operator text, except four audience names that
 * always show bare. Any other type lists its conditions as they are.
 */
package com.zenlalin.android.feature.chatbot.builder.settings.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotCondition.Audience
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotCondition.Audience.Name.BETWEEN_NUMBER_OF_VISITS
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotCondition.Audience.Name.DEVICE_TYPE
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotCondition.Audience.Name.NUMBER_OF_VISITS
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotCondition.Audience.Name.VISITOR_GROUP
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotCondition.When
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionType
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionWrapper
import com.zenlalin.android.feature.chatbot.builder.settings.ChatbotConditionValueRow
import com.zenlalin.android.feature.databinding.ItemChatbotSettingsBinding

class ChatbotBuilderSettingsViewHolder(
    private val binding: ItemChatbotSettingsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ChatbotConditionWrapper) {
        // The holder is recycled between items, so the previous item's rows must be cleared first
        // or they would pile up under the new ones.
        binding.conditionWrapper.removeAllViews()
        binding.iconImageView.setImageResource(item.type.icon)
        binding.titleTextView.setText(item.type.titleRes)

        when (item.type) {
            ChatbotConditionType.WHEN -> item.conditions.forEach {
                addRow(it.toPresentableString(itemView.context))
                if (it is When)
                    // Each When condition gives two rows, its text and then its delay. For
                    // example, two When conditions give four rows: condition, wait, condition,
                    // wait.
                    addRow(itemView.context.getString(R.string.chatbot_builder_conditions_when_wait,
                        it.delay))
            }
            ChatbotConditionType.WHERE,
            ChatbotConditionType.AUDIENCE ->
                item.conditions.forEachIndexed { idx, condition ->
                    val operator = itemView.context.getString(item.operator.textRes)
                    // The first condition has nothing to join to, so it gets no operator. With
                    // conditions A, B and C and the operator text "and", the rows are "A", "and B"
                    // and "and C".
                    if (idx == 0)
                        addRow(condition.toPresentableString(itemView.context))
                    else {
                        when (condition) {
                            is Audience -> when (condition.name) {
                                // These audience names are shown without the operator prefix, even
                                // when they are not the first condition.
                                NUMBER_OF_VISITS,
                                BETWEEN_NUMBER_OF_VISITS,
                                VISITOR_GROUP,
                                DEVICE_TYPE -> addRow(condition.toPresentableString(itemView.context))
                                else -> addRow(
                                    "$operator ${
                                        condition.toPresentableString(itemView.context)
                                    }")
                            }
                            else -> addRow(
                                "$operator ${
                                    condition.toPresentableString(itemView.context)
                                }")
                        }
                    }
                }
            else -> {
                item.conditions.forEach {
                    addRow(it.toPresentableString(itemView.context))
                }
            }
        }
    }

    /**
     * Each call builds a fresh row view and appends it, so the rows appear in the order addRow was
     * called.
     */
    private fun addRow(text: String) {
        val row = ChatbotConditionValueRow(itemView.context).apply {
            this.text = text
        }
        binding.conditionWrapper.addView(row)
    }
}
