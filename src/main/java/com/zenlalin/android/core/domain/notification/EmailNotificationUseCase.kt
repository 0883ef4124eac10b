/*
 * Turns single email notification toggles into partial settings updates sent through
 * PushNotificationUseCase. Each public method fills exactly one named field of
 * EmailNotificationSettingsRequest with an Event carrying the new flag, and leaves the other
 * fields at their defaults. The request is wrapped first as email settings, then under the email
 * key of the platform wrapper. The shared update call returns the resulting
 * PushNotificationSettings as a Single.
 */
package com.zenlalin.android.core.domain.notification

import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.webservice.rest.data.request.notification.EmailNotificationSettingsDataWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.notification.EmailNotificationSettingsRequest
import com.zenlalin.android.webservice.rest.data.request.notification.NotificationsSettingsPlatformWrapperRequest
import io.reactivex.Single
import javax.inject.Inject

class EmailNotificationUseCase @Inject constructor(private val pushNotificationUseCase: PushNotificationUseCase) {

    /**
     * Sets the offlineMessage field, the same email setting that
     * DevicePushNotificationSettingsDataContainer.updateData reads as offlineNotificationEnabled.
     */
    fun updateEmailOfflineNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        val event = EmailNotificationSettingsRequest.Event(enabled)
        val emailNotificationSettingsRequest = EmailNotificationSettingsRequest(offlineMessage = event)
        return updateNotificationSetting(
            EmailNotificationSettingsDataWrapperRequest(emailNotificationSettingsRequest)
        )
    }

    /**
     * Sets only the missedConversation field.
     */
    fun updateEmailConversationNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        val event = EmailNotificationSettingsRequest.Event(enabled)
        val emailNotificationSettingsRequest = EmailNotificationSettingsRequest(missedConversation = event)
        return updateNotificationSetting(
            EmailNotificationSettingsDataWrapperRequest(emailNotificationSettingsRequest)
        )
    }


    /**
     * Sets only the newContact field.
     */
    fun updateEmailContactNotificationEnabled(enabled: Boolean): Single<PushNotificationSettings> {
        val event = EmailNotificationSettingsRequest.Event(enabled)
        val emailNotificationSettingsRequest = EmailNotificationSettingsRequest(newContact = event)
        return updateNotificationSetting(
            EmailNotificationSettingsDataWrapperRequest(emailNotificationSettingsRequest)
        )
    }

    /**
     * Sets only the unansweredChat field.
     */
    fun updateUnansweredChat(enabled: Boolean): Single<PushNotificationSettings> {
        val event = EmailNotificationSettingsRequest.Event(enabled)
        val emailNotificationSettingsRequest = EmailNotificationSettingsRequest(unansweredChat = event)
        return updateNotificationSetting(
            EmailNotificationSettingsDataWrapperRequest(emailNotificationSettingsRequest)
        )
    }

    /**
     * Only the email part of the platform wrapper is filled, so the other platform parts keep
     * their defaults.
     */
    private fun updateNotificationSetting(request: EmailNotificationSettingsDataWrapperRequest): Single<PushNotificationSettings> {
        val notificationsSettingsPlatformWrapperRequest = NotificationsSettingsPlatformWrapperRequest(email = request)
        return pushNotificationUseCase.updateNotificationSetting(notificationsSettingsPlatformWrapperRequest)
    }
}
