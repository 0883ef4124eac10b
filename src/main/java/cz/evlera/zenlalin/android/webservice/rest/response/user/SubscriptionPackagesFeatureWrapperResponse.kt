/*
 * Wraps the packages object of a response in a single field.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class SubscriptionPackagesFeatureWrapperResponse(
    val packages: SubscriptionPackageFeatureWrapperResponse
)
