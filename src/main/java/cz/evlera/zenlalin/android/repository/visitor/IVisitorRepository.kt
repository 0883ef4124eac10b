/*
 * Declares lookups and changes for visitors and their contacts, keyed by String ids. Some calls
 * take a visitor id and others take a contact id, so callers must pass the matching id.
 */
package cz.evlera.zenlalin.android.repository.visitor

import cz.evlera.zenlalin.android.data.visitor.Contact
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.data.visitor.VisitorBatch
import cz.evlera.zenlalin.android.webservice.rest.request.user.ContactUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.visitor.SearchVisitorsRequest

import io.reactivex.Completable
import io.reactivex.Single

interface IVisitorRepository {

    fun fetchContactById(visitorId: String): Single<Contact>

    fun fetchVisitorById(visitorId: String): Single<Visitor>

    fun searchVisitors(request: SearchVisitorsRequest): Single<VisitorBatch>

    /**
     * The page count and the order String are passed through unchecked.
     */
    fun fetchVisitorPages(id: String, size: Int, order: String): Single<List<VisitedPage>>

    /**
     * Takes the contact id apart from the request body and emits a Boolean instead of only
     * completing.
     */
    fun updateContact(request: ContactUpdateRequest, contactId: String): Single<Boolean>

    /**
     * Signals only completion or an error; unblockVisitor takes the same contact id.
     */
    fun blockVisitor(contactId: String): Completable

    fun identifyVisitor(visitorId: String): Single<Contact>

    fun unblockVisitor(contactId: String): Completable

}
