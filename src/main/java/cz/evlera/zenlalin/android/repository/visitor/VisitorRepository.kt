/*
 * Wraps the visitor and contact REST calls as RxJava streams, with no state beyond the injected
 * services. Each method reads the auth token from fast storage when the method is called, not when
 * the stream is subscribed, because Kotlin evaluates arguments eagerly. It passes that token as
 * the first argument to the web service. Responses are reshaped only where the interface type
 * differs from the service result; the other calls return the service stream unchanged.
 */
package cz.evlera.zenlalin.android.repository.visitor

import cz.evlera.zenlalin.android.data.visitor.Contact
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.data.visitor.VisitorBatch
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.ConversationWebService
import cz.evlera.zenlalin.android.webservice.rest.api.VisitorWebService
import cz.evlera.zenlalin.android.webservice.rest.request.user.ContactUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.visitor.SearchVisitorsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.common.Items
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Class to handle client requests that have to do with visitors and their contacts.
 *
 * @property visitorWebService Web service for visitor and contact requests.
 * @property conversationWebService Web service used to retrieve visited pages.
 * @property fastStorage Used to retrieve authentication token.
 * @property dataMapperFacade Mapper used to map visitor search results to a visitor batch.
 */
class VisitorRepository @Inject constructor(
        private val visitorWebService: VisitorWebService,
        private val conversationWebService: ConversationWebService,
        private val fastStorage: FastStorage,
        private val dataMapperFacade: DataMapperFacade)
    : IVisitorRepository {

    /**
     * The raw result page of visitors is converted by the mapper facade, with the source type
     * Items<Visitor> and target type VisitorBatch named explicitly.
     */
    override fun searchVisitors(request: SearchVisitorsRequest): Single<VisitorBatch> {
        return visitorWebService.postSearchVisitors(fastStorage.authToken, request)
                .map { dataMapperFacade.map<Items<Visitor>, VisitorBatch>(it) }
    }

    /**
     * Goes to the conversation service rather than the visitor service, passing size and order
     * through unchanged, and emits only the items list of the response.
     */
    override fun fetchVisitorPages(id: String, size: Int, order: String): Single<List<VisitedPage>> {
        return conversationWebService.getPaths(fastStorage.authToken, id, size, order)
                .map { it.items }
    }

    override fun fetchVisitorById(visitorId: String): Single<Visitor> {
        return visitorWebService.getVisitorById(fastStorage.authToken, visitorId)
    }

    override fun fetchContactById(contactId: String): Single<Contact> {
        return visitorWebService.getContact2ById(fastStorage.authToken, contactId)
    }

    /**
     * Emits only the response's ok field, so the rest of the response body is dropped.
     */
    override fun updateContact(request: ContactUpdateRequest, contactId: String): Single<Boolean> {
        return visitorWebService.patchUpdateContact(fastStorage.authToken, contactId, request)
                .map { it.ok }
    }

    /**
     * Starts from a visitor id but yields a Contact.
     */
    override fun identifyVisitor(visitorId: String): Single<Contact> {
        return visitorWebService.postIdentifyVisitor(fastStorage.authToken, visitorId)
    }

    /**
     * ignoreElement discards the success value and keeps only completion or error.
     */
    override fun blockVisitor(contactId: String): Completable {
        return visitorWebService.patchBanContact(fastStorage.authToken, contactId).ignoreElement()
    }

    /**
     * Mirrors blockVisitor with the unban endpoint.
     */
    override fun unblockVisitor(contactId: String): Completable {
        return visitorWebService.patchUnBandContact(fastStorage.authToken, contactId).ignoreElement()
    }

}
