/*
 * Decides when WebSocket traffic runs by combining three inputs: the app config stream, the
 * internet connection state and the foreground flag passed to onAppInForegroundChanged. Each input
 * ends in either startServiceIfNeeded or stopWebSocketCommunication, and both delegate to
 * WebSocketCommunicatorContainer. Starting needs the app to be in the foreground and a cached
 * config whose account is not disabled. The observers are registered at construction and stay
 * active until finalize clears them.
 */
package com.zenlalin.android.core.domain.websocket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.toLiveData

import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.livedata.CompositeLiveDataDisposable
import com.zenlalin.android.core.util.livedata.observeWithDisposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * This class starts/stops WebSocket communication depending on app configuration and internet connection.
 * It handles communication for both agents and visitors (in-app onboarding).
 */
@Singleton
class WebSocketCommunicationCoordinator @Inject constructor(
  connectionObserver: ConnectionObserver,
  private val appConfigUseCase: AppConfigUseCase,
  private val fastStorage: FastStorage,
  private val webSocketCommunicatorContainer: WebSocketCommunicatorContainer,
) : DefaultLifecycleObserver {

  private val isAppInForeground = AtomicBoolean(false)
  private val liveDataDisposable = CompositeLiveDataDisposable()
  private var appConfig: AppConfig? = null

  /**
   * A null config, null account or null isDisabled all evaluate to false, so nothing starts until
   * a config with isDisabled explicitly false has arrived.
   */
  private val shouldStartService get() = isAppInForeground.get() && appConfig?.account?.isDisabled == false

  init {
    // Each emitted config replaces the cached one and retries the start. When the first config
    // arrives while the app is already in the foreground, communication begins here.
    observeWithDisposable(appConfigUseCase.appConfigFlowable.toLiveData()) {
      appConfig = it
      startServiceIfNeeded()
    }.disposeWith(liveDataDisposable)

    // observe internet connection state
    observeWithDisposable(connectionObserver.liveData) { connectionState ->
      if (connectionState == InternetConnectionState.INTERNET_NOT_CONNECTED) {
        // Losing the connection stops communication even in the foreground. When the connection
        // returns, a start is retried only if a config has been received.
        stopWebSocketCommunication()
      } else if (appConfig != null) {
        startServiceIfNeeded()
      }
    }.disposeWith(liveDataDisposable)
  }

  fun onAppInForegroundChanged(isAppInForeground: Boolean) {
    this.isAppInForeground.set(isAppInForeground)

    if (this.isAppInForeground.get()) {
      startServiceIfNeeded()
    } else {
      // The flag is set on every move to the background, even if communication was never started.
      fastStorage.shouldFetchOpenConversations = true
      stopWebSocketCommunication()
    }
  }

  /**
   * Synchronized with stopWebSocketCommunication so start and stop requests from the different
   * observers do not interleave.
   */
  @Synchronized
  fun startServiceIfNeeded() {
    if (shouldStartService) {
      startWebSocketCommunication()
    }
  }

  private fun startWebSocketCommunication() {
    Timber.i("Starting communication")
    webSocketCommunicatorContainer.start()
  }

  @Synchronized
  fun stopWebSocketCommunication() {
    Timber.i("Stopping WebSocket communication")
    webSocketCommunicatorContainer.stop()
  }

  /**
   * Clears app config
   */
  fun clear() {
    // Does not stop running communication. It makes later start checks fail, and makes
    // connection-restored events skip the retry, until a new config is emitted.
    appConfig = null
  }

  fun finalize() {
    liveDataDisposable.clear()
  }
}
