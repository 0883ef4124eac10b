/*
 * Response shape that nests notification settings under a single platforms field.
 */
package com.zenlalin.android.webservice.rest.data.response.notification

data class NotificationsSettingsWrapperResponse(val platforms: NotificationsSettingsPlatformWrapperResponse)
