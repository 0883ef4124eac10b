/*
 * Exposes WidgetSettingsResponse's ratingEnabled as a singleton one-receiver property reference,
 * whose get casts its argument to that response type and returns the boolean.
 */
package com.zenlalin.android.core.repository.settings

import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse

import kotlin.jvm.internal.PropertyReference1Impl

internal object FetchWidgetRatingEnabledProperty : PropertyReference1Impl(
    WidgetSettingsResponse::class.java, "ratingEnabled", "getRatingEnabled()Z", 0
) {

    override fun get(receiver: Any?): Any {
        return (receiver as WidgetSettingsResponse).ratingEnabled
    }

}
