/*
 * Declares visitor and contact operations as RxJava streams: single-object fetches and
 * identifyVisitor emit a model, searches emit a batch or a page, and changes to contact data, tags
 * and blocking complete with no value.
 */
package com.zenlalin.android.core.repository.visitor

import com.zenlalin.android.core.data.contact.Contact
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.data.visitor.VisitorBatch
import com.zenlalin.android.webservice.rest.data.request.visitor.ContactUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.visitor.SearchVisitorsRequest

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

interface IVisitorRepository {
    fun updateContact(request: ContactUpdateRequest, contactId: String): Completable
    fun fetchVisitorById(visitorId: String): Single<Visitor>
    fun identifyVisitor(visitorId: String): Single<Contact>
    fun fetchContactById(contactId: String): Single<Contact>
    /**
     * The second element of the returned pair is a nullable String of the same type as the after
     * parameter, and size limits the number requested per call.
     */
    fun searchContacts(searchText: String, size: Int, type: String, after: String?): Single<Pair<List<Contact>, String?>>
    fun searchVisitors(request: SearchVisitorsRequest): Single<VisitorBatch>
    /**
     * Values in the map may be null, so a property can be sent with a null value rather than being
     * left out.
     */
    fun updateContactProperties(data: Map<String, Any?>, contactId: String): Completable
    fun addTagToContact(contactId: String, tagKey: String): Completable
    fun deleteTagFromContact(contactId: String, tagKey: String): Completable
    fun blockVisitor(contactId: String): Completable
    fun unblockVisitor(contactId: String): Completable
}
