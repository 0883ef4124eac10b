/*
 * Maps two JSON keys to per-feature usage records; both records are non-nullable, unlike the
 * timestamp inside each one.
 */
package com.zenlalin.android.webservice.rest.data.response.featureusage

import com.squareup.moshi.Json

data class FeatureUsageUserWrapperResponse(
    @Json(name = "createPersonalShortcut")
    val createPersonalShortcut: FeatureUsageItem,

    @Json(name = "sendEmailMessage")
    val sendEmailMessage: FeatureUsageItem,
)
