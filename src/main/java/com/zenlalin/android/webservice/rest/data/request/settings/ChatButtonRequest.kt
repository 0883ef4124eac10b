/*
 * Carries one button style string under the JSON key "buttonStyle".
 */
package com.zenlalin.android.webservice.rest.data.request.settings

import com.squareup.moshi.Json

data class ChatButtonRequest(
    @Json(name = "buttonStyle")
    val buttonStyle: String
)
