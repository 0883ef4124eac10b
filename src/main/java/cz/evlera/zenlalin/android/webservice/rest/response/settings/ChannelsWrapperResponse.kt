/*
 * Holds one channel record, whose Facebook page details Moshi reads from the JSON key facebook.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.settings

import com.squareup.moshi.Json

internal class ChannelsWrapperResponse(
    val id: String,
    val type: String,
    @Json(name = "facebook") val facebookData: FaceBookPageDataResponse
)
