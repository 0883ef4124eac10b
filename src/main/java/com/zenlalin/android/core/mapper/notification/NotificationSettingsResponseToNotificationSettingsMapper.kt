/*
 * Flattens the nested notification settings response into PushNotificationSettings. Mobile
 * settings take per-event enabled flags, the offline flag and per-event sound names, while email
 * settings take per-event enabled flags only.
 */
package com.zenlalin.android.core.mapper.notification

import com.zenlalin.android.core.data.notification.EmailNotificationSettings
import com.zenlalin.android.core.data.notification.MobileNotificationSettings
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.notification.NotificationsSettingsWrapperResponse
import javax.inject.Inject

class NotificationSettingsResponseToNotificationSettingsMapper @Inject constructor() :
    Mapper<NotificationsSettingsWrapperResponse, PushNotificationSettings> {

    override fun map(input: NotificationsSettingsWrapperResponse): PushNotificationSettings {
        // MobileNotificationSettings takes positional values, so order matters: five enabled flags
        // for message, visitor, rating, agent assign and new contact, then enabledOffline, then
        // the five sound names in the same event order. Among the email events only unansweredChat
        // may be absent, and a missing one counts as disabled (false).
        return PushNotificationSettings(
            MobileNotificationSettings(
                input.platforms.mobile.events.incomingMessage.enabled,
                input.platforms.mobile.events.incomingVisitor.enabled,
                input.platforms.mobile.events.incomingRating.enabled,
                input.platforms.mobile.events.incomingAgentAssign.enabled,
                input.platforms.mobile.events.incomingNewContact.enabled,
                input.platforms.mobile.enabledOffline,
                input.platforms.mobile.events.incomingMessage.soundName,
                input.platforms.mobile.events.incomingVisitor.soundName,
                input.platforms.mobile.events.incomingRating.soundName,
                input.platforms.mobile.events.incomingAgentAssign.soundName,
                input.platforms.mobile.events.incomingNewContact.soundName
            ), EmailNotificationSettings(
                input.platforms.email.events.offlineMessage.enabled,
                input.platforms.email.events.missedConversation.enabled,
                input.platforms.email.events.newContact.enabled,
                input.platforms.email.events.unansweredChat?.enabled ?: false
            )
        )
    }

}
