/*
 * Owns the agent socket handler and the in-app onboarding socket handler, and starts and stops
 * them as one unit. Both handlers are built lazily from field-injected dependencies and receive
 * the same CompositeDisposable. start opens the agent socket straight away and ties the onboarding
 * socket to the running state from inAppOnboardingMessageRelay. stop destroys both sockets and
 * drops the subscriptions. isCommunicationRunning turns repeated start or stop calls into no-ops.
 */
package com.zenlalin.android.core.domain.websocket

import android.content.Context

import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.websocket.relay.InAppOnboardingMessageRelay
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.handler.AgentSocketHandler
import com.zenlalin.android.core.webservice.websocket.handler.InAppOnboardingSocketHandler
import com.zenlalin.android.core.webservice.websocket.parser.WSEventParser
import com.zenlalin.android.firebase.domain.FirebaseInstanceProvider
import com.zenlalin.android.webservice.rest.domain.LogoutRelay
import com.zenlalin.android.webservice.rest.domain.TokenHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import com.squareup.moshi.Moshi

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebSocketCommunicatorContainer @Inject constructor(
  @ApplicationContext private val context: Context,
) {
  /**
   * These lateinit fields must be injected before the first start, because the lazy handlers read
   * them when first accessed.
   */
  @Inject
  lateinit var appConfigUseCase: AppConfigUseCase

  @Inject
  lateinit var eventParser: WSEventParser

  @Inject
  lateinit var fastStorage: FastStorage

  @Inject
  lateinit var firebaseInstanceProvider: FirebaseInstanceProvider

  @Inject
  lateinit var inAppOnboardingMessageRelay: InAppOnboardingMessageRelay

  @Inject
  lateinit var inAppOnboardingModerator: InAppOnboardingModerator

  @Inject
  lateinit var logoutRelay: LogoutRelay

  @Inject
  lateinit var messageRelay: MessageRelay

  @Inject
  lateinit var moshi: Moshi

  @Inject
  lateinit var restFastStorage: RestFastStorage

  @Inject
  lateinit var tokenHandler: TokenHandler

  @Inject
  lateinit var userUseCase: UserUseCase

  private val compositeDisposable = CompositeDisposable()
  private val isCommunicationRunning = AtomicBoolean(false)

  /**
   * Created once, on first access, and reused across stop/start cycles. It receives the shared
   * compositeDisposable that stop clears.
   */
  val agentSocketHandler by lazy {
    AgentSocketHandler(
      compositeDisposable,
      userUseCase,
      appConfigUseCase,
      restFastStorage,
      moshi,
      eventParser,
      messageRelay,
      firebaseInstanceProvider,
      logoutRelay,
      tokenHandler,
    )
  }

  private val inAppOnboardingSocketHandler by lazy {
    InAppOnboardingSocketHandler(
      userUseCase,
      appConfigUseCase,
      compositeDisposable,
      context,
      inAppOnboardingMessageRelay,
      moshi,
      eventParser,
      inAppOnboardingModerator,
      fastStorage,
    )
  }

  @Synchronized
  fun start() {
    // Without this guard, a second start would add another runningRelay subscription and open
    // duplicate sockets.
    if (isCommunicationRunning.get()) {
      return
    }

    isCommunicationRunning.set(true)

    agentSocketHandler.start()

    // Runs on every start, before the relay subscription below is created.
    inAppOnboardingSocketHandler.initMessageRelay()
    // true with shouldOpenSocket opens the onboarding socket. false destroys it. true while
    // shouldOpenSocket is false leaves the socket unchanged.
    inAppOnboardingMessageRelay.runningRelay
      .subscribe { isEventRunning ->
        if (isEventRunning && inAppOnboardingSocketHandler.shouldOpenSocket) {
          inAppOnboardingSocketHandler.start()
        } else if (!isEventRunning) {
          inAppOnboardingSocketHandler.destroySocket()
        }
      }.disposeWith(compositeDisposable)
  }

  @Synchronized
  fun stop() {
    if (!isCommunicationRunning.get()) {
      return
    }

    isCommunicationRunning.set(false)
    // Both sockets are torn down before the subscriptions are released.
    agentSocketHandler.destroySocket()
    inAppOnboardingSocketHandler.destroySocket()
    // clear, unlike dispose, leaves the composite usable, so the next start can add a new relay
    // subscription to it.
    compositeDisposable.clear()
  }

  fun finalize() {
    compositeDisposable.clear()
  }
}
