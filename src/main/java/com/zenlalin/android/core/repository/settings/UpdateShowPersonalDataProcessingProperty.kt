/*
 * Exposes WidgetSettingsResponse's privacyNoticeEnabled as a singleton property reference, whose
 * get casts its argument to the response and returns the boolean flag.
 */
package com.zenlalin.android.core.repository.settings

import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse

import kotlin.jvm.internal.PropertyReference1Impl

internal object UpdateShowPersonalDataProcessingProperty : PropertyReference1Impl(
    WidgetSettingsResponse::class.java, "privacyNoticeEnabled", "getPrivacyNoticeEnabled()Z", 0
) {

    override fun get(receiver: Any?): Any {
        return (receiver as WidgetSettingsResponse).privacyNoticeEnabled
    }

}
