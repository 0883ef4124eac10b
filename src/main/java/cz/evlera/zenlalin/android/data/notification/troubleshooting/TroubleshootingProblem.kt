/*
 * Lists the notification troubleshooting problems the app can report, and gives each one a
 * severity, a category and two string resources. One resource describes the problem and the other
 * names the action that resolves it. Callers read these four properties straight off the enum
 * value, so a new problem is a new constant with all four arguments filled in. Several constants
 * share the same action resource, and some share a description too, so neither resource ID
 * identifies a problem on its own.
 */
package cz.evlera.zenlalin.android.data.notification.troubleshooting

import androidx.annotation.StringRes
import cz.evlera.zenlalin.android.R

enum class TroubleshootingProblem(
    val priority: TroubleshootingPriority,
    val category: TroubleshootingCategory,
    @StringRes val descriptionStringRes: Int,
    @StringRes val actionStringRes: Int
) {
    /**
     * All push-related ZENLALIN problems share one action string, so they differ only in
     * description and priority. Chat is ERROR, while visitor and rating are WARNING.
     */
    ZENLALIN_PUSH_CHAT_NOTIFICATION(
        priority = TroubleshootingPriority.ERROR,
        category = TroubleshootingCategory.ZENLALIN,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_push_chat_notification,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_zenlalin_settings
    ),
    ZENLALIN_PUSH_INCOMING_VISITOR_NOTIFICATION(
        priority = TroubleshootingPriority.WARNING,
        category = TroubleshootingCategory.ZENLALIN,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_push_incoming_visitor_notification,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_zenlalin_settings
    ),
    ZENLALIN_PUSH_INCOMING_RATING_NOTIFICATION(
        priority = TroubleshootingPriority.WARNING,
        category = TroubleshootingCategory.ZENLALIN,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_push_incoming_rating_notification,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_zenlalin_settings
    ),
    /**
     * This is the only ZENLALIN problem whose action leads to the agent profile rather than
     * Zenlalin settings.
     */
    ZENLALIN_AGENT_OFFLINE(
        priority = TroubleshootingPriority.ERROR,
        category = TroubleshootingCategory.ZENLALIN,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_status_offline,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_agent_profile
    ),

    /**
     * DEVICE problems point to three actions: notification settings for this one, channel settings
     * for the four channel entries, and battery settings for the last two.
     */
    DEVICE_NOTIFICATION_FOR_ZENLALIN_OFF(
        priority = TroubleshootingPriority.ERROR,
        category = TroubleshootingCategory.DEVICE,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_device_notification_off,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_notification_settings
    ),
    /**
     * Of the four channel problems, only the chat channel being off is an ERROR. Chat sound and
     * both incoming visitor problems are WARNING.
     */
    DEVICE_CHAT_CHANNEL_OFF(
        priority = TroubleshootingPriority.ERROR,
        category = TroubleshootingCategory.DEVICE,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_chat_channel_off_android,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_channel_settings_android
    ),
    DEVICE_CHAT_CHANNEL_SOUND_OFF(
        priority = TroubleshootingPriority.WARNING,
        category = TroubleshootingCategory.DEVICE,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_chat_channel_sound_off_android,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_channel_settings_android
    ),
    /**
     * The incoming visitor channel and sound problems share both priority and action, and differ
     * only in their description.
     */
    DEVICE_INCOMING_VISITOR_CHANNEL_OFF(
        priority = TroubleshootingPriority.WARNING,
        category = TroubleshootingCategory.DEVICE,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_incoming_visitor_channel_off_android,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_channel_settings_android
    ),
    DEVICE_INCOMING_VISITOR_CHANNEL_SOUND_OFF(
        priority = TroubleshootingPriority.WARNING,
        category = TroubleshootingCategory.DEVICE,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_incoming_visitor_sound_off_android,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_channel_settings_android
    ),
    /**
     * This constant and DEVICE_OPTIMIZE_BATTERY share priority, category, description and action,
     * so the displayed text is the same and only the enum name tells them apart.
     */
    DEVICE_BACKGROUND_RESTRICTED(
        priority = TroubleshootingPriority.ERROR,
        category = TroubleshootingCategory.DEVICE,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_device_battery_optimize_android,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_battery_settings_android
    ),
    DEVICE_OPTIMIZE_BATTERY(
        priority = TroubleshootingPriority.ERROR,
        category = TroubleshootingCategory.DEVICE,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_device_battery_optimize_android,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_battery_settings_android
    )
}
