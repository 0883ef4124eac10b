package cz.evlera.zenlalin.android.webservice.rest.response.featureusage

import com.squareup.moshi.Json

data class FeatureUsageAccountWrapperResponse(
    @field:Json(name = "activateChatbot")
    val activateChatbot: FeatureUsageItem,
    @field:Json(name = "connectFacebookChannel")
    val connectFacebookChannel: FeatureUsageItem
)
