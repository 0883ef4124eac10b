/*
 * Response for one channel: an optional id, a type, and optional Facebook page data read from the
 * JSON key "facebook".
 */
package com.zenlalin.android.webservice.rest.data.response.settings

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class ChannelsWrapperResponse(
    val id: String?,
    val type: String,
    @Json(name = "facebook") val facebookData: FaceBookPageDataResponse?,
)
