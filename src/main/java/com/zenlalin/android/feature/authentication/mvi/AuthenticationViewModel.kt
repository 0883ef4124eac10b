/*
 * Drives a KeyCloack sign-in and sign-out as MVI actions. Start routes by the screen's cause.
 * Login fetches the discovery document, and CreateAuthenticationUrl builds the authorization URI
 * while remembering the state and code verifier. A later Start brings the redirect back as
 * OnRedirectQuery, where ProcessLoginFlow checks the returned state and GetToken exchanges the
 * code. A staging-only instant login skips the browser. Later actions read shared fields set by
 * earlier ones, so the actions must arrive in this order within one instance, and each failure
 * branch shown sets UiEffect.ErrorFatal.
 */
package com.zenlalin.android.feature.authentication.mvi

import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.isDarkModeOn
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.authentication.AuthenticationCause
import com.zenlalin.android.core.data.authentication.KeyCloackDiscoveryDocument
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorkerScheduler
import com.zenlalin.android.core.domain.authentication.AuthenticationUseCase
import com.zenlalin.android.core.domain.authentication.KeyCloackUseCase
import com.zenlalin.android.core.domain.authentication.LogoutUseCase
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.extensions.isStagingFlavor

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import timber.log.Timber

class AuthenticationViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val resources: Resources,
    private val fastStorage: FastStorage,
    private val appDataSyncWorkerScheduler: AppDataSyncWorkerScheduler,
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val authenticationUseCase: AuthenticationUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val keyCloackUseCase: KeyCloackUseCase,
) : BaseMviViewModel<AuthenticationUiState, AuthenticationUiAction>(
    analyticsCollector = analyticsCollector
) {

    /**
     * Set by Login's success handler and read when the authorization URL is built and by both
     * token requests, so neither token action can run before Login has succeeded.
     */
    private lateinit var discoveryDocument: KeyCloackDiscoveryDocument
    /**
     * Set together with state in CreateAuthenticationUrl and held only in this instance's memory:
     * the verifier is sent with the code in GetToken, and state is compared against the redirect
     * in ProcessLoginFlow.
     */
    private lateinit var codeVerifier: String
    private lateinit var state: String

    @Suppress("LongMethod")
    override fun handleAction(action: AuthenticationUiAction) {
        when (action) {
            is AuthenticationUiAction.Start -> {
                // A Login or Logout cause starts that flow; any other cause, including null, only
                // forwards the redirect data, if present, to OnRedirectQuery.
                when (val authenticationCause = action.cause) {
                    is AuthenticationCause.Login -> dispatch(AuthenticationUiAction.Login(authenticationCause.instantLogin))
                    is AuthenticationCause.Logout -> dispatch(AuthenticationUiAction.Logout)
                    else -> {
                        action.data?.let { query ->
                            dispatch(AuthenticationUiAction.OnRedirectQuery(query))
                        }
                    }
                }
                // The UI state is replaced only for a non-null cause, so a redirect Start with no
                // cause keeps the cause from the earlier Start, which OnRedirectQuery then reads.
                action.cause?.let { authenticationCause ->
                    setUiState(AuthenticationUiState(authenticationCause))
                }
            }

            is AuthenticationUiAction.Login -> {
                listen(
                    single = keyCloackUseCase.getDiscoveryDocument(),
                    onSuccess = { keyCloackDiscoveryDocument ->
                        discoveryDocument = keyCloackDiscoveryDocument
                        if (isStagingFlavor() && action.instantLogin != null) {
                            // Instant login is used only in the staging flavor; in other builds
                            // the browser flow runs even when an instantLogin value is given.
                            dispatch(AuthenticationUiAction.GetTokenWithInstantLogin(action.instantLogin))
                        } else {
                            dispatch(AuthenticationUiAction.CreateAuthenticationUrl)
                        }
                    },
                    onFailure = {
                        authenticationUseCase.logKeycloakException(it)
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                )
            }

            AuthenticationUiAction.Logout -> {
                // The stored token is deleted first, and only then is the logout URL opened; its
                // redirect, handled by OnRedirectQuery under a Logout cause, yields
                // SuccessfullyLogoutUiEffect.
                listen(
                    completable = logoutUseCase.deleteToken(),
                    onSuccess = {
                        val uri = keyCloackUseCase.createLogoutUrl()
                        setUiEffect(OpenAuthorizationUrlUiEffect(uri))
                    },
                    onFailure = {
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                )
            }

            AuthenticationUiAction.CreateAuthenticationUrl -> {
                // Single.just evaluates getPropertiesForAuthUrl right here, before listen
                // subscribes; following PKCE, the code challenge goes into the URL while the
                // verifier stays behind for the token exchange.
                val observable = Single.just(keyCloackUseCase.getPropertiesForAuthUrl())
                    .map { (state, codeVerifier, codeChallenge) ->
                        this.state = state
                        // Both values are stored before the URL is opened, so the redirect check
                        // and the token exchange can find them.
                        this.codeVerifier = codeVerifier
                        keyCloackUseCase.createAuthenticationUrl(
                            authorizationEndpoint = discoveryDocument.authorizationEndpoint,
                            state = state,
                            codeChallenge = codeChallenge,
                            isDarkModeEnabled = resources.isDarkModeOn()
                        )
                    }
                listen(
                    single = observable,
                    onSuccess = { uri -> setUiEffect(OpenAuthorizationUrlUiEffect(uri)) },
                    onFailure = { setUiEffect(UiEffect.ErrorFatal) }
                )
            }

            is AuthenticationUiAction.OnRedirectQuery -> {
                provideUiState { currentUiState ->
                    val authenticationCause = currentUiState.cause
                    // Causes other than Login and Logout match no branch, so the redirect is
                    // dropped without any effect.
                    when (authenticationCause) {
                        // handle login response
                        is AuthenticationCause.Login -> {
                            dispatch(AuthenticationUiAction.ProcessLoginFlow(action.data))
                        }
                        // handle logout response
                        AuthenticationCause.Logout -> {
                            setUiEffect(SuccessfullyLogoutUiEffect)
                        }
                    }
                }
            }

            is AuthenticationUiAction.ProcessLoginFlow -> {
                action.uri?.let { data ->
                    val (stateResponse, code) = keyCloackUseCase.parseCodeAndState(data)
                    // isInitialized covers the case where no authorization URL was built in this
                    // instance. For example, a stored state "s1" with a response state "s1" and a
                    // code proceeds, while a response state "s2" or a missing code ends in
                    // ErrorFatal.
                    if (this::state.isInitialized && state == stateResponse && code != null) {
                        dispatch(AuthenticationUiAction.GetToken(code))
                    } else {
                        // Logs the returned state but only whether a code was present, never its
                        // value.
                        Timber.e("state=$stateResponse&code=${code?.let { "<redacted>" }}")
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                } ?: run {
                    // A redirect without a URI cannot be checked, so it is treated as fatal.
                    setUiEffect(UiEffect.ErrorFatal)
                }
            }

            is AuthenticationUiAction.GetToken -> {
                // Sends the code to the discovery document's token endpoint, together with the
                // verifier whose challenge went into the authorization URL.
                processSuccessfulLogin(
                    authenticationUseCase.login(
                        url = discoveryDocument.tokenEndpoint,
                        code = action.code,
                        codeVerifier = codeVerifier
                    )
                )
            }

            is AuthenticationUiAction.GetTokenWithInstantLogin -> {
                // Loading is shown here because this path opens no browser page before the token
                // request.
                setUiEffect(UiEffect.Loading)
                processSuccessfulLogin(
                    authenticationUseCase.loginInstant(
                        url = discoveryDocument.tokenEndpoint,
                        instantLogin = action.instantLogin
                    )
                )
            }
        }
    }

    private fun processSuccessfulLogin(observable: Completable) {
        // Built when login completes, so the call carries the tokens the login stored.
        val fetchNotificationSettings = Single.defer { pushNotificationUseCase.fetchNotificationSettings() }

        // Settings are fetched only after the login Completable completes, and a failure in either
        // step gives ErrorFatal.
        listen(
            single = observable.andThen(fetchNotificationSettings),
            onSuccess = { pushNotificationSettings ->
                // Simple call UseCase and forget it
                appDataSyncWorkerScheduler.schedulerWork()

                if (fastStorage.hasUserSeenOnboarding &&
                    (!fastStorage.hasUserSeenOnboarding || pushNotificationSettings.mobile.incomingVisitorPushNotificationEnabled)
                ) {
                    // The condition reduces to onboarding seen and incoming visitor push enabled:
                    // seen and enabled goes to main, while seen but disabled, or not seen, goes to
                    // onboarding with the fetched settings.
                    setUiEffect(MainDirectionUiEffect)
                } else {
                    setUiEffect(OnBoardingDirectionUiEffect(pushNotificationSettings))
                }
            },
            onFailure = {
                setUiEffect(UiEffect.ErrorFatal)
            }
        )
    }

    /**
     * Used for both the login authorization URL and the logout URL.
     */
    data class OpenAuthorizationUrlUiEffect(
        val uri: Uri
    ) : UiEffect()

    object SuccessfullyLogoutUiEffect : UiEffect()

    /**
     * Parcelize generates the Parcelable implementation, so this effect and its settings can be
     * written to a Parcel.
     */
    @Parcelize
    data class OnBoardingDirectionUiEffect(
        val pushNotificationSettings: PushNotificationSettings
    ) : UiEffect(), Parcelable

    @Parcelize
    object MainDirectionUiEffect : UiEffect(), Parcelable
}
