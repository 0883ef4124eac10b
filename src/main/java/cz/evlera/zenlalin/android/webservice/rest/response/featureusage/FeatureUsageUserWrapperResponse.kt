/*
 * Moshi maps the createPersonalShortcut and sendEmailMessage keys onto this package's
 * FeatureUsageItem, each with a lastUsedAt and a usedCount.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.featureusage

import com.squareup.moshi.Json

data class FeatureUsageUserWrapperResponse(
    @field:Json(name = "createPersonalShortcut")
    val createPersonalShortcut: FeatureUsageItem,
    @field:Json(name = "sendEmailMessage")
    val sendEmailMessage: FeatureUsageItem
)
