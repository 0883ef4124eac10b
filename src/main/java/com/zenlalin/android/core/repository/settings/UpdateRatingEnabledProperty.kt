/*
 * Reads the same ratingEnabled getter as FetchWidgetRatingEnabledProperty, through its own
 * singleton reference, whose get casts the receiver to WidgetSettingsResponse.
 */
package com.zenlalin.android.core.repository.settings

import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse

import kotlin.jvm.internal.PropertyReference1Impl

internal object UpdateRatingEnabledProperty : PropertyReference1Impl(
    WidgetSettingsResponse::class.java, "ratingEnabled", "getRatingEnabled()Z", 0
) {

    override fun get(receiver: Any?): Any {
        return (receiver as WidgetSettingsResponse).ratingEnabled
    }

}
