/*
 * Owns the agent socket and the in-app onboarding socket and starts or stops them together. start
 * opens the agent socket at once and subscribes to the onboarding relay's running state, opening
 * or closing the onboarding socket as that state changes. stop closes both sockets and clears
 * every subscription. An AtomicBoolean read and written under the instance lock turns repeated
 * start or stop calls into no-ops.
 */
package cz.evlera.zenlalin.android.domain.websocket

import android.content.Context

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseInstanceProvider
import cz.evlera.zenlalin.android.webservice.websocket.handler.AgentSocketHandler
import cz.evlera.zenlalin.android.webservice.websocket.handler.InAppOnboardingSocketHandler
import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebSocketCommunicatorContainer @Inject constructor(
    @ApplicationContext private val context: Context
) {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var eventParser: WSEventParser

    @Inject
    lateinit var messageRelay: MessageRelay

    @Inject
    lateinit var inAppOnboardingMessageRelay: InAppOnboardingMessageRelay

    @Inject
    lateinit var userContainer: UserContainer

    @Inject
    lateinit var firebaseInstanceProvider: FirebaseInstanceProvider

    @Inject
    lateinit var inAppOnboardingModerator: InAppOnboardingModerator

    @Inject
    lateinit var fastStorage: FastStorage

    private val compositeDisposable = CompositeDisposable()

    /**
     * Lazy, so the handler is built on the first start, after Hilt has filled the lateinit fields
     * it reads; both handlers receive the same compositeDisposable.
     */
    private val agentSocketHandler by lazy {
        AgentSocketHandler(
            compositeDisposable,
            userContainer,
            moshi,
            eventParser,
            messageRelay,
            firebaseInstanceProvider
        )
    }

    private val inAppOnboardingSocketHandler by lazy {
        InAppOnboardingSocketHandler(
            userContainer,
            compositeDisposable,
            context,
            inAppOnboardingMessageRelay,
            moshi,
            eventParser,
            inAppOnboardingModerator,
            fastStorage
        )
    }

    private val isCommunicationRunning = AtomicBoolean(false)


    @Synchronized
    fun start() {
        if (isCommunicationRunning.get()) {
            return
        }

        // Checked and set inside the synchronized method, so another start or stop cannot run
        // between the guard and this write.
        isCommunicationRunning.set(true)

        agentSocketHandler.start()

        inAppOnboardingSocketHandler.initMessageRelay()

        // Example: true with shouldOpenSocket false leaves the socket untouched, true with it true
        // starts the socket, and false always destroys it.
        inAppOnboardingMessageRelay.runningRelay.subscribe {
            if (it && inAppOnboardingSocketHandler.shouldOpenSocket) {
                inAppOnboardingSocketHandler.start()
            } else if (!it) {
                inAppOnboardingSocketHandler.destroySocket()
            }
        }.disposeWith(compositeDisposable)
    }

    @Synchronized
    fun stop() {
        if (!isCommunicationRunning.get()) return

        isCommunicationRunning.set(false)

        agentSocketHandler.destroySocket()
        inAppOnboardingSocketHandler.destroySocket()

        // clear rather than dispose keeps the CompositeDisposable usable, so a later start can add
        // its relay subscription again.
        compositeDisposable.clear()
    }

    /**
     * Runs at garbage-collection finalization and drops any subscriptions still held.
     */
    fun finalize() {
        compositeDisposable.clear()
    }

}
