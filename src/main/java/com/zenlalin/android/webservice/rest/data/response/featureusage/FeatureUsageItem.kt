/*
 * Usage record for one feature: optional last-use time string and count.
 */
package com.zenlalin.android.webservice.rest.data.response.featureusage

data class FeatureUsageItem(
    val lastUsedAt: String?,

    val usedCount: Int
)
