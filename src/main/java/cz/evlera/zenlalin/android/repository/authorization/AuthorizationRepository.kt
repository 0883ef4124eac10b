/*
 * Provides login, token checks, password change and logout as RxJava streams over the REST
 * authorization service. Login and token verification map each service response to a User through
 * the mapper facade. The other server calls send the auth token held in FastStorage. Logout chains
 * three steps in order: fetch the Firebase token, call the logout endpoint, then sign out of
 * Google.
 */
package cz.evlera.zenlalin.android.repository.authorization

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicationCoordinator
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseInstanceProvider
import cz.evlera.zenlalin.android.webservice.rest.api.AuthorizationWebService
import cz.evlera.zenlalin.android.webservice.rest.request.auth.LoginCommonRequest
import cz.evlera.zenlalin.android.webservice.rest.request.auth.LoginGoogleRequest
import cz.evlera.zenlalin.android.webservice.rest.request.auth.RefreshTokenRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.PasswordUpdateRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AuthorizationRepository @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val mapperFacade: DataMapperFacade,
    private val authorizationWebService: AuthorizationWebService,
    private val fastStorage: FastStorage,
    private val webSocketCommunicationCoordinator: WebSocketCommunicationCoordinator,
    private val firebaseInstanceProvider: FirebaseInstanceProvider
) : IAuthorizationRepository {

    override fun verifyUserToken(): Single<User> {
        // The stored token is read when this method is called, not when the Single is subscribed.
        return authorizationWebService.postVerifyUserToken(RefreshTokenRequest(fastStorage.authToken))
            .map(mapperFacade::map)
    }

    override fun googleLogin(request: LoginGoogleRequest): Single<User> {
        return authorizationWebService.postGoogleLogin(request)
            .map(mapperFacade::map)
    }

    override fun commonLogin(request: LoginCommonRequest): Single<User> {
        return authorizationWebService.postLogin(request)
            .map(mapperFacade::map)
    }

    override fun logout(): Completable {
        // Only the inner logout-and-sign-out chain is moved to the io scheduler. If the logout
        // request fails, the error ends the stream and the Google sign-out never runs.
        return firebaseInstanceProvider.getFirebaseToken()
            .flatMapCompletable { firebaseToken ->
                authorizationWebService.deleteLogout(fastStorage.authToken, "android", firebaseToken)
                    .andThen(googleLogout())
                    .subscribeOn(Schedulers.io())
            }
    }

    private fun googleLogout(): Completable {
        // Any exception from building the options or signing out is logged and dropped, so it
        // never fails the logout. The sign-out task is not awaited.
        return Completable.fromCallable {
            try {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(context.getString(R.string.default_web_client_id))
                    .build()

                GoogleSignIn.getClient(context, gso).signOut()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun updateAgentPassword(request: PasswordUpdateRequest): Single<Agent> {
        // The service result is returned as is, with no mapper step.
        return authorizationWebService.patchUpdateUserPassword(fastStorage.authToken, request)
    }

    override fun forceLaunchWebService(): Completable {
        // The coordinator call waits until subscription and runs again on each subscription.
        return Completable.fromCallable {
            webSocketCommunicationCoordinator.startServiceIfNeeded()
        }
    }

}
