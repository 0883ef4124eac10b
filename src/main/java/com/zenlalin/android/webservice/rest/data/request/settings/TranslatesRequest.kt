/*
 * Maps each string key to a TranslationSet under "translates"; a WidgetUpdateRequest subtype.
 */
package com.zenlalin.android.webservice.rest.data.request.settings

import com.squareup.moshi.Json

data class TranslatesRequest(
    @Json(name = "translates")
    val translates: Map<String, TranslationSet>
) : WidgetUpdateRequest()
