/*
 * Manages the agent's web socket connection and bridges it to the app's message relay. Connecting
 * builds an AgentSocket and initializes and connects it; once the socket reports it is open, the
 * contract sends an agent connect message with the Firebase token and access token. A successful
 * reply publishes an AgentConnectEvent, marks the agent connected and turns on visitor tracking.
 * An auth failure refreshes the token and restarts the handler, and a failed refresh logs the user
 * out. Outbound relay messages go to whichever socket is current, and all subscriptions are tied
 * to the shared composite disposable.
 */
package com.zenlalin.android.core.webservice.websocket.handler

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.event.agent.AgentConnectEvent
import com.zenlalin.android.core.webservice.websocket.event.common.ErrorEvent
import com.zenlalin.android.core.webservice.websocket.message.agent.AgentConnectMessage
import com.zenlalin.android.core.webservice.websocket.message.agent.AgentConnectResponse
import com.zenlalin.android.core.webservice.websocket.message.agent.AgentTrackVisitorsMessage
import com.zenlalin.android.core.webservice.websocket.parser.WSEventParser
import com.zenlalin.android.core.webservice.websocket.socket.AgentSocket
import com.zenlalin.android.core.webservice.websocket.socket.SocketContract
import com.zenlalin.android.firebase.domain.FirebaseInstanceProvider
import com.zenlalin.android.webservice.rest.data.LogoutSource
import com.zenlalin.android.webservice.rest.data.WSEvent
import com.zenlalin.android.webservice.rest.domain.LogoutRelay
import com.zenlalin.android.webservice.rest.domain.TokenHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class AgentSocketHandler(
    compositeDisposable: CompositeDisposable,
    private val userUseCase: UserUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val restFastStorage: RestFastStorage,
    private val moshi: Moshi,
    private val eventParser: WSEventParser,
    private val messageRelay: MessageRelay,
    private val firebaseInstanceProvider: FirebaseInstanceProvider,
    private val logoutRelay: LogoutRelay,
    private val tokenHandler: TokenHandler
) : BaseSocketHandler<AgentSocket>(userUseCase, appConfigUseCase, compositeDisposable) {

    /**
     * Starts false and turns true only after a successful agent connect reply; it goes false again
     * on socket teardown or a failed token refresh.
     */
    val socketConnected = MutableLiveData(false)

    override fun start() {
        super.start()
        initOutboundCommunication()
    }

    /**
     * The socket is read when each message arrives, so messages go to the newest socket, and they
     * are dropped silently while it is null.
     */
    private fun initOutboundCommunication() {
        messageRelay.outboundMessages
            .observeOn(singleThread)
            .subscribe({ message -> socket?.send(message) }, { Timber.i(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * Runs only when the returned Completable is subscribed; the socket field is assigned after
     * initialize() and connect() have both run on the new instance.
     */
    override fun connectToSocket(user: User, appConfig: AppConfig) = Completable.fromCallable {
        val serverHost = convertToWebSocketAddress(appConfig.serverHost)
        Timber.i("Opening web socket for user: ${user.displayName}, serverHost: $serverHost")

        // The agent handshake does not happen here; it starts later, when the socket calls back
        // into the contract's onSockedOpened.
        socket = AgentSocket(
            webSocketHostUrl = serverHost,
            moshi = moshi,
            eventParser = eventParser,
            socketContract = ZenlalinSocketContract(user, appConfig)
        ).apply { initialize() }.also { it.connect() }
        Timber.i("Successful socket connect")
    }

    /**
     * Only logs the failure; socketConnected and the socket field are left unchanged.
     */
    override fun onSocketConnectError(error: Throwable) {
        val message = "Socket connection failed"
        Timber.e(error, message)
    }

    override fun destroySocket() {
        // Observers see the agent as disconnected before the base class tears the socket down.
        setAgentConnected(false)
        super.destroySocket()
    }

    /**
     * On success start() runs the whole connect flow again with the new tokens; on failure the
     * user is logged out and the agent is marked disconnected.
     */
    private fun tryRefreshToken() {
        tokenHandler.callRefreshTokenAndPersistNewTokens()
            .subscribeOn(singleThread)
            .subscribe(
                { start() },
                {
                    Timber.e(it)
                    logoutRelay.dispatchLogout(LogoutSource.TokenExpiredSocket)
                    setAgentConnected(false)
                }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * postValue is used because this is called from Rx callback threads, not only from the main
     * thread.
     */
    private fun setAgentConnected(connected: Boolean) = socketConnected.postValue(connected)

    /**
     * Implementation of zenlalin method contract for sending agent connect message when socket is opened
     */
    inner class ZenlalinSocketContract(
        private val user: User,
        private val appConfig: AppConfig
    ) : SocketContract {
        override fun onSockedOpened() {
            // The access token is checked and refreshed if needed before the connect message is
            // sent, and the map keeps the Firebase token as the chain's result.
            firebaseInstanceProvider.getFirebaseToken()
                .flatMap { firebaseToken ->
                    tokenHandler.checkTokenAndRefreshIfNeeded().map { firebaseToken }
                }
                .subscribe({ firebaseToken ->
                    sendAgentConnectMessage(firebaseToken)
                }, {
                    // Any failure in that chain, including a Firebase token error, still sends the
                    // connect message, just without a Firebase token.
                    sendAgentConnectMessage(null)
                    Timber.e(it)
                })
                .disposeWith(compositeDisposable)
        }

        private fun sendAgentConnectMessage(firebaseToken: String?) {
            // Read at send time, so a token refreshed just before is the one included.
            val accessToken = restFastStorage.accessToken
            val message = AgentConnectMessage.create(user, appConfig.account.key, accessToken, firebaseToken)
            socket?.send(message) { response, error ->
                try {
                    if (error == null) {
                        // The raw response is turned into a string and parsed with Moshi; a parse
                        // failure falls through to the catch below and leaves the agent
                        // disconnected.
                        val agentConnected = AgentConnectResponse.fromString(moshi, response.toString()).getAgent()
                        messageRelay.inboundMessages.accept(AgentConnectEvent(agentConnected))
                        // run agent connected after this socket response received
                        setAgentConnected(true)
                        // enable real time updates of visitors
                        socket?.send(AgentTrackVisitorsMessage(true))
                        // Exits only the send callback, which skips the error handling below.
                        return@send
                    } else if (error.type == "auth_failure" || error.type == "not_allowed") {
                        tryRefreshToken()
                        Timber.e("Agent Connect message failed with error type: ${error.type}, code: ${error.code}")
                    } else {
                        Timber.e("Unexpected error type: ${error.type}, code: ${error.code}")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Response parsing failed with error: : $error")
                }
            }
        }

        // Every socket event is passed to the relay unchanged, with no filtering here.
        override fun onMessageReceived(message: WSEvent) {
            messageRelay.inboundMessages.accept(message)
        }

        override fun onServerDisconnect() {
            // do nothing
        }

        // Socket error events are logged only; connection state is not changed.
        override fun onError(error: ErrorEvent) {
            Timber.e(error.message)
        }
    }
}
