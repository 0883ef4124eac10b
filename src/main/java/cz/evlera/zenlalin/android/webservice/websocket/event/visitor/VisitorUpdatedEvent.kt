/*
 * Describes a visitor-updated socket event that Moshi parses, mapping the JSON "id" to visitorId
 * and carrying only the changed fields.
 */
package cz.evlera.zenlalin.android.webservice.websocket.event.visitor

import com.squareup.moshi.Json

import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event

data class VisitorUpdatedEvent(
		@Json(name = "id") override val visitorId: String,
		val changes: Changes) : Event, Event.VisitorUpdate, Event.VisitorListChange {

	/**
	 * Every field defaults to null, so a field absent from the payload stays null.
	 */
	data class Changes(
			val pageUrl: String? = null,
			val chatId: String? = null,
			val pageTitle: String? = null,
			val name: String? = null,
			val status: String? = null)
}
