/*
 * Holds one feature's usage as a nullable lastUsedAt string and a non-null usedCount integer.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.featureusage

data class FeatureUsageItem(
    val lastUsedAt: String?,
    val usedCount: Int
)
