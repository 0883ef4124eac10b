/*
 * Holds one shared in-memory list of visitors and applies incremental changes to it: whole pages
 * from search results, single additions and removals, and field updates from websocket events.
 * Every change goes through modify, whose lambda edits the current list or builds a new one and
 * returns the list to keep. Visitors are matched by id, except contact updates, which match by
 * contactId. Paths that bring in new visitor objects recompute minutesFromConnected.
 */
package com.zenlalin.android.core.domain.visitor

import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.domain.common.DataListContainer
import com.zenlalin.android.core.util.extensions.parseToMinuteAgo
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import com.zenlalin.android.core.webservice.websocket.event.visitor.VisitorUpdateEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VisitorListContainer @Inject constructor(

) : DataListContainer<Visitor>() {

	init {
		// Starts from an empty list rather than null, and goes through the override so the same
		// recompute step applies.
		setData(emptyList())
	}

	override fun setData(value: List<Visitor>?) {
		super.setData(value?.updateConnectTimeAgo())
	}

	@Synchronized
	fun addVisitor(visitor: Visitor) {
		modify { list ->
			val index = list.indexOfFirst { it.id == visitor.id }

			// An unknown id is appended at the end, while a known id is replaced in place and
			// keeps its position.
			if (index == -1) {
				list.add(visitor)
			} else {
				list[index] = visitor
			}

			// Recomputes the minutes for every visitor in the list, not only for the one just
			// added.
			list.updateConnectTimeAgo().toMutableList()
		}
	}

	@Synchronized
	fun removeVisitor(visitorId: String) {
		modify { list ->
			val index = list.indexOfFirst { it.id == visitorId }

			if (index != -1) {
				list.removeAt(index)
			}

			list
		}
	}

	@Synchronized
	fun updateVisitor(id: String, changes: VisitorUpdateEvent.Changes) {
		modify { list ->
			val index = list.indexOfFirst { it.id == id }

			if (index != -1) {
				// A visitor whose new status is not one of the active filters leaves the list
				changes.status?.let { status ->
					val statuses = VisitorUseCase.activeFilters

					// For example, with the filters in VisitorUseCase, status "left" removes the
					// visitor, while "served" keeps it and falls through to the field copy below;
					// returning early skips that copy.
					if (statuses.isEmpty()) {
						list.removeAt(index)
						return@modify list
					} else {
						val contains = statuses.contains(status)

						if (!contains) {
							list.removeAt(index)
							return@modify list
						}
					}
				}

				val visitor = list[index]

				// Only non-null change fields overwrite the stored value; a null field means
				// unchanged.
				list[index] = visitor.copy(
					chatId = changes.chatId ?: visitor.chatId,
					name = changes.name ?: visitor.name,
					status = changes.status ?: visitor.status,
					pageTitle = changes.pageTitle ?: visitor.pageTitle,
					pageUrl = changes.pageUrl ?: visitor.pageUrl,
				)
			}

			list
		}
	}

	@Synchronized
	fun updateContact(id: String, changes: VisitorContactUpdatedEvent.Changes) {
		modify { list ->
			val index = list.indexOfFirst { it.contactId == id }

			if (index != -1) {
				val visitor = list[index]

				// Unlike the other fields, bannedAt is taken as is, so a null in the event clears
				// an existing ban time.
				list[index] = visitor.copy(
					name = changes.name ?: visitor.name,
					phone = changes.phone ?: visitor.phone,
					email = changes.email ?: visitor.email,
					note = changes.note ?: visitor.note,
					bannedAt = changes.bannedAt,
					status = changes.status ?: visitor.status
				)
			}

			list
		}
	}

	@Synchronized
	fun addBatch(visitorBatch: List<Visitor>) {
		// Batch entries replace existing ones with the same id and move to the end: a list [A, B]
		// with batch [B', C] gives [A, B', C].
		modify { list ->
			val newList = list.filterNot { visitor ->
				visitorBatch.any { it.id == visitor.id }
			} + visitorBatch

			newList.updateConnectTimeAgo().toMutableList()
		}
	}

	fun updateContactId(id: String, contactId: String) {
		modify { list ->
			list
				.indexOfFirst { it.id == id }
				.takeIf { it != -1 }
				?.let { index ->
					list[index] = list[index].copy(contactId = contactId)
				}

			list
		}
	}

	/**
	 * Refreshes minutesFromConnected for all visitors without any other change; the values only
	 * move when this is called again.
	 */
	fun updatedConnectTimeAgo() {
		modify { list ->
			list.updateConnectTimeAgo().toMutableList()
		}
	}

	private fun List<Visitor>.updateConnectTimeAgo() = map {
		it.copy(minutesFromConnected = it.connectTime.parseToMinuteAgo())
	}
}
