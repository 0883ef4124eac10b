/*
 * Handles email and Google sign-in and decides where the user goes next. Both login methods save
 * the chosen server environment, show loading, and then run the login on the IO scheduler. On
 * success the view model fetches push notification settings. Only when those arrive does it record
 * the analytics event and emit a Success effect with the next step. provideData clears stored user
 * data on request, and onboardingPassed updates the onboarding flag.
 */
package cz.evlera.zenlalin.android.ui.login

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.exception.UserDisabledException
import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class LoginViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        val serverEnvironmentHandler: ServerEnvironmentHandler,
        private val fastStorage: FastStorage,
        private val authorizationUseCase: AuthorizationUseCase,
        private val pushNotificationUseCase: PushNotificationUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Starts as true. onboardingPassed writes it through postValue, which works from any thread.
     */
    val onboardingRequired = MutableLiveData(true)

    fun provideData(clearUserMemory: Boolean, tryLogout: Boolean) {
        if (clearUserMemory || tryLogout) {
            // Either flag shows the expired-token toast before the clearing starts. With both
            // flags false, nothing happens.
            setUiEffect(UiEffect.ErrorToast(R.string.error_token_expired))

            // The subscription is added to compositeDisposable. Errors are only logged.
            authorizationUseCase.clearUserMemory(clearUserMemory, tryLogout)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { onClearUserMemoryDone() },
                            { logError(it) }
                    ).disposeWith(compositeDisposable)
        }
    }

    private fun onClearUserMemoryDone() {
        // nothing
    }

    private fun logError(e: Throwable) = Timber.e(e)

    fun login(email: String, password: String, agentStatus: AgentStatus, selectedEnvironment: String?) {
        // The environment selection is saved before the login request is built.
        serverEnvironmentHandler.saveEnvironmentSelection(selectedEnvironment)
        setUiEffect(UiEffect.Loading)
        authorizationUseCase.commonLogin(email, password, agentStatus)
                .subscribeUserResponse("login.email.finished")
    }

    fun googleLogin(token: String, agentStatus: AgentStatus, selectedEnvironment: String?) {
        serverEnvironmentHandler.saveEnvironmentSelection(selectedEnvironment)
        setUiEffect(UiEffect.Loading)
        authorizationUseCase.googleLogin(token, agentStatus)
                .subscribeUserResponse("login.google.finished")
    }

    /**
     * Shared by both login flows. eventName is passed on and recorded only after the follow-up
     * settings fetch succeeds.
     */
    private fun Single<User>.subscribeUserResponse(eventName: String) = subscribeOn(Schedulers.io())
            .subscribe(
                    {
                        processSuccessfulLogin(eventName)
                    },
                    { e ->
                        if (e is UserDisabledException) {
                            processSuccessfulLogin(eventName)
                        } else {
                            Timber.e(e)
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    }
            ).disposeWithViewModel()

    private fun processSuccessfulLogin(eventName: String) {
        pushNotificationUseCase.fetchNotificationSettings()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { settings ->
                            val nextStep = if (!fastStorage.hasUserSeenOnboarding || (fastStorage.hasUserSeenOnboarding && !settings.mobile.incomingVisitorPushNotificationEnabled)) {
                                // For example, a user who has seen onboarding but has incoming
                                // visitor push disabled still goes to ONBOARDING. Only a user who
                                // has seen it and has that push enabled goes to MAIN.
                                LoginNextStep.ONBOARDING
                            } else {
                                LoginNextStep.MAIN
                            }

                            eventOccurred(eventName)
                            val dto = LoginNextStepDto(nextStep, settings)
                            setUiEffect(UiEffect.Success(dto))
                        },
                        { e ->
                            Timber.e(e)
                            val errorMsgResId = when {
                                // Only an HTTP 401 from the settings fetch maps to the credentials
                                // message. Every other failure shows the server error.
                                e is HttpException && e.code() == 401 -> R.string.login_error_credentials
                                else -> R.string.error_server_error
                            }
                            setUiEffect(UiEffect.ErrorToast(errorMsgResId))
                        }
                )
                .disposeWithViewModel()
    }

    /**
     * Payload of the Success effect, passing the fetched settings along with the chosen step.
     */
    data class LoginNextStepDto(val step: LoginNextStep, val pushNotificationSettings: PushNotificationSettings)

    enum class LoginNextStep {
        ONBOARDING,
        MAIN
    }

    /**
     * passed=true sets onboardingRequired to false, and passed=false sets it back to true.
     */
    fun onboardingPassed(passed: Boolean) = onboardingRequired.postValue(!passed)
}
