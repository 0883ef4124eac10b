/*
 * Exposes WidgetSettingsResponse's privacyNoticeUrl as a singleton property reference, whose get
 * casts the receiver and returns the string, with a nullable result type unlike the boolean
 * references beside it.
 */
package com.zenlalin.android.core.repository.settings

import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse

import kotlin.jvm.internal.PropertyReference1Impl

internal object UpdatePersonalDataUrlProperty : PropertyReference1Impl(
    WidgetSettingsResponse::class.java, "privacyNoticeUrl", "getPrivacyNoticeUrl()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as WidgetSettingsResponse).privacyNoticeUrl
    }

}
