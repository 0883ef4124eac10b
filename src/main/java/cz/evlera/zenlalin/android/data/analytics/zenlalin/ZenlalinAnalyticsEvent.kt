/*
 * Groups the app's analytics strings into nested objects by screen or feature, so callers write
 * names like ZenlalinAnalyticsEvent.Login.GOOGLE_CLICKED instead of raw literals. Two kinds of
 * value appear: dotted kebab-case strings in a screen.element.action style, and short undotted
 * words used alongside them. The objects hold no state and no behaviour. Each member is a
 * compile-time constant, so its text is copied into every place that uses it, and changing a value
 * changes what all those places record. Nothing here ties a constant to a particular field of
 * ZenlalinAnalyticsEventData.
 */
package cz.evlera.zenlalin.android.data.analytics.zenlalin

object ZenlalinAnalyticsEvent {

    /**
     * These are plain undotted words with no feature prefix; EMAIL has the same text as
     * ChatDetail.EMAIL, so the two cannot be told apart once recorded as strings.
     */
    object General {
        const val TYPE = "type"
        const val ACTIVE = "active"
        const val DESCRIPTION = "description"
        const val PHONE = "phone"
        const val EMAIL = "email"
        const val NAME = "name"
        const val ONLINE = "online"
        const val FROM = "from"
        const val NOTE = "note"
    }

    /**
     * MESSAGE begins with "notification." while the Notifications object below uses both
     * "notification." and "notifications.", so a search by prefix must cover both spellings.
     */
    object NotificationsAnalytics {
        /**
         * Differs from the "mobile" default of ZenlalinAnalyticsEventData.facility, so it takes
         * effect only when passed explicitly.
         */
        const val FACILITY = "mobile_app"
        const val MESSAGE = "notification.delivered"
    }

    object Welcome {
        const val LOGIN_CLICKED = "welcome.login.clicked"
        const val SIGN_UP_CLICKED = "welcome.signup.clicked"
    }

    object Login {
        const val EMAIL_FINISHED = "login.email.finished"
        const val EMAIL_CLICKED = "login.email.clicked"
        const val FORGOTTEN_PASSWORD = "login.forgotten-password.clicked"
        const val SING_UP_CLICKED = "login.signup.clicked"
        const val GOOGLE_CLICKED = "login.google.clicked"
        const val GOOGLE_FINISHED = "login.google.finished"
    }

    /**
     * The first four members are undotted words and the last two are dotted names, so the object
     * alone does not tell which kind a member is; the text does.
     */
    object ResolvedConversations {
        const val TEXT = "text"
        const val INTERVAL = "interval"
        const val RATING = "rating"
        const val AGENTS = "agents"

        const val FILTER_OPENED = "conversations-list.resolved.filter.opened"
        const val FILTER_ACTIVE = "conversations-list.resolved.filter.active"
    }

    object OpenConversations {
        const val MARK_AS_UNREAD = "conversation.mark-as-unread"
    }

    object Onboarding {
        const val SMARTLOOK_ALLOW_CLICKED = "onboarding.smartlook.allow.clicked"
        const val SMARTLOOK_SKIP_CLICKED = "onboarding.smartlook.skip.clicked"
        const val NOTIFICATION_ALLOW_CLICKED = "onboarding.notifications.allow.clicked"
        /**
         * Enabled and disabled are separate strings rather than one name with a flag, so the
         * outcome is carried by which constant is chosen.
         */
        const val NOTIFICATION_ALLOW_ENABLED = "onboarding.notifications.allow.enabled"
        const val NOTIFICATION_ALLOW_DISABLED = "onboarding.notifications.allow.disabled"
        const val NOTIFICATION_SKIP_CLICKED = "onboarding.notifications.skip.clicked"
        const val VISITORS_ALLOW_CLICKED = "onboarding.visitors.allow.clicked"
        const val VISITORS_SKIP_CLICKED = "onboarding.visitors.skip.clicked"
    }

    object InAppOnboarding {
        const val START = "in-app-onboarding.start"
        const val USER_RESPONDED = "in-app-onboarding.user-responded"
        const val CONVERSATION_RESOLVED = "in-app-onboarding.conversation-resolved"
    }

    /**
     * Members begin with either "agent-detail" or "agent-edit" whatever the object name, so
     * sorting or filtering by value groups them by that text, not by this object.
     */
    object AgentDetail {
        const val DETAIL = "agent-detail"

        const val STATUS_CLICKED = "agent-detail.status.clicked"
        const val PASSWORD_CLICKED = "agent-edit.password.clicked"

        const val EDIT_CHANGED = "agent-edit.changed"
        const val PASSWORD_CHANGED = "agent-edit.password.changed"

        const val PHOTO_CHANGE_CAMERA = "agent-detail.photo.changed.camera"
        const val PHOTO_CHANGE_DELETE = "agent-detail.photo.changed.delete"

        const val OFFLINE_NOTIFICATIONS = "agent-detail.offline-notification.clicked"
    }

