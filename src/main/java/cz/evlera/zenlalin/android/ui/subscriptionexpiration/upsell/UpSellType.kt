/*
 * Lists the features that can open UpSellDialog. Each constant pairs the title and description
 * string resources the dialog displays with an analytics key. Texts and keys are not one-to-one:
 * the three AUTH_FORM constants share the same strings and differ only by key, while the three
 * CONVERSATION_HISTORY constants share one key but have different texts. UpSellDialog also treats
 * CONVERSATION_HISTORY_PRO and LIMITED_ACCESS_AGENT specially when it sets up its buttons, so any
 * change to those two affects the dialog's layout logic.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell

import cz.evlera.zenlalin.android.R

/**
 * title and description are string resource ids passed straight to TextView.setText, so each must
 * point to an existing string.
 */
enum class UpSellType(val title: Int, val description: Int, val analyticsKey: String) {
    EMAIL_MISSED_CONVERSATIONS(
        R.string.upsell_email_notification_title,
        R.string.upsell_email_notification_message,
        "email-missed-conversations"
    ),
    AGENT_ASSIGN_NOTIFICATION(
        R.string.upsell_agent_assing_notification_title,
        R.string.upsell_agent_assing_notification_description,
        "agent-assign-notification"
    ),
    /**
     * The FREE, STANDARD and PRO variants all report "conversation-history", so the key alone
     * cannot tell the plan levels apart.
     */
    CONVERSATION_HISTORY_FREE(
        R.string.upsell_conversation_history_free_title,
        R.string.upsell_conversation_history_free_message,
        "conversation-history"
    ),
    CONVERSATION_HISTORY_STANDARD(
        R.string.upsell_conversation_history_standard_title,
        R.string.upsell_conversation_history_standard_message,
        "conversation-history"
    ),
    /**
     * For this type the dialog relabels the upgrade button with the general contact string.
     */
    CONVERSATION_HISTORY_PRO(
        R.string.upsell_conversation_history_pro_title,
        R.string.upsell_conversation_history_pro_message,
        "conversation-history"
    ),
    CHAT_BOT(
        R.string.upsell_chat_bot_title,
        R.string.upsell_chat_bot_description,
        "chat-bot"
    ),
    SHORTCUT_COUNT(
        R.string.upsell_shortcuts_count_title,
        R.string.upsell_shortcuts_count_description,
        "shortcut-count"
    ),
    SHORTCUT_TEAM(
        R.string.upsell_shortcuts_team_title,
        R.string.upsell_shortcuts_team_description,
        "shortcut-team"
    ),
    CUSTOMER_INFO(
        R.string.upsell_customer_info_title,
        R.string.upsell_customer_info_description,
        "customer-info"
    ),
    BLOCK_VISITOR(
        R.string.upsell_block_visitor_title,
        R.string.upsell_block_visitor_description,
        "visitor-block"
    ),
    /**
     * For this type the dialog hides the upgrade button and shows the agent limited-access text on
     * the cancel button.
     */
    LIMITED_ACCESS_AGENT(
        R.string.upsell_agent_limited_access_title,
        R.string.upsell_agent_limited_access_description,
        ""
    ),
    /**
     * This constant uses the same title and description as the next two AUTH_FORM types. Only the
     * analytics key differs.
     */
    AUTH_FORM_FORM_ONLINE(
        R.string.upsell_auth_form_title,
        R.string.upsell_auth_form_description,
        "auth-form-require-login"
    ),
    AUTH_FORM_PERSONAL_DATA(
        R.string.upsell_auth_form_title,
        R.string.upsell_auth_form_description,
        "auth-form-privacy-notice-check-required"
    ),
    AUTH_FORM_PHONE_NUMBER(
        R.string.upsell_auth_form_title,
        R.string.upsell_auth_form_description,
        "auth-form-phone-number"
    ),
    FACEBOOK_CONNECT(
        R.string.upsell_facebook_connect_title,
        R.string.upsell_facebook_connect_description,
        "facebook-connect"
    ),
    VISITOR_CHAT_ENGAGEMENT(
        R.string.upsell_visitor_chat_engagement_title,
        R.string.upsell_visitor_chat_engagement_description,
        "visitor-chat-engagement"
    )
}
