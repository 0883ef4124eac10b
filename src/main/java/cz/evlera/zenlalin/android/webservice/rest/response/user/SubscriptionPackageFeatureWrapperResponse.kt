/*
 * Groups the feature lists of the free, basic and pro packages; all three are non-null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class SubscriptionPackageFeatureWrapperResponse(
        val free: SubscriptionPackageFeatureResponse,
        val basic: SubscriptionPackageFeatureResponse,
        val pro: SubscriptionPackageFeatureResponse
)
