/*
 * Holds the mobile notification settings that the notifications screen renders.
 */
package com.zenlalin.android.feature.notifications.mobile

import com.zenlalin.android.core.data.notification.MobileNotificationSettings

data class MobileNotificationSettingViewState(val mobile: MobileNotificationSettings)
