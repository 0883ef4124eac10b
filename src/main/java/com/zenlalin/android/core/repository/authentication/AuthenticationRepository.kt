/*
 * Sends the agent's account calls to the authentication web service, and builds each request with
 * the bearer access token read from fast storage when the method is called. Logout runs two steps
 * in order: it gets the Firebase token first and only then sends the delete request. getLogins
 * reads a JSON login list from remote config and parses it with Moshi into a KOptional of
 * StagingLoginWrapper.
 */
package com.zenlalin.android.core.repository.authentication

import com.zenlalin.android.core.data.login.StagingLoginWrapper
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.firebase.domain.FirebaseInstanceProvider
import com.zenlalin.android.firebase.domain.RemoteConfigProvider
import com.zenlalin.android.firebase.util.cancelTask
import com.zenlalin.android.webservice.rest.api.AuthenticationWebService
import com.zenlalin.android.webservice.rest.data.request.settings.LangRequest
import com.zenlalin.android.webservice.rest.data.request.user.PasswordUpdateRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.Locale
import javax.inject.Inject

class AuthenticationRepository @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val moshi: Moshi,
    private val authenticationWebService: AuthenticationWebService,
    private val fastStorage: RestFastStorage,
    private val firebaseInstanceProvider: FirebaseInstanceProvider
) : IAuthenticationRepository {

    // a 403 response from the connect call is treated as success
    override fun connectAccount(): Completable =
        authenticationWebService
            .postConnect(fastStorage.bearerAccessToken, LangRequest(Locale.getDefault().language))
            .onErrorComplete { (it as? HttpException)?.let { error -> error.code() == 403 } ?: false }

    /**
     * Nothing is sent until the caller subscribes. If the token Single fails, that error ends the
     * chain and no delete request is made. subscribeOn applies only to the delete call, so
     * fetching the token runs on whatever scheduler the subscriber uses.
     */
    override fun logout(): Completable {
        // the logout call needs the device's firebase token
        val logout = { token: String ->
            authenticationWebService.deleteLogout(
                fastStorage.bearerAccessToken,
                "android",
                token
            )
                .subscribeOn(Schedulers.io())
        }

        return firebaseInstanceProvider.getFirebaseToken()
            .flatMapCompletable { logout(it) }
    }

    /**
     * currentPassword may be null and goes into the request unchanged; neither value is checked
     * here.
     */
    override fun updateAgentPassword(currentPassword: String?, newPassword: String): Completable =
        authenticationWebService.patchUpdateUserPassword(fastStorage.bearerAccessToken, PasswordUpdateRequest(currentPassword, newPassword))

    /**
     * Single.create defers the work, so each subscription starts a new fetchAndActivate and emits
     * from the Task's listeners rather than the calling thread.
     */
    override fun getLogins(): Single<KOptional<StagingLoginWrapper>> =
        Single.create<KOptional<StagingLoginWrapper>> { emitter ->
            val remoteConfig = remoteConfigProvider.provideRemoteConfig(false)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    try {
                        if (task.isSuccessful) {
                            val configData = remoteConfig.getString("debug_login_list")
                            // An empty config value gives an empty KOptional without calling
                            // Moshi. Otherwise the JSON is parsed, and malformed JSON throws into
                            // the catch below, which hands it to cancelTask.
                            val instance = if (configData.isEmpty()) KOptional() else KOptional(
                                moshi.adapter(
                                    StagingLoginWrapper::class.java
                                ).fromJson(configData)
                            )
                            emitter.onSuccess(instance)
                        } else {
                            emitter.cancelTask(IllegalArgumentException("Remote config task was not successful"))
                        }

                    } catch (e: Exception) {
                        emitter.cancelTask(e)
                    }
                }
                .addOnFailureListener { emitter.cancelTask(it) }
        }
}
