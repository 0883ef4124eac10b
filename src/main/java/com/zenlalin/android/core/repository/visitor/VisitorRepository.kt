/*
 * Runs visitor and contact operations against the visitor web service, reading the bearer token
 * from fast storage at the time each call is built. Each method then maps the response into domain
 * objects. Reads that return a Contact zip the web response with the non-archived contact
 * properties, sorted by name, from the property repository, because the contact mapper needs both.
 * Such a zipped Single emits only after both sources succeed, and it fails if either one fails.
 * Writes are exposed as Completables that report only success or error.
 */
package com.zenlalin.android.core.repository.visitor

import com.zenlalin.android.core.data.contact.Contact
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.data.visitor.VisitorBatch
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository
import com.zenlalin.android.webservice.rest.api.ConversationWebService
import com.zenlalin.android.webservice.rest.api.VisitorWebService
import com.zenlalin.android.webservice.rest.data.request.visitor.ContactPropertiesUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.visitor.ContactUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.visitor.SearchVisitorsRequest
import com.zenlalin.android.webservice.rest.data.response.visitor.ContactTagContract
import com.zenlalin.android.webservice.rest.data.response.visitor.SearchContactRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class VisitorRepository @Inject constructor(
    private val visitorWebService: VisitorWebService,
    private val conversationWebService: ConversationWebService,
    private val contactPropertyRepository: IContactPropertyRepository,
    private val fastStorage: RestFastStorage,
    private val dataMapperFacade: DataMapperFacade
) : IVisitorRepository {

    /**
     * The mapper facade is chosen by overload on the response type, so this yields a VisitorBatch
     * without any property lookup.
     */
    override fun searchVisitors(request: SearchVisitorsRequest): Single<VisitorBatch> =
        visitorWebService.postSearchVisitors(fastStorage.bearerAccessToken, request)
            .map(dataMapperFacade::map)

    override fun fetchVisitorById(visitorId: String): Single<Visitor> =
        visitorWebService.getVisitorById(fastStorage.bearerAccessToken, visitorId)
            .map(dataMapperFacade::map)

    /**
     * zipWith subscribes to both Singles with no ordering between them, so the property fetch runs
     * alongside the contact request.
     */
    override fun fetchContactById(contactId: String): Single<Contact> =
        visitorWebService.getContactById(fastStorage.bearerAccessToken, contactId)
            .zipWith(contactPropertyRepository.getNonArchivedContactPropertiesSortedByName())
            .map { (response, properties) ->
                dataMapperFacade.contactResponseToContactMapper.map(response, properties)
            }

    /**
     * ignoreElement drops the mapped ok value, so the Completable completes on any successful
     * response and errors only when the request itself errors.
     */
    override fun updateContact(request: ContactUpdateRequest, contactId: String): Completable =
        visitorWebService.patchUpdateContact(fastStorage.bearerAccessToken, contactId, request)
            .map { it.ok }
            .ignoreElement()

    /**
     * This uses the same PATCH endpoint as updateContact, but the body wraps the raw key/value
     * map, null values included.
     */
    override fun updateContactProperties(data: Map<String, Any?>, contactId: String): Completable =
        visitorWebService.patchUpdateContact(
            fastStorage.bearerAccessToken,
            contactId,
            ContactPropertiesUpdateRequest(data)
        )
            .map { it.ok }
            .ignoreElement()

    override fun identifyVisitor(visitorId: String): Single<Contact> =
        visitorWebService.postIdentifyVisitor(fastStorage.bearerAccessToken, visitorId)
            .zipWith(contactPropertyRepository.getNonArchivedContactPropertiesSortedByName())
            .map { (response, properties) ->
                dataMapperFacade.contactResponseToContactMapper.map(response, properties)
            }

    /**
     * The response body is discarded, and only success or error reaches the caller.
     */
    override fun blockVisitor(contactId: String): Completable =
        visitorWebService.patchBanContact(fastStorage.bearerAccessToken, contactId)
            .ignoreElement()

    override fun unblockVisitor(contactId: String): Completable =
        visitorWebService.patchUnBandContact(fastStorage.bearerAccessToken, contactId)
            .ignoreElement()

    /**
     * The web service already returns a Completable here, so it is passed through unchanged.
     */
    override fun addTagToContact(contactId: String, tagKey: String): Completable =
        visitorWebService.postContactTag(fastStorage.bearerAccessToken, contactId, ContactTagContract(tagKey))

    override fun deleteTagFromContact(contactId: String, tagKey: String): Completable =
        visitorWebService.deleteContactTag(fastStorage.bearerAccessToken, contactId, tagKey)

    /**
     * The method returns one page of contacts. An empty searchText sends an empty query list, and
     * a non-null cursor is wrapped in a one-element list, so "abc" becomes listOf("abc"), while
     * null sends null.
     */
    override fun searchContacts(
        searchText: String,
        size: Int,
        type: String,
        after: String?
    ): Single<Pair<List<Contact>, String?>> =
        visitorWebService.postSearchContact(
            fastStorage.bearerAccessToken,
            type,
            SearchContactRequest(
                size = size,
                sort = listOf(SearchContactRequest.Sort.default()),
                query = if (searchText.isEmpty()) emptyList() else SearchContactRequest.Query.searchQuery(searchText),
                after = after?.let { listOf(it) }
            )
        )
            .zipWith(contactPropertyRepository.getNonArchivedContactPropertiesSortedByName())
            .map { (response, properties) ->
                val contacts = response.items.map {
                    dataMapperFacade.contactResponseToContactMapper.map(it, properties)
                }
                // The first element of the response's after list is the cursor for the next page,
                // and it is null when the list is absent or empty. Passing it back as after
                // fetches the following page.
                Pair(contacts, response.after?.firstOrNull())
            }
}
