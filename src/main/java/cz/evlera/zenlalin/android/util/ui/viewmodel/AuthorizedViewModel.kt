/*
 * Base ViewModel for screens with a logged-in user. It combines the user container's agent status,
 * connected user and connected agent into one LiveData. It moves the app-rating requirement from
 * an Rx stream into LiveData, and it starts a forced connection refresh on the IO scheduler. Both
 * subscriptions are passed to disposeWithViewModel.
 */
package cz.evlera.zenlalin.android.util.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.agent.ConnectedAgent
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.Resource
import cz.evlera.zenlalin.android.util.livedata.combineLatestLiveData
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Parent ViewModel for screens where the user is logged in.
 */
abstract class AuthorizedViewModel(
    analyticsCollector: IAnalyticsCollector,
    val userContainer: UserContainer,
    protected val basePersistence: FastStorage,
    private val appRatingController: IAppRatingController,
    protected val authorizationUseCase: AuthorizationUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Actual state of user: agent status, connected user and connected agent combined.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val agentState: LiveData<Triple<AgentStatus, Resource<User>, ConnectedAgent>> =
        combineLatestLiveData(
            userContainer.agentStatus, userContainer.connectedUser, userContainer.connectedAgent
        )

    /**
     * Starts as false and holds the last value posted from the rating stream.
     */
    val appRatingRequired: MutableLiveData<Boolean /* required */> = MutableLiveData(false)

    /**
     * This block runs after appRatingRequired is initialised because Kotlin runs initialisers in
     * declaration order; a stream that emits as soon as it is subscribed would otherwise post to a
     * null field.
     */
    init {
        appRatingController.requireRatingDialog
            .subscribe {
                // postValue can be called from any thread and delivers on the main thread; if
                // several values arrive before delivery, only the last one is kept.
                appRatingRequired.postValue(it)
            }
            .disposeWithViewModel()
    }

    /**
     * Whether the user has ever been logged in.
     */
    val hasUserEverBeenLogged: Boolean
        get() = basePersistence.isUserLogged()

    /**
     * Forces a hard refresh of the server connection.
     */
    fun refreshServerConnection() =
        authorizationUseCase.triggerHardConnectionRefresh()
            .subscribeOn(Schedulers.io())
            .subscribe({}) {
                // Failures are only logged, and screens are not told about them.
                Timber.e(it)
            }
            .disposeWithViewModel()
}
