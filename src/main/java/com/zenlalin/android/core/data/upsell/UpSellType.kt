/*
 * Lists each upsell prompt the app can show, binding a title and a description string resource, an
 * analytics key and the subscription package the prompt offers. Entries that give no title fall
 * back to the shared subscription_upsell_title resource through the constructor default. All
 * values are fixed at compile time, so nothing here holds state or needs a call order.
 */
package com.zenlalin.android.core.data.upsell

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

/**
 * The constructor order is title, description, analyticsKey, then package, and entries that pass
 * positional arguments depend on it. Entries that name only description rely on the title default.
 * analyticsKey is not unique across entries: for example, three CONVERSATION_HISTORY entries share
 * one key. So a key cannot be mapped back to a single entry.
 */
enum class UpSellType(
    @param:StringRes val title: Int = R.string.subscription_upsell_title,
    @param:StringRes val description: Int,
    val analyticsKey: String,
    val subscriptionPackage: SubscriptionPackageType
) {
    /**
     * Uses the default title, as does every other entry that names only description.
     */
    EMAIL_MISSED_CONVERSATIONS(
        description = R.string.upsell_email_notification_message,
        analyticsKey = "email-missed-conversations",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    AGENT_ASSIGN_NOTIFICATION(
        description = R.string.upsell_agent_assing_notification_description,
        analyticsKey = "agent-assign-notification",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    /**
     * The FREE, STANDARD and PRO history variants share the conversation-history key. FREE offers
     * the STANDARD package, while the other two offer PRO.
     */
    CONVERSATION_HISTORY_FREE(
        R.string.upsell_conversation_history_free_title,
        R.string.upsell_conversation_history_free_message,
        "conversation-history",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    CONVERSATION_HISTORY_STANDARD(
        R.string.upsell_conversation_history_standard_title,
        R.string.upsell_conversation_history_standard_message,
        "conversation-history",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),
    CONVERSATION_HISTORY_PRO(
        R.string.upsell_conversation_history_pro_title,
        R.string.upsell_conversation_history_pro_message,
        "conversation-history",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),
    CHATBOT(
        R.string.upsell_chat_bot_title,
        R.string.upsell_chat_bot_description,
        "chatbot",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    /**
     * Shows the same title and description resources as CHATBOT but reports its own auto-message
     * key.
     */
    AUTO_MESSAGE(
        R.string.upsell_chat_bot_title,
        R.string.upsell_chat_bot_description,
        "auto-message",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    SHORTCUT_COUNT(
        R.string.upsell_shortcuts_count_title,
        R.string.upsell_shortcuts_count_description,
        "shortcut-count",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    /**
     * Team shortcuts offer PRO, while the shortcut count prompt above offers STANDARD.
     */
    SHORTCUT_TEAM(
        R.string.upsell_shortcuts_team_title,
        R.string.upsell_shortcuts_team_description,
        "shortcut-team",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),
    BLOCK_VISITOR(
        R.string.upsell_block_visitor_title,
        R.string.upsell_block_visitor_description,
        "visitor-block",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    /**
     * This entry and the next two share one description resource and differ only in analytics key
     * and name. AUTH_FORM_GROUP has its own text and offers PRO.
     */
    AUTH_FORM_FORM_ONLINE(
        description = R.string.upsell_auth_form_description,
        analyticsKey = "auth-form-require-login",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    AUTH_FORM_PERSONAL_DATA(
        description = R.string.upsell_auth_form_description,
        analyticsKey = "auth-form-privacy-notice-check-required",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    AUTH_FORM_PHONE_NUMBER(
        description = R.string.upsell_auth_form_description,
        analyticsKey = "auth-form-phone-number",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    AUTH_FORM_GROUP(
        description = R.string.upsell_auth_form_group_description,
        analyticsKey = "auth-form-group-selection",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),
    VISITOR_CHAT_ENGAGEMENT(
        description = R.string.upsell_visitor_chat_engagement_description,
        analyticsKey = "visitor-chat-engagement",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    CONVERSATION_RATING(
        description = R.string.upsell_visitor_conversation_rating_description,
        analyticsKey = "conversation-rating",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    /**
     * Its key, send-conversation, does not follow the entry name, so search by key when tracing
     * analytics events.
     */
    CONVERSATION_TRANSCRIPT(
        R.string.upsell_conversation_transcript_title,
        R.string.upsell_conversation_transcript_description,
        "send-conversation",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),

    CHATBOT_CONVERSATIONS_USAGE_LIMIT(
        R.string.zenlalin_usage_chatbot_conversations_v7_free_title,
        R.string.zenlalin_usage_chatbot_conversations_v7_free_description,
        "chatbot-conversations-limit",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    /**
     * Passes the default title explicitly, so it renders the same title as entries that omit it.
     * It also shares the chatbot key with CHATBOT.
     */
    CHATBOT_LEADGEN(
        R.string.subscription_upsell_title,
        R.string.upsell_chatbot_leadgen_description,
        "chatbot",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    /**
     * This and the next chatbot feature prompt both offer PRO.
     */
    CHATBOT_ACTIONS(
        R.string.upsell_chatbot_actions_title,
        R.string.upsell_chatbot_actions_description,
        "chatbot-actions",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),
    CHATBOT_LOCKED_FEATURE(
        R.string.upsell_chatbot_locked_features_title,
        R.string.upsell_chatbot_locked_features_description,
        "chatbot-locked-features",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),

    /**
     * The three AI reply assistant limit entries all pass the default title explicitly. The
     * STANDARD entry uses the free description and its own key. The PRO and ULTIMATE entries both
     * use the standard description and the pro key.
     */
    AI_REPLY_ASSISTANT_USAGE_LIMIT_STANDARD(
        R.string.subscription_upsell_title,
        R.string.upsell_ai_reply_assistant_free_description,
        "ai-reply-assistant-usage-limit.standard.reached",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    AI_REPLY_ASSISTANT_USAGE_LIMIT_PRO(
        R.string.subscription_upsell_title,
        R.string.upsell_ai_reply_assistant_standard_description,
        "ai-reply-assistant-usage-limit.pro.reached",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),
    AI_REPLY_ASSISTANT_USAGE_LIMIT_ULTIMATE(
        R.string.subscription_upsell_title,
        R.string.upsell_ai_reply_assistant_standard_description,
        "ai-reply-assistant-usage-limit.pro.reached",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),
    CONVERSATION_LIMIT(
        R.string.zenlalin_usage_conversation_paid_title_2,
        R.string.upsell_usage_conversation_limit_description_2,
        "livechat-conversations-limit",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),

    /**
     * GROUP and TAGS both prefix their keys with enable-. GROUP offers PRO and TAGS offers
     * STANDARD.
     */
    GROUP(
        R.string.upsell_chatbot_group_title,
        R.string.upsell_chatbot_group_description,
        "enable-groups",
        subscriptionPackage = SubscriptionPackageType.PRO
    ),
    TAGS(
        R.string.upsell_tag_title,
        R.string.upsell_tag_description,
        "enable-tags",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),
    AGENTS(
        description = R.string.upsell_more_agents_description,
        analyticsKey = "more-agents",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),

    CONTACT_PROPERTIES(
        description = R.string.upsell_contact_properties,
        analyticsKey = "contact-properties",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),

    AI_CHATBOT_CONVERSATIONS_USAGE_LIMIT(
        description = R.string.upsell_usage_ai_chatbot_description,
        analyticsKey = "ai-chatbot",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),


    /**
     * The three discount entries use underscore keys rather than the hyphenated form the other
     * entries use, so any analytics matching must use these exact strings. Each of them offers
     * STANDARD.
     */
    DISCOUNT_TWO_MONTHS(
        description = R.string.loaylty_discount_2_month_description,
        analyticsKey = "discount_two_months",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),

    DISCOUNT_THREE_MONTHS(
        description = R.string.loaylty_discount_3_month_description,
        analyticsKey = "discount_three_months",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),

    DISCOUNT_SIX_MONTHS(
        description = R.string.loaylty_discount_6_month_description,
        analyticsKey = "discount_six_months",
        subscriptionPackage = SubscriptionPackageType.STANDARD
    ),

}
