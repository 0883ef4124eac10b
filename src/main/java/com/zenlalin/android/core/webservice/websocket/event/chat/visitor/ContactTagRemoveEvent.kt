/*
 * Websocket event data linking a contact to a TagResponse, aliased here as Tag.
 */
package com.zenlalin.android.core.webservice.websocket.event.chat.visitor

import com.zenlalin.android.webservice.rest.data.WSEvent
import com.squareup.moshi.Json
import com.zenlalin.android.webservice.rest.data.response.tag.TagResponse as Tag

data class ContactTagRemoveEvent(
    @Json(name = "id")
    val contactId: String,
    val tag: Tag
) : WSEvent
