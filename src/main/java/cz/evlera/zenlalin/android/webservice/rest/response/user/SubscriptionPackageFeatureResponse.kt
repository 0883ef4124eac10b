/*
 * Wraps the list of features offered by one subscription package.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class SubscriptionPackageFeatureResponse(
        val features: List<FeatureResponse>
)
