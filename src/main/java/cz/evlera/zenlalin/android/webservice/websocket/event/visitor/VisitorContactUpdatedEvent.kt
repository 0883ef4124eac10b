/*
 * Carries a contact's id and its field values, each paired with a changed flag, and exposes the id
 * as contactId for contact-list change handling.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.visitor

import com.squareup.moshi.Json

import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

/**
 * New contact created or their details updated.
 */
internal data class VisitorContactUpdatedEvent(
    @Json(name = "id")
    val id: String,
    val changes: Changes
) : Event,
    Event.ContactUpdate,
    Event.ContactListChange {

    /**
     * Reads through to id, which Moshi fills from the JSON "id" field.
     */
    override val contactId get() = id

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
        val statusChanged: Boolean
    )

    /**
     * Overridden because the generated data-class toString would omit contactId, which is not a
     * constructor property.
     */
    override fun toString(): String {
        return "VisitorContactUpdatedEvent(id='$id', changes=$changes, contactId='$contactId')"
    }

}
