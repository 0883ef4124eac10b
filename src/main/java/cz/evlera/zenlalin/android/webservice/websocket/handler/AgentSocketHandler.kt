/*
 * Runs the agent's web socket session, using the base class to connect and then bridging the
 * socket with MessageRelay in both directions. start() first schedules the connection, then
 * forwards every outbound relay message to the current socket on the shared single-thread
 * scheduler. Each connect attempt builds a new AgentSocket with a contract object. When the socket
 * opens, the contract fetches a Firebase token and sends the agent connect message. A parsed reply
 * is published as AgentConnectEvent, and the contract then asks to track visitors. Every event the
 * socket receives afterwards is pushed to the inbound relay.
 */
package cz.evlera.zenlalin.android.webservice.websocket.handler

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.webservice.firebase.FirebaseInstanceProvider
import cz.evlera.zenlalin.android.webservice.websocket.event.agent.AgentConnectEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.ErrorEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.message.agent.AgentConnectMessage
import cz.evlera.zenlalin.android.webservice.websocket.message.agent.AgentConnectResponse
import cz.evlera.zenlalin.android.webservice.websocket.message.agent.AgentTrackVisitorsMessage
import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser
import cz.evlera.zenlalin.android.webservice.websocket.socket.AgentSocket
import cz.evlera.zenlalin.android.webservice.websocket.socket.SocketContract

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class AgentSocketHandler(
		compositeDisposable: CompositeDisposable,
		userContainer: UserContainer,
		private val moshi: Moshi,
		private val eventParser: WSEventParser,
		private val messageRelay: MessageRelay,
		private val firebaseInstanceProvider: FirebaseInstanceProvider)
	: BaseSocketHandler<AgentSocket>(userContainer, compositeDisposable) {

	override fun start() {
		super.start()
		// super.start() only schedules the connection, so messages that arrive while socket is
		// still null are skipped by the safe call and never sent.
		initOutboundCommunication()
	}

	private fun initOutboundCommunication() {
		// Uses the same one-thread scheduler as the connect chain, so sends run in order with
		// socket creation and replacement.
		messageRelay.outboundMessages
				.observeOn(singleThread)
				.subscribe({ message ->
					socket?.send(message)
				}, {
					// After an error, Rx ends this subscription, and later outbound messages are
					// no longer forwarded.
					Timber.i(it)
				}).disposeWith(compositeDisposable)
	}

	override fun connectToSocket(user: User): Completable {
		return Completable
				.fromCallable {
					val serverHost = convertToWebSocketAddress(user.serverHost)
					Timber.i("Opening web socket for user: ${user.displayName}, serverHost: $serverHost")
					// The previous socket has already been destroyed by the base class before this
					// runs, so each attempt owns a fresh socket.
					socket = AgentSocket(serverHost, moshi, eventParser, ZenlalinSocketContract(user))
					socket?.initialize()
					// An exception thrown here fails the Completable, and the base class retry
					// then starts a whole new attempt.
					socket?.connect()
					Timber.i("Successful socket connect")
				}
	}

	override fun onSocketConnectError(error: Throwable) {
		Timber.e(error, "Socket connection failed")
	}

	inner class ZenlalinSocketContract(private val user: User) : SocketContract {
		override fun onSockedOpened() {
			firebaseInstanceProvider.firebaseToken
					.subscribe({ token -> sendAgentConnectMessage(token) }, {
						// If the token lookup fails, the agent still connects, just without a push
						// token.
						sendAgentConnectMessage(null)
						Timber.e(it)
					}).disposeWith(compositeDisposable)
		}

		private fun sendAgentConnectMessage(firebaseToken: String?) {
			val message = AgentConnectMessage.create(user, firebaseToken)
			socket?.send(message,
					success = { response, formattedError ->
						try {
							// On a parse failure, no AgentConnectEvent is published and tracking
							// is not requested; the error is only logged.
							val agentConnectResponse = AgentConnectResponse.fromString(moshi, response.toString())
							messageRelay.inboundMessages.accept(AgentConnectEvent(agentConnectResponse.agent))
							// Tracking is requested only after a connect response has been parsed
							// successfully.
							socket?.send(AgentTrackVisitorsMessage(isIdleEvent = true))
						} catch (e: Exception) {
							Timber.e(e, "Response parsing failed with error: : $formattedError")
						}
					})
		}

		override fun onMessageReceived(message: Event) {
			messageRelay.inboundMessages.accept(message)
		}

		override fun onError(error: ErrorEvent) {
			Timber.e(error.message)
		}

		override fun onDisconnect() {
		}
	}
}
