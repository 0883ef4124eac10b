/*
 * Reports an update to a contact, read from a JSON "id" key plus a set of field changes.
 */
package com.zenlalin.android.core.webservice.websocket.event.visitor

import com.zenlalin.android.webservice.rest.data.WSEvent
import com.squareup.moshi.Json

data class VisitorContactUpdatedEvent(
    @Json(name = "id") val id: String,
    val changes: Changes
) : WSEvent {
    /**
     * The updated contact: the event's id.
     */
    @get:JvmName("contactIdValue")
    val contactId: String
        get() = id

    /**
     * Each field is paired with a Changed flag, so readers check the flag rather than null to
     * learn whether that field was reported as changed.
     */
    data class Changes(
        val name: String?,
        val nameChanged: Boolean,
        val phone: String?,
        val phoneChanged: Boolean,
        val email: String?,
        val emailChanged: Boolean,
        val note: String?,
        val noteChanged: Boolean,
        val bannedAt: String?,
        val bannedAtChanged: Boolean,
        val status: String?,
        val statusChanged: Boolean,
        val properties: Map<String, Any?>,
        val propertiesChanged: Boolean,
    )

    /**
     * Returns the same id as contactId; the JvmName on that property renames its getter so it does
     * not clash with this method on the JVM.
     */
    fun getContactId(): String {
        return id
    }
}
