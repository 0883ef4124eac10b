/*
 * Holds one shared list of AI sources, starting empty. Each operation builds a new list and
 * assigns it to data, so no entry is edited in place. Entries are matched by id: an unknown id
 * leaves the contents unchanged, and every entry with a matching id is affected.
 */
package com.zenlalin.android.core.domain.aichatbot.source

import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.domain.common.DataContainer
import com.zenlalin.android.core.webservice.websocket.event.aichatbot.AiSourceStatusUpdatedEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AiSourceContainer @Inject constructor() : DataContainer<List<AiSource>>(emptyList()) {

    fun updateSourceStatus(event: AiSourceStatusUpdatedEvent) {
        data = data.map { source ->
            if (source.id == event.id) {
                // The event's status key must match a Status key. If none matches, error throws an
                // IllegalStateException inside map, so data keeps its old list.
                source.copy(
                    publishedAt = event.publishedAt,
                    status = AiSource.Status.values().firstOrNull { it.key == event.status }
                        ?: error("Enum with key: ${event.status} not found")
                )
            } else source
        }
    }

    fun setRefreshStatus(id: String) {
        data = data.map { source ->
            if (source.id == id) {
                source.copy(
                    status = AiSource.Status.UPDATING
                )
            } else source
        }
    }

    fun deleteAiSource(id: String) {
        data = data.filter { it.id != id }
    }

    fun addSource(source: AiSource) {
        // Appends at the end without checking ids, so adding the same id twice keeps both entries.
        data = mutableListOf<AiSource>().apply {
            addAll(data)
            add(source)
        }
    }

    fun updateSource(newSource: AiSource) {
        data = data.map { oldSource ->
            if (oldSource.id == newSource.id) newSource else oldSource
        }
    }
}
