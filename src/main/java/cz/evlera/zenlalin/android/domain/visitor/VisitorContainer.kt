package cz.evlera.zenlalin.android.domain.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.domain.common.DataContainer
import cz.evlera.zenlalin.android.webservice.rest.request.visitor.SearchVisitorsRequest
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorContactUpdatedEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.visitor.VisitorUpdatedEvent

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Container for app-wide use of visitor/visitors data
 */
@Singleton
class VisitorContainer @Inject constructor() : DataContainer<Visitor>() {

    /**
     * The total is tracked apart from the list and published with postValue, so it can be changed
     * from any thread. LiveData delivers only the latest value posted before the main thread runs.
     */
    private val _totalCountOfVisitors = AtomicInteger(0)
    private val _totalCountOfVisitorsLiveData: MutableLiveData<Int> = MutableLiveData()

    val totalCountOfVisitorsLiveData: LiveData<Int>
        get() = _totalCountOfVisitorsLiveData

    /**
     * Add given visitor to visitor list.
     * If visitor already exists in the list (same id), data are replaced
     */
    @Synchronized
    fun addVisitor(visitor: Visitor) = modify {
        // Visitors are matched by id. A repeated connect for a known id replaces the entry and
        // does not raise the count.
        val index: Int = it.indexOfFirst { it.id == visitor.id }

        if (index == -1) {
            increaseTotalCountVisitors()
            it.add(visitor)
        } else {
            it[index] = visitor
        }

        it
    }

    /**
     * Remove visitor with given id from list
     */
    @Synchronized
    fun removeVisitor(visitorId: String) = modify {
        val listIndex: Int = it.indexOfFirst { it.id == visitorId }

        // An id not in the list changes nothing, so the count never drops for visitors it never
        // counted.
        if (listIndex != -1) {
            it.removeAt(listIndex)
            decreaseTotalCountVisitors()
        }

        it
    }

    /**
     * Update visitor with "id" inside the [visitors] data set.
     * [changes] determine which fields we want to update
     */
    @Synchronized
    fun updateVisitor(id: String, changes: VisitorUpdatedEvent.Changes) = modify {
        val listIndex = it.indexOfFirst { it.id == id }

        if (listIndex != -1) {
            val visitor = it[listIndex]

            // check if visitor still has correct status
            val visitorHasCorrectStatus = changes.status?.let {
                // A new status outside the active search filters drops the visitor from the list.
                // A null status keeps the visitor.
                SearchVisitorsRequest.activeFilters.contains(it) // if is matching the filter
            } ?: true

            // if visitor doesn't have correct status anymore, remove him from visitor list
            if (!visitorHasCorrectStatus && changes.status != null) {
                it.removeAt(listIndex) // remove from the view
            } else {
                // only modify fields specified within [changes] parameter
                val newVisitor = visitor.copy(
                        chatId = changes.chatId ?: visitor.chatId,
                        name = changes.name ?: visitor.name,
                        status = changes.status ?: visitor.status,
                        pageTitle = changes.pageTitle ?: visitor.pageTitle,
                        pageUrl = changes.pageUrl ?: visitor.pageUrl
                )
                // replace old visitor with the new one
                it[listIndex] = newVisitor
            }
        }

        it
    }

    @Synchronized
    fun updateContact(id: String, changes: VisitorContactUpdatedEvent.Changes) = modify {
        // Contact changes are matched on contactId, not visitor id. A visitor whose contactId is
        // not set yet is left unchanged.
        val index = it.indexOfFirst { it.contactId == id }

        if (index != -1) {
            val visitor = it[index]

            // Every field except bannedAt keeps its old value when the change is null. bannedAt is
            // always overwritten, so a null there clears it.
            val newVisitor = visitor.copy(
                    email = changes.email ?: visitor.email,
                    note = changes.note ?: visitor.note,
                    bannedAt = changes.bannedAt,
                    name = changes.name ?: visitor.name,
                    phone = changes.phone ?: visitor.phone,
                    status = changes.status ?: visitor.status
            )

            it[index] = newVisitor
        }
        it
    }

    /**
     * Stores the contact id resolved for a visitor, so later contact events that match on
     * contactId can find this visitor.
     */
    fun updateContactId(id: String, contactId: String) = modify {
        val index = it.indexOfFirst { it.id == id }

        if (index != -1) {
            val visitor = it[index]

            val newvisitor = visitor.copy(
                    contactId = contactId
            )

            it[index] = newvisitor
        }
        it
    }

    @Synchronized
    fun addBatch(visitorBatch: List<Visitor>) = modify {
        (it + visitorBatch).toMutableList()
    }

    @Synchronized
    private fun decreaseTotalCountVisitors() {
        _totalCountOfVisitorsLiveData.postValue(_totalCountOfVisitors.decrementAndGet())
    }

    @Synchronized
    private fun increaseTotalCountVisitors() {
        _totalCountOfVisitorsLiveData.postValue(_totalCountOfVisitors.incrementAndGet())
    }

    fun setTotalNumberOfVisitors(total: Int?) {
        // A null total resets the counter to 0.
        _totalCountOfVisitors.set(total ?: 0)
        _totalCountOfVisitorsLiveData.postValue(_totalCountOfVisitors.get())
    }

    override fun dump() {
        super.dump()

        // Observers receive null rather than 0 after a dump.
        _totalCountOfVisitorsLiveData.postValue(null)
    }
}
