/*
 * Exposes WidgetSettingsResponse's privacyNoticeCheckRequired as a singleton property reference,
 * whose get casts the receiver and returns that boolean.
 */
package com.zenlalin.android.core.repository.settings

import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse

import kotlin.jvm.internal.PropertyReference1Impl

internal object UpdateRequireApprovalPersonalDataProcessingProperty : PropertyReference1Impl(
    WidgetSettingsResponse::class.java, "privacyNoticeCheckRequired", "getPrivacyNoticeCheckRequired()Z", 0
) {

    /**
     * A receiver that is not a WidgetSettingsResponse makes this cast throw instead of returning a
     * value.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as WidgetSettingsResponse).privacyNoticeCheckRequired
    }

}
