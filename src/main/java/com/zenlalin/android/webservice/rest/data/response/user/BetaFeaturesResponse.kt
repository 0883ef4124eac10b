/*
 * Holds a beta feature flag read from a hyphenated JSON key; it defaults to null.
 */
package com.zenlalin.android.webservice.rest.data.response.user

import com.squareup.moshi.Json

data class BetaFeaturesResponse(
    @Json(name = "integrations-smarthub-banner")
    val integrationSmarthubBanner: Boolean? = null,
)
