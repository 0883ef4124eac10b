/*
 * Three boolean flags that tell which optional features the package enables.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common

data class FeaturesResponse(
    val hasEnabledTeamShortcuts: Boolean,
    val hasEnabledFacebookConnect: Boolean,
    val hasEnabledVisitorEngagement: Boolean
)
