/*
 * Lists the chatbot templates, each pairing a server type key and a group key with an icon. The
 * group keys split the entries into chatbot, message and ai groups. fromKeys maps a received key
 * pair back to an entry and returns TEMPLATE_UNKNOWN when nothing matches, so callers always get a
 * non-null value with an icon.
 */
package com.zenlalin.android.core.data.chatbot.template

import androidx.annotation.DrawableRes
import com.zenlalin.android.common.ui.R

enum class ChatbotTemplateType(
    val type: String,
    val groupType: String,
    @DrawableRes val iconRes: Int,
) {
    SCRATCH_CHATBOT("chatbot", "chatbot", R.drawable.ic_chatbot_outline),
    SCRATCH_AUTO_MESSAGE("chatbot_automatic_message", "message", R.drawable.ic_message_outline),
    TEMPLATE_LEADGEN("chatbot_lead_collection", "chatbot", R.drawable.ic_leadgen_collect),
    TEMPLATE_NEWSLETTER("chatbot_newsletter_subscribe", "chatbot", R.drawable.ic_mail_fast),
    TEMPLATE_VISITORS_EMAIL_ADDRESS("chatbot_email_collection", "chatbot", R.drawable.ic_email_check),
    TEMPLATE_PRICING_HELP("chatbot_pricelist_help", "chatbot", R.drawable.ic_hand_coin),
    TEMPLATE_CHATBOT_SALES("chatbot_increase_engagement", "chatbot", R.drawable.ic_rocket_outline),
    TEMPLATE_CHATBOT_RETURNING_VISITORS("chatbot_discount_returning_visitors", "chatbot", R.drawable.ic_tag_outline),
    TEMPLATE_CHATBOT_REDUCE_CART("chatbot_cart_microbot", "chatbot", R.drawable.ic_shopping_cart_heart),
    TEMPLATE_CHATBOT_FAQ("faq", "chatbot", R.drawable.ic_faq),
    TEMPLATE_CHATBOT_ESHOP("chatbot_eshop_guide", "chatbot", R.drawable.ic_shopping),
    TEMPLATE_CHATBOT_XMAS("chatbot_xmas_guide", "chatbot", R.drawable.ic_gift),
    TEMPLATE_AUTO_MESSAGE_FIRST_VISIT("chatbot_visit1", "message", R.drawable.ic_wave),
    TEMPLATE_AUTO_MESSAGE_RETURN_VISIT("chatbot_returning", "message", R.drawable.ic_arrow_right_bottom),
    TEMPLATE_AUTO_MESSAGE_BUSY("chatbot_busy", "message", R.drawable.ic_clock),
    TEMPLATE_AUTO_MESSAGE_OFFLINE("chatbot_offline", "message", R.drawable.ic_person_transfer_outline),
    TEMPLATE_AUTO_MESSAGE_PRODUCT_ANNOUNCEMENT("chatbot_new_product_announcement", "message", R.drawable.ic_shopping_cart),
    TEMPLATE_AUTO_MESSAGE_DISCOUNT("chatbot_first_order_discount", "message", R.drawable.ic_discount),
    TEMPLATE_AI_CUSTOM("ai_custom", "ai", R.drawable.ic_ai_reply),
    /**
     * fromKeys returns this entry when nothing matches, and its outline message icon lets
     * unmatched templates still render.
     */
    TEMPLATE_UNKNOWN("", "", R.drawable.ic_message_outline),
    ;

    companion object {
        /**
         * Both keys must match, so fromKeys("faq", "chatbot") gives TEMPLATE_CHATBOT_FAQ while
         * fromKeys("faq", "message") gives TEMPLATE_UNKNOWN. A null groupType equals no entry's
         * group, so it also yields TEMPLATE_UNKNOWN. The search runs through values() in
         * declaration order.
         */
        fun fromKeys(type: String, groupType: String?): ChatbotTemplateType {
            return values().find { it.type == type && it.groupType == groupType } ?: TEMPLATE_UNKNOWN
        }
    }
}
