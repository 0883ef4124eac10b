/*
 * Models metered features as a sealed family of parcelable list cells, each pairing a used count
 * with an optional limit, where a null limit means unlimited. Every subclass only fixes its title,
 * description and icon resources and passes used and limit up, so all the logic lives in the base
 * class. The display text, a three-band color pair, the threshold flags and a whole-number
 * percentage all come from the same used/limit ratio. The color bands and the flags share the 0.75
 * and 0.9 constants, so changing one moves both.
 */
package com.zenlalin.android.core.data.usage

import android.content.Context
import android.os.Parcelable
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.util.extensions.prettyRoundingFormat
import kotlinx.parcelize.Parcelize

sealed class UsageType(
    open val used: Long,
    open val limit: Long?,
    val titleRes: Int,
    val description: Int,
    val icon: Int,
    override var cellType: UiCellType = UiCellType.SINGLE,
) : UiCell, Parcelable {

    /**
     * A null limit shows the unlimited string; otherwise both numbers are narrowed to Int and
     * formatted as used/limit.
     */
    fun getUsageText(context: Context): String {
        return if (limit == null) {
            context.getString(R.string.zenlalin_usage_unlimited)
        } else {
            "${used.toInt().prettyRoundingFormat()}/${limit?.toInt().prettyRoundingFormat()}"
        }
    }

    fun getThreeLevelColor(): Pair<Int, Int> {
        // The local copy lets the compiler smart-cast the open property to non-null below.
        val limit = limit
        if (limit == null) {
            return R.color.blue_200 to R.color.blue_500_constant
        }
        // Computed before the zero check, so a limit of 0 yields Infinity (or NaN when used is
        // also 0). Checking limit == 0L first keeps that case grey instead of falling through to
        // red.
        val percentage = used.toDouble() / limit.toDouble()
        return when {
            limit == 0L -> R.color.grey_200 to R.color.grey_600

            // Bands are half-open: used 80 of 100 gives 0.8, which is yellow, while used 90 gives
            // exactly 0.9, which fails < 0.9 and is red.
            percentage < THRESHOLD_75 ->
                R.color.blue_200 to R.color.blue_500_constant

            percentage < THRESHOLD_90 ->
                R.color.yellow_200 to R.color.yellow_400

            else ->
                R.color.red_100 to R.color.red_500
        }
    }

    fun is75PercentOfLimitReached() = doesLimitReachedThreshold(THRESHOLD_75)

    fun is90PercentOfLimitReached() = doesLimitReachedThreshold(THRESHOLD_90)

    fun is95PercentOfLimitReached() = doesLimitReachedThreshold(THRESHOLD_95)

    /**
     * An unlimited type never reaches a threshold. The comparison is inclusive, so used 75 of 100
     * passes 0.75. With a limit of 0, any positive use divides to Infinity and passes, while 0/0
     * is NaN and fails.
     */
    private fun doesLimitReachedThreshold(threshold: Double): Boolean {
        limit?.let {
            val percentage = used.toDouble() / it.toDouble()
            return percentage >= threshold
        }
        return false
    }

    // True when exactly one usage is left before the limit
    fun isLimitAlmostReached(): Boolean {
        // Uses exact equality: with limit 10, used 9 is true but used 10 or more is false, so pair
        // this with isLimitReached when usage may overshoot.
        limit?.let {
            return used == (it - 1)
        }
        return false
    }

    fun isLimitReached(): Boolean {
        limit?.let {
            // A limit of 0 counts as reached even with no use.
            return used >= it
        }
        return false
    }

    /**
     * An unlimited type divides by 1, so used 3 gives 300. The result truncates: 2 of 3 gives 66.
     * A limit of 0 gives Infinity, which toInt clamps to Int.MAX_VALUE.
     */
    fun getUsedPercentage() = (used.toDouble() / (limit?.toDouble() ?: 1.0) * 100).toInt()

    companion object {
        // Fractions of the limit, not percentages.
        private const val THRESHOLD_75 = 0.75
        private const val THRESHOLD_90 = 0.9
        private const val THRESHOLD_95 = 0.95
    }

    /**
     * Parcelize and the data-class equals cover only used and limit, so cellType is not written to
     * the parcel and comes back as SINGLE.
     */
    @Parcelize
    data class Conversations(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.upsell_usage_conversation_title,
        description = R.string.upsell_usage_conversation_free_description_2,
        icon = R.drawable.ic_chat_outline,
    )

    @Parcelize
    data class VisitorEngagement(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.zenlalin_usage_visitor_engagement_title,
        description = R.string.zenlalin_usage_visitor_engagement_description,
        icon = R.drawable.ic_visitors,
    )

    @Parcelize
    data class ChatbotConversations(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.zenlalin_usage_chatbot_conversations_v7_free_title,
        description = R.string.zenlalin_usage_chatbot_conversations_v7_free_description,
        icon = R.drawable.ic_chatbot_outline,
    )

    @Parcelize
    data class AiReplyAssistant(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.zenlalin_usage_ai_reply_assistant_title,
        description = R.string.zenlalin_usage_ai_reply_assistant_description,
        icon = R.drawable.ic_ai_reply,
    )

    @Parcelize
    data class AiChatbotConversations(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.zenlalin_usage_ai_chatbot_conversations_title,
        description = R.string.upsell_usage_ai_chatbot_description,
        icon = R.drawable.ic_chatbot_outline,
    )

    /**
     * Shares its description and icon with AiChatbotConversations; only the title tells the two
     * apart.
     */
    @Parcelize
    data class AiChatbotBonusConversations(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.zenlalin_usage_ai_chatbot_bonus_conversations_title,
        description = R.string.upsell_usage_ai_chatbot_description,
        icon = R.drawable.ic_chatbot_outline,
    )

    @Parcelize
    data class AiPreviewMessages(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.zenlalin_usage_ai_preview_messages_title,
        description = R.string.ai_chatbot_error_preview_messages_reached,
        icon = R.drawable.ic_chatbot_outline,
    )

    @Parcelize
    data class AiSourceXml(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.ai_sources_xml_title,
        description = R.string.ai_sources_xml_description,
        icon = R.drawable.ic_ai_reply,
    )

    /**
     * Reuses the AiSourceXml description and icon with its own title.
     */
    @Parcelize
    data class AiSourceXmlData(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.zenlalin_usage_ai_source_xml_data_title,
        description = R.string.ai_sources_xml_description,
        icon = R.drawable.ic_ai_reply,
    )

    @Parcelize
    data class AiSourceWeb(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.ai_sources_web_title,
        description = R.string.ai_sources_web_description,
        icon = R.drawable.ic_ai_reply,
    )

    /**
     * Reuses the AiSourceWeb description and icon with its own title.
     */
    @Parcelize
    data class AiSourceWebData(
        override val used: Long,
        override val limit: Long?,
    ) : UsageType(
        used = used,
        limit = limit,
        titleRes = R.string.zenlalin_usage_ai_source_web_data_title,
        description = R.string.ai_sources_web_description,
        icon = R.drawable.ic_ai_reply,
    )
}
