/*
 * Describes one package feature: its text, whether enabled, and whether new.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class FeatureResponse(
        val text: String,
        val enabled: Boolean,
        val new: Boolean
)