    /**
     * Some values repeat those in ChatDetail: CHAT_DETAIL equals ChatDetail.CHAT_DETAIL and
     * CHAT_DETAIL_OPTIONS equals ChatDetail.CHAT_OPTIONS, so either constant yields the same
     * recorded text.
     */
    object VisitorDetail {
        const val OPENED = "visitor-detail.opened"
        const val EDIT = "visitor-edit.changed"
        const val VISITOR_EDIT = "visitor-edit"
        const val VISITOR_BLOCKED = "visitor.blocked"
        const val VISITOR_LIST = "visitor-list"
        const val BLOCKED = "blocked"
        const val CHAT_DETAIL = "chat-detail"
        const val CHAT_DETAIL_OPTIONS = "chat-detail-options"
    }

    /**
     * This object mixes dotted names with undotted words such as screen and channel names;
     * PARTIAL's text does not match its member name, so trace it by value when searching.
     */
    object ChatDetail {
        const val OPENED = "chat-detail.opened"

        const val CHANNEL_CLICKED = "chat-detail.channels.clicked"

        const val JOIN_BUTTON_CLICKED = "chat-detail.join.clicked"
        const val LEAVE_CHAT_CLICKED = "chat-detail.options.leave.clicked"
        const val AGENT_ASSIGN_CLICKED = "chat-detail.options.assign.clicked"

        const val CHANNEL_SELECTED = "chat-detail.channels.selected"

        const val SHORTCUTS_CLICKED = "chat-detail.shortcuts.clicked"
        const val FILES_CLICKED = "chat-detail.files.clicked"

        const val SHORTCUT_SELECTED = "chat-detail.shortcuts.selected"
        const val SHORTCUT_SAVE_AS_SHORTCUT = "chat-detail.shortcuts.save-as-shortcut"
        const val VISITOR_DETAIL = "visitor-detail"
        const val VISITOR_DETAIL_CONVERSATION_LIST = "visitor-detail.conversations-list"
        const val CONVERSATION_LIST = "conversation-list"
        /**
         * These two use hyphens only, unlike the dotted "conversations-list.resolved..." names in
         * ResolvedConversations, so they never compare equal to any dotted form.
         */
        const val CONVERSATION_LIST_OPENED = "conversations-list-opened"
        const val CONVERSATION_LIST_RESOLVED = "conversations-list-resolved"

        const val CHAT_DETAIL = "chat-detail"
        const val CHAT_OPTIONS = "chat-detail-options"

        const val CHANNEL = "channel"
        const val PARTIAL = "whisperer"
        const val FULL = "full"
        const val MESSENGER = "messenger"
        const val ZENLALIN = "zenlalin"
        const val EMAIL = "email"

        const val NOTIFICATION = "notification"

        const val CONVERSATION_RESOLVE = "conversation.resolve"
    }

    /**
     * Notification settings come in alert and sound-changed pairs for messages, visitors,
     * conversation-assigned and rating; the segment after "settings.notifications." picks the
     * kind.
     */
    object Settings {
        const val CHATBOT_TOGGLE = "settings.chatbot.toggle"

        const val NOTIFICATION_WARNING_CLICKED = "settings.notifications-disabled-warning.clicked"
        const val NOTIFICATION_MESSAGE_ALERT = "settings.notifications.messages.alert"
        const val NOTIFICATION_MESSAGE_SOUND_CHANGED = "settings.notifications.messages.sound.changed"
        const val NOTIFICATION_VISITOR_ALERT = "settings.notifications.visitors.alert"
        const val NOTIFICATION_VISITOR_SOUND_CHANGED = "settings.notifications.visitors.sound.changed"
        const val NOTIFICATION_AGENT_ASSIGN_ALERT = "settings.notifications.conversation-assigned.alert"
        const val NOTIFICATION_AGENT_ASSIGN_SOUND_CHANGED = "settings.notifications.conversation-assigned.sound.changed"
        const val NOTIFICATION_RATING_ALERT = "settings.notifications.rating.alert"
        const val NOTIFICATION_RATING_SOUND_CHANGED = "settings.notifications.rating.sound.changed"
        const val OFFLINE_NOTIFICATION_CLICKED = "settings.notifications.offline-notification.clicked"

        const val CHAT_BOX_THEME_CHANGED = "settings.chat-box.color-theme.changed"
        const val CHAT_BOX_TEXTS_CHANGED = "settings.chat-box.texts.changed"
        const val CHAT_BOX_GET_CODE_CLICKED = "settings.chat-box.get-code.clicked"

        const val LANGUAGE_CHANGED = "settings.general.language.changed"
        const val TIMEZONE_CHANGED = "settings.general.timezone.changed"
        const val SMARTLOOK_TOGGLE = "settings.general.smartlook.toggle"

        const val LOGOUT_CLICKED = "settings.logout.clicked"
    }

    object Shortcuts {
        const val SHORTCUT_ADDED = "settings.shortcuts.shortcut.added"
        const val SHORTCUT_EDITED = "settings.shortcuts.shortcut.edited"
        const val SHORTCUT_DELETED = "settings.shortcuts.shortcut.deleted"
    }

