/*
 * Holds a required primary color, an optional second color and a gradient flag. Only color2 is
 * nullable and carries the SerializeNulls field annotation.
 */
package com.zenlalin.android.webservice.rest.data.request.settings

import com.zenlalin.android.webservice.rest.util.SerializeNulls
import com.squareup.moshi.Json

data class ColorsRequest(
    @Json(name = "color")
    val color: String,
    @Json(name = "color2")
    @field:SerializeNulls
    val color2: String?,
    @Json(name = "colorGradient")
    val colorGradient: Boolean
)
