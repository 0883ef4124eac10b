/*
 * Wraps one language string under "lang" as a WidgetUpdateRequest subtype.
 */
package com.zenlalin.android.webservice.rest.data.request.settings

import com.squareup.moshi.Json

data class LangRequest(
    @Json(name = "lang")
    val lang: String
) : WidgetUpdateRequest()
