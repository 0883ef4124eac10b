/*
 * Opens the WebSocket communication only while the app is in the foreground and the logged-in user
 * is neither disabled nor expired, and closes it otherwise. User updates and connectivity updates
 * observed in init feed into it, as do the ON_RESUME and ON_PAUSE callbacks that flip
 * isAppInForeground. Each of these either re-checks shouldStartService before starting the
 * container or stops it directly. The container ignores repeated starts and stops.
 */
package cz.evlera.zenlalin.android.domain.websocket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cz.evlera.zenlalin.android.data.noconnection.InternetConnectionState
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.livedata.disposable.CompositeLiveDataDisposable
import cz.evlera.zenlalin.android.util.livedata.disposable.observeWithDisposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class WebSocketCommunicationCoordinator @Inject constructor(
    userContainer: UserContainer,
    connectionObserver: ConnectionObserver,
    private val fastStorage: FastStorage,
    private val webSocketCommunicatorContainer: WebSocketCommunicatorContainer
) : LifecycleObserver {

    private val liveDataDisposable = CompositeLiveDataDisposable()

    /*
        Holds the logged in user only while he is neither disabled nor has an expired package,
        so the WebSocket connection is not opened for such a user.
     */
    private var user: User? = null

    /**
     * A getter, so both conditions are read fresh on each call.
     */
    private val shouldStartService
        get() = isAppInForeground.get() && user != null

    /**
     * Declared above init so it already holds false if an observer registered there runs during
     * construction.
     */
    private val isAppInForeground = AtomicBoolean(false)

    init {
        userContainer.userLiveData.observeWithDisposable {
            // Example: a user with isPackageExpired true becomes null here, so the branch below
            // stops the socket although someone is logged in.
            user = it.takeIf { areUserDataValid(it) }

            if (user != null) {
                startServiceIfNeeded()
            } else {
                stopWebSocketCommunication()
            }

        }.disposeWith(liveDataDisposable)

        connectionObserver.liveData.observeWithDisposable {
            when (it) {
                // Lost connectivity always stops the socket; any other state restarts it only if
                // startServiceIfNeeded also finds the app in the foreground.
                InternetConnectionState.INTERNET_NOT_CONNECTED -> {
                    stopWebSocketCommunication()
                }
                else -> {
                    if (user != null) {
                        startServiceIfNeeded()
                    }
                }
            }
        }.disposeWith(liveDataDisposable)
    }

    private fun areUserDataValid(userResource: User?) =
        userResource != null && !userResource.isUserDisabled && !userResource.isPackageExpired

    /**
     * Shares the instance lock with stopWebSocketCommunication, so starts and stops from different
     * threads do not overlap.
     */
    @Synchronized
    fun startServiceIfNeeded() {
        if (shouldStartService) {
            startWebSocketCommunication()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        isAppInForeground.set(true)
        startServiceIfNeeded()
    }

    private fun startWebSocketCommunication() {
        Timber.i("Starting communication")
        webSocketCommunicatorContainer.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        fastStorage.shouldFetchOpenConversations = true
        isAppInForeground.set(false)
        stopWebSocketCommunication()
    }

    @Synchronized
    private fun stopWebSocketCommunication() {
        Timber.i("Stopping WebSocket communication")
        webSocketCommunicatorContainer.stop()
    }


    /**
     * Called before garbage collection reclaims the instance; clears the observers added in init.
     */
    fun finalize() {
        liveDataDisposable.clear()
    }
}