    /**
     * Reply and token refresh use different first segments, "notification." and "notifications.",
     * so a single prefix does not match both.
     */
    object Notifications {
        const val NOTIFICATION_REPLY = "notification.incoming-message.reply"
        const val TOKEN_REFRESHED = "notifications.token.refreshed"
    }

    /**
     * GUIDE is the only clicked name; the other three dotted names share the
     * "settings.troubleshooting.result." prefix, and VALID and RECEVIED are undotted words kept
     * beside them.
     */
    object Troubleshooting {
        const val GUIDE = "settings.troubleshooting.guide.clicked"
        const val NOTIFICATION = "settings.troubleshooting.result.notification"
        const val ZENLALIN = "settings.troubleshooting.result.zenlalin"
        const val DEVICE = "settings.troubleshooting.result.device"
        const val VALID = "valid"
        const val RECEVIED = "received"
    }

    /**
     * COUNT is an undotted word alongside the three "facebook-messenger." names.
     */
    object Facebook {
        const val OPEN = "facebook-messenger.open"
        const val CONNECTED = "facebook-messenger.pages-connected"
        const val DISCONNECTED = "facebook-messenger.disconnected"
        const val COUNT = "count"
    }

    /**
     * PACKAGE, OLD_PACKAGE and NEW_PACKAGE are undotted, and the last two use underscores where
     * the rest of the file uses hyphens, so matching on them must use that exact text.
     */
    object SubscriptionExpiration {
        const val BILLING = "subscription-expiration.billing"
        const val RENEW_SUBSCRIPTION = "subscription-expiration.renew-subscription"
        const val PACKAGE_ACTIVATED = "subscription-expiration.package-activated"
        const val FREE_DOWNGRADE = "subscription-expiration.free-downgrade"
        const val PACKAGE = "package"
        const val PACKAGE_EXPIRED = "subscription-expiration.package-expired"
        const val OLD_PACKAGE = "old_package"
        const val NEW_PACKAGE = "new_package"
    }

    /**
     * All but OPEN and UPGRADE_SUCCESS are undotted kebab-case words; only those two carry the
     * "upsell." prefix.
     */
    object UpSell {
        const val AUTH_FORM_PHONE_NUMBER = "auth-form-phone-number"
        const val FORM_IN_ONLINE = "auth-form-require-login"
        const val PERSONAL_DATA = "auth-form-privacy-notice-check-required"
        const val CUSTOMER_INFO = "customer-info"
        const val CHAT_BOT = "chat-bot"
        const val SHORTCUT_TEAM = "shortcut-team"
        const val SHORTCUT_COUNT = "shortcut-count"
        const val VISITOR_BLOCK = "visitor-block"
        const val FACEBOOK_CONNECT = "facebook-connect"
        const val AGENT_ASSIGN_NOTIFICATION = "agent-assign-notification"
        const val CONVERSATION_HISTORY = "conversation-history"
        const val VISITOR_CHAT_ENGAGEMENT = "visitor-chat-engagement"
        const val EMAIL_MISSED_CONVERSATIONS = "email-missed-conversations"
        const val OPEN = "upsell.open"
        const val UPGRADE_SUCCESS = "upsell.upgrade-success"
    }

    object Chatbot {
        const val UPDATED = "chatbot-builder.updated"
        const val PUBLISHED = "chatbot-builder.published"
        const val DELETED = "chatbot.deleted"
        const val BUTTON_ADDED_ADDED = "chatbot-builder.add-button.added"
        const val CREATE_OPEN = "chatbot-builder.create.open"
        const val EDIT_OPEN = "chatbot-builder.edit.open"
        const val PREVIEW_OPEN = "chatbot-builder.preview.open"
    }

    /**
     * SCREENSHOT is an undotted word beside the two "bug-report." names.
     */
    object BugReport {
        const val OPENED = "bug-report.opened"
        const val SENT = "bug-report.sent"
        const val SCREENSHOT = "screenshot"
    }

    /**
     * Unlike the other objects, values here are camelCase words with no dots or hyphens, for
     * example "visitorInfoPanel".
     */
    object FeatureUsage {
        const val EMOJI = "emoji"
        const val ASSIGN = "assign"
        const val VISITOR_INFO_PANEL = "visitorInfoPanel"

        const val SEND_EMAIL_MESSAGE = "sendEmailMessage"
        const val CREATE_PERSONAL_SHORTCUT = "createPersonalShortcut"
        const val CONNECT_FACEBOOK_CHANNEL = "connectFacebookChannel"
        const val ACTIVATE_CHATBOT = "activateChatbot"
        const val SHORTCUT_TEAM = "shortcutsTeam"
        const val SHORTCUT_PERSONAL = "shortcutsPersonal"
        const val EXPORT_CHATS = "exportChats"
        const val RESOLVED = "resolved"
    }

    object Smarthub {
        const val ONBOARDING_DIALOG = "smarthub.onboarding.open.clicked"
    }
}
