/*
 * Declares the Retrofit interface for visitor and contact endpoints under rest/v2. Retrofit builds
 * the implementation, and each call returns an RxJava Single or Completable that runs its HTTP
 * request once subscribed. Every method takes the token as the Authorization header value and
 * sends it as given, so the caller must add any scheme prefix such as Bearer. Visitor ids and
 * contact ids go to different routes. postIdentifyVisitor is the only call here that takes a
 * visitor id and answers with a contact.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.constants.AUTH_HEADER
import com.zenlalin.android.webservice.rest.data.request.visitor.ContactPropertiesUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.visitor.ContactUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.visitor.SearchVisitorsRequest
import com.zenlalin.android.webservice.rest.data.response.agent.BanConfirmationResponse
import com.zenlalin.android.webservice.rest.data.response.chat.ChatStateResponse
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse
import com.zenlalin.android.webservice.rest.data.response.common.Items
import com.zenlalin.android.webservice.rest.data.response.visitor.ContactBatchResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.ContactResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.ContactTagContract
import com.zenlalin.android.webservice.rest.data.response.visitor.SearchContactRequest
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VisitorWebService {

    /**
     * The search criteria go in the request body, not the query string, and the matches come
     * wrapped in Items rather than as a bare list.
     */
    @POST("rest/v2/visitors/search")
    fun postSearchVisitors(
        @Header(AUTH_HEADER) authToken: String,
        @Body parameters: SearchVisitorsRequest
    ): Single<Items<VisitorResponse>>

    @GET("rest/v2/visitors/{id}")
    fun getVisitorById(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<VisitorResponse>

    /**
     * This POST has no body, so the visitor id in the path alone selects the target, and the reply
     * describes the state of the created chat.
     */
    @POST("rest/v2/visitors/{id}/chats")
    fun postCreateChat(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<ChatStateResponse>

    /*
    * CONTACT SECTION
    * **/
    @GET("rest/v2/contacts/{id}")
    fun getContactById(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String
    ): Single<ContactResponse>

    /**
     * It takes a visitor id but returns a ContactResponse, so its result belongs with the contact
     * calls that follow, not with the visitor ones.
     */
    @POST("rest/v2/visitors/{id}/identify")
    fun postIdentifyVisitor(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") visitorId: String
    ): Single<ContactResponse>

    /**
     * The type query parameter is sent together with the body. For example, type "abc" gives
     * rest/v2/contacts/search?type=abc.
     */
    @POST("rest/v2/contacts/search")
    fun postSearchContact(
        @Header(AUTH_HEADER) authToken: String,
        @Query("type") type: String,
        @Body parameters: SearchContactRequest
    ): Single<ContactBatchResponse>

    /**
     * Two overloads share this PATCH route and differ only in body type. Kotlin picks one at
     * compile time from the argument's static type, so a ContactPropertiesUpdateRequest goes
     * through the second one.
     */
    @PATCH("rest/v2/contacts/{id}")
    fun patchUpdateContact(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String,
        @Body update: ContactUpdateRequest
    ): Single<ConfirmationResponse>

    @PATCH("rest/v2/contacts/{id}")
    fun patchUpdateContact(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String,
        @Body update: ContactPropertiesUpdateRequest
    ): Single<ConfirmationResponse>

    /**
     * Ban sends no body and targets only the contact id. It answers with the same response type as
     * unban.
     */
    @PATCH("rest/v2/contacts/{id}/ban")
    fun patchBanContact(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String
    ): Single<BanConfirmationResponse>

    @PATCH("rest/v2/contacts/{id}/unban")
    fun patchUnBandContact(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String
    ): Single<BanConfirmationResponse>

    /**
     * Returns Completable, so any response body is dropped and the caller learns only success or
     * failure. The tag to attach travels in tagContract.
     */
    @POST("rest/v2/contacts/{id}/tags")
    fun postContactTag(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") contactId: String,
        @Body tagContract: ContactTagContract
    ): Completable

    @DELETE("rest/v2/contacts/{contactId}/tags/{tagId}")
    fun deleteContactTag(
        @Header(AUTH_HEADER) authToken: String,
        @Path("contactId") contactId: String,
        @Path("tagId") tagId: String
    ): Completable
}
