/*
 * Declares the authentication operations. googleLogin and commonLogin take request objects and,
 * like verifyUserToken, emit a User. logout and forceLaunchWebService complete without a value.
 */
package cz.evlera.zenlalin.android.repository.authorization

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.webservice.rest.request.auth.LoginCommonRequest
import cz.evlera.zenlalin.android.webservice.rest.request.auth.LoginGoogleRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.PasswordUpdateRequest

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Authentication logic service.
 */
interface IAuthorizationRepository {

    fun googleLogin(request: LoginGoogleRequest): Single<User>

    fun commonLogin(request: LoginCommonRequest): Single<User>

    fun verifyUserToken(): Single<User>

    fun logout(): Completable

    fun forceLaunchWebService(): Completable

    /**
     * Emits an Agent rather than a User, unlike the login calls.
     */
    fun updateAgentPassword(request: PasswordUpdateRequest): Single<Agent>
}
