/*
 * Keeps the WebSocket foreground service running only while the app is resumed, a usable user is
 * connected and the connection observer does not report a lost internet connection. Two LiveData
 * observers set up at construction react to user and connectivity changes, and the ON_RESUME and
 * ON_PAUSE handlers react to lifecycle changes once this object is registered as a lifecycle
 * observer. All paths share the foreground flag, the running flag and the cached user, and every
 * start goes through startServiceIfNeeded.
 */
package cz.evlera.zenlalin.android.domain.websocket

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import cz.evlera.zenlalin.android.data.noconnection.InternetConnectionState
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.Resource
import cz.evlera.zenlalin.android.util.SuccessStatus
import cz.evlera.zenlalin.android.util.livedata.disposable.CompositeLiveDataDisposable
import cz.evlera.zenlalin.android.util.livedata.disposable.observeWithDisposable
import cz.evlera.zenlalin.android.webservice.websocket.service.WebSocketService

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class WebSocketServiceController @Inject constructor(
	userContainer: UserContainer,
	connectionObserver: ConnectionObserver,
	private val fastStorage: FastStorage,
	@ApplicationContext private val context: Context
) : LifecycleObserver {

	private val liveDataDisposable = CompositeLiveDataDisposable()

	private val webSocketServiceIntent = WebSocketService.newIntent(context)

	private val isAppInForeground = AtomicBoolean(false)

	private val isServiceRunning = AtomicBoolean(false)

	private var user: User? = null

	/**
	 * The running flag blocks a second start while one is already requested; pausing, or losing
	 * the user or the network, clears it through stopWebSocketService.
	 */
	private val shouldStartService: Boolean
		get() = isServiceRunning.get().not() && isAppInForeground.get() && user != null

	init {
		userContainer.connectedUser
			.observeWithDisposable { userResource ->
				user = if (areUseDataValid(userResource)) userResource.data else null
				if (user != null) {
					startServiceIfNeeded()
				} else {
					stopWebSocketService()
				}

			}
			.disposeWith(liveDataDisposable)

		connectionObserver.liveData
			.observeWithDisposable { internetConnection ->
				if (internetConnection == InternetConnectionState.INTERNET_NOT_CONNECTED) {
					stopWebSocketService()
				} else if (user != null) {
					startServiceIfNeeded()
				}
			}
			.disposeWith(liveDataDisposable)
	}

	/**
	 * A user counts only when the resource succeeded, carries data, and that user is neither
	 * disabled nor on an expired package; otherwise the cached user becomes null and the service
	 * stops.
	 */
	private fun areUseDataValid(userResource: Resource<User>): Boolean {
		return userResource.status is SuccessStatus && userResource.data != null
			&& userResource.data.isUserDisabled.not()
			&& userResource.data.isPackageExpired.not()
	}

	/**
	 * Shares its monitor with stopWebSocketService, so checking the flags and starting cannot
	 * interleave with a stop.
	 */
	@Synchronized
	fun startServiceIfNeeded() {
		if (shouldStartService) {
			startWebSocketService()
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	private fun onResume() {
		isAppInForeground.set(true)
		startServiceIfNeeded()
	}

	private fun startWebSocketService() {
		check(shouldStartService) { "Condition shouldStartService has to be fulfilled!" }
		Timber.i("Starting WebSocket service")
		// The flag is set before the start request so a repeated call already sees the service as
		// running.
		isServiceRunning.set(true)
		ContextCompat.startForegroundService(context, webSocketServiceIntent)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	private fun onPause() {
		fastStorage.shouldFetchOpenConversations = true
		isAppInForeground.set(false)
		stopWebSocketService()
	}

	@Synchronized
	private fun stopWebSocketService() {
		Timber.i("Stopping WebSocket service")
		context.stopService(webSocketServiceIntent)
		isServiceRunning.set(false)
	}


	fun finalize() {
		liveDataDisposable.clear()
	}

}
