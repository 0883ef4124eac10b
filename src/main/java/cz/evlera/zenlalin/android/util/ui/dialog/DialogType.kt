/*
 * Lists the dialogs that DialogFactory.show can build. Each constant selects one fixed set of
 * texts, a button style and an optional image.
 */
package cz.evlera.zenlalin.android.util.ui.dialog

enum class DialogType {
    SHORTCUT_DELETE,
    AGENT_JOINT_DENIED,
    LEAVE_CHAT_CONFIRMATION,
    LOGOUT,
    EMAIL_TRANSCRIPT_LIMIT,
    FACEBOOK_DISCONNECT_CONFIRM,
    FAQ_CHATBOT_LAUNCH_CONFIRM,
    FAQ_CHATBOT_DELETE_CONFIRM,
    CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM,
    ZENLALIN_SETUP_SEND_EMAIL,
    SMARTHUB_ONBOARDING,
    DISCARD_CHANGES,
    COMMUNICATION_NOTIFICATION_REMOVED,
}
