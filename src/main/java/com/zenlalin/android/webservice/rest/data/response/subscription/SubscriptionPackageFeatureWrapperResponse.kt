/*
 * Groups one feature's settings for exactly three package tiers (free, basic and pro), none of
 * which may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.subscription

data class SubscriptionPackageFeatureWrapperResponse(
    val free: SubscriptionPackageFeatureResponse,
    val basic: SubscriptionPackageFeatureResponse,
    val pro: SubscriptionPackageFeatureResponse
)
