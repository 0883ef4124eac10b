/*
 * Flattens the server's nested notification settings response into the app's push notification
 * settings model, covering a mobile group and an email group. For mobile, each of the four events
 * contributes both its enabled flag and its sound name. The offline flag is read from the mobile
 * platform level instead of from an event.
 */
package cz.evlera.zenlalin.android.mapper.notification

import cz.evlera.zenlalin.android.data.notification.EmailNotificationSettings
import cz.evlera.zenlalin.android.data.notification.MobileNotificationSettings
import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.notification.NotificationsSettingsWrapperResponse
import javax.inject.Inject

/**
 * Stateless and injectable, so a single instance can be shared. Field names change on the way: the
 * email event offlineMessage feeds offlineMessages, and missedConversation feeds missedChat.
 */
class NotificationSettingsResponseToNotificationSettingsMapper @Inject constructor() : Mapper<NotificationsSettingsWrapperResponse, PushNotificationSettings> {
    override fun map(input: NotificationsSettingsWrapperResponse): PushNotificationSettings {
        return PushNotificationSettings(
            mobileNotificationSettings = MobileNotificationSettings(
                incomingMessage = input.platforms.mobile.events.incomingMessage.enabled,
                incomingVisitor = input.platforms.mobile.events.incomingVisitor.enabled,
                incomingRating = input.platforms.mobile.events.incomingRating.enabled,
                incomingAgentAssign = input.platforms.mobile.events.incomingAgentAssign.enabled,
                enabledOffline = input.platforms.mobile.enabledOffline,
                incomingMessageSoundType = input.platforms.mobile.events.incomingMessage.soundName,
                incomingVisitorSoundType = input.platforms.mobile.events.incomingVisitor.soundName,
                incomingRatingSoundType = input.platforms.mobile.events.incomingRating.soundName,
                incomingAgentAssignSoundType = input.platforms.mobile.events.incomingAgentAssign.soundName
            ),
            emailNotificationSettings = EmailNotificationSettings(
                offlineMessages = input.platforms.email.events.offlineMessage.enabled,
                missedChat = input.platforms.email.events.missedConversation.enabled
            )
        )
    }
}
