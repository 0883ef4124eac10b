/*
 * Describes a visitor update pushed over the web socket, identified by the JSON "id" field,
 * carrying a set of changed visitor fields so it can be applied as a visitor list change.
 */
package com.zenlalin.android.core.webservice.websocket.event.visitor

import com.zenlalin.android.core.webservice.websocket.event.common.VisitorListChange
import com.squareup.moshi.Json

data class VisitorUpdateEvent(
        @Json(name = "id")
        override val visitorId: String,
        val changes: Changes
) : VisitorListChange {

    /**
     * Each optional value is paired with a required Boolean flag, so a null value can be told
     * apart from a field that was not reported as changed.
     */
    data class Changes(
            val pageUrl: String? = null,
            val pageUrlChanged: Boolean,
            val chatId: String? = null,
            val chatIdChanged: Boolean,
            val pageTitle: String? = null,
            val pageTitleChanged: Boolean,
            val name: String? = null,
            val nameChanged: Boolean,
            val status: String? = null,
            val statusChanged: Boolean
    )
}
