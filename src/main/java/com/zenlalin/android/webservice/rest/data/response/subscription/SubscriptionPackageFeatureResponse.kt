/*
 * Holds one feature's state for a single package; only enabled is non-nullable.
 */
package com.zenlalin.android.webservice.rest.data.response.subscription

data class SubscriptionPackageFeatureResponse(
    val enabled: Boolean,
    val text: String?,
    val note: String?,
    val showAddonsInfo: Boolean?,
)
