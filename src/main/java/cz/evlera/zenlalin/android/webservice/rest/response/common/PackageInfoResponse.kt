/*
 * Package limits, each a nullable Int, plus the package's feature flags.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common

import com.zenlalin.android.webservice.rest.data.response.subscription.FeaturesResponse

data class PackageInfoResponse(
    val maxActiveTriggersCount: Int?,
    val maxActiveChatbots: Int?,
    val userShortcuts: Int?,
    val features: FeaturesResponse
)
