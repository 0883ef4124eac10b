/*
 * Lists the notification problems that troubleshooting can report. Each constant pairs a fixed
 * severity and category with two string resource ids: one describes the problem and one labels the
 * action that addresses it. The ids come from the common UI module's R rather than core's, and
 * callers resolve them. Several constants reuse the same action string, so that text alone does
 * not identify the problem.
 */
package com.zenlalin.android.core.data.notification.troubleshooting

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

enum class TroubleshootingProblem(
    val priority: TroubleshootingPriority,
    val category: TroubleshootingCategory,
    @StringRes val descriptionStringRes: Int,
    @StringRes val actionStringRes: Int,
) {
    /**
     * Chat push is ERROR, while the visitor and rating push problems below are only WARNING. All
     * three share the same open-settings action string.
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
     * Unlike the other ZENLALIN problems, the action points to the agent profile rather than the
     * app settings.
     */
    ZENLALIN_AGENT_OFFLINE(
        priority = TroubleshootingPriority.ERROR,
        category = TroubleshootingCategory.ZENLALIN,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_status_offline,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_agent_profile
    ),
    /**
     * Starts the DEVICE group, which makes up the remaining seven constants. Only this entry and
     * DEVICE_CHAT_CHANNEL_OFF use the ERROR level for notification switches.
     */
    DEVICE_NOTIFICATION_FOR_ZENLALIN_OFF(
        priority = TroubleshootingPriority.ERROR,
        category = TroubleshootingCategory.DEVICE,
        descriptionStringRes = R.string.settings_notification_troubleshooting_description_device_notification_off,
        actionStringRes = R.string.settings_notification_troubleshooting_action_open_notification_settings
    ),
    /**
     * A disabled chat channel is ERROR but its muted sound is WARNING. For the visitor channel
     * below, both cases are WARNING. All four channel entries share one action string.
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
     * Uses the same description and action strings as DEVICE_OPTIMIZE_BATTERY, so the displayed
     * texts are identical and only the constant distinguishes the two.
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
    );
}
