/*
 * Moshi maps the activateChatbot and connectFacebookChannel JSON keys onto two non-null usage
 * fields. The FeatureUsageItem type used here is imported from the com.zenlalin package, not this
 * one.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.featureusage

import com.squareup.moshi.Json
import com.zenlalin.android.webservice.rest.data.response.featureusage.FeatureUsageItem

data class FeatureUsageAccountWrapperResponse(
    @field:Json(name = "activateChatbot")
    val activateChatbot: FeatureUsageItem,
    @field:Json(name = "connectFacebookChannel")
    val connectFacebookChannel: FeatureUsageItem
)
