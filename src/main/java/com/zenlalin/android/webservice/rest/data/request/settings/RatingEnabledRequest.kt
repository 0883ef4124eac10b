/*
 * Carries one rating-enabled flag, written under the JSON key "ratingEnabled".
 */
package com.zenlalin.android.webservice.rest.data.request.settings

import com.squareup.moshi.Json

data class RatingEnabledRequest(
    @Json(name = "ratingEnabled")
    val ratingEnabled: Boolean,
)
