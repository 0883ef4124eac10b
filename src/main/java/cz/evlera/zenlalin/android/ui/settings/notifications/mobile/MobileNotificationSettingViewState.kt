package cz.evlera.zenlalin.android.ui.settings.notifications.mobile

import cz.evlera.zenlalin.android.data.notification.MobileNotificationSettings

/**
 * View state holding data of current mobile notification settings for the user.
 */
data class MobileNotificationSettingViewState(
  val mobile: MobileNotificationSettings
)
