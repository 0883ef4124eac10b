package com.zenlalin.android.webservice.rest.data.request.featureusage

/**
 * One use of a feature, by its event name.
 */
data class FeatureUsageRequest(
    val name: String
)
