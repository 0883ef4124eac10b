/*
 * Open base type with no members of its own, shared by LangRequest and TranslatesRequest.
 */
package com.zenlalin.android.webservice.rest.data.request.settings

import com.squareup.moshi.Json

open class WidgetUpdateRequest {
    /**
     * Moshi writes each dotted name as a literal flat JSON key, not a nested object, and the
     * property names differ from those keys.
     */
    data class TranslationSet(
        @Json(name = "chatInput.placeholder")
        val onlineTextareaPlaceholder: String?,
        @Json(name = "topBar.online.hello")
        val onlineTitle: String?,
        @Json(name = "statusBar.onlineText")
        val onlineStatusText: String?,
        @Json(name = "topBar.offline.hello")
        val offlineTitle: String?,
        @Json(name = "statusBar.offlineText")
        val offlineStatusText: String?
    )
}
