/*
 * Reports beta flags; Moshi maps the hyphenated "smarthub-statistics" key to smarthubStatistics,
 * which may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

import com.squareup.moshi.Json

data class BetaFeaturesResponse(
        @Json(name = "smarthub-statistics")
        val smarthubStatistics: Boolean?
)
