/*
 * Pairs a title with one feature's free, basic and pro package settings.
 */
package com.zenlalin.android.webservice.rest.data.response.subscription

data class SubscriptionPackagesFeatureWrapperResponse(
    val title: String,
    val packages: SubscriptionPackageFeatureWrapperResponse
)
