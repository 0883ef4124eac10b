/*
 * Declares the Retrofit endpoints for searching, reading and identifying visitors, opening chats
 * with them, and reading, updating, banning and unbanning contacts. Each method sends the token in
 * the auth-token header, and ids are strings filled into the {id} path segment. Search is a POST
 * with a request body whose matches come back wrapped in Items, and the other methods each decode
 * a single object.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.data.visitor.Contact
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.webservice.rest.constants.AUTH_HEADER
import cz.evlera.zenlalin.android.webservice.rest.request.user.ContactUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.request.visitor.SearchVisitorsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.agent.BanConfirmationResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatStateResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.ConfirmationResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.Items

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * WebService for making a calls for visitor and it's contact endpoints.
 */
interface VisitorWebService {
    /**
     * Visitor endpoints
     */
    @POST("rest/v2/visitors/search")
    fun postSearchVisitors(
        @Header(AUTH_HEADER) authToken: String,
        @Body params: SearchVisitorsRequest
    ): Single<Items<Visitor>>

    /**
     * Fills the id into the path, so visitorId "abc" requests rest/v2/visitors/abc, and decodes
     * the body as Visitor.
     */
    @GET("rest/v2/visitors/{id}")
    fun getVisitorByIdWithResponse(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<Visitor>

    /**
     * Makes a request of the same shape as getVisitorByIdWithResponse: the id fills the path and
     * the body decodes to Visitor.
     */
    @GET("rest/v2/visitors/{id}")
    fun getVisitorById(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<Visitor>

    /**
     * Sends a POST with no body to the visitor's identify path and decodes the reply as a Contact.
     */
    @POST("rest/v2/visitors/{id}/identify")
    fun postIdentifyVisitor(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<Contact>

    /**
     * Sends a POST with no body to the visitor's chats path and decodes the reply into
     * ChatStateResponse.
     */
    @POST("rest/v2/visitors/{id}/chats")
    fun postCreateChat(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<ChatStateResponse>


    /**
     * Contacts Endpoints
     */
    @GET("rest/v2/contacts/{id}")
    fun getContact2ById(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<Contact>

    /**
     * Contacts Endpoints
     */
    @GET("rest/v2/contacts/{id}")
    fun getContactById(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<Contact>

    /**
     * Contacts Endpoints
     */
    @PATCH("rest/v2/contacts/{id}")
    fun patchUpdateContact(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String,
        @Body update: ContactUpdateRequest
    ): Single<ConfirmationResponse>

    /**
     * Contacts Endpoints
     */
    @PATCH("rest/v2/contacts/{id}/ban")
    fun patchBanContact(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String
    ): Single<BanConfirmationResponse>

    /**
     * Contacts Endpoints
     */
    @PATCH("rest/v2/contacts/{id}/unban")
    fun patchUnBandContact(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String
    ): Single<BanConfirmationResponse>
}
