/*
 * Connects the in-app onboarding message relay to a dedicated websocket. Batches from the relay's
 * outbound stream go into a queue. If no socket is held, the relay is asked to open one; otherwise
 * the queue is sent out with gaps between messages. When the socket opens, the inner contract
 * sends a simulated visitor connect message, may start the welcome conversation, and then drains
 * the queue. Relay handling and sending run on singleThread, and every subscription is tied to the
 * shared compositeDisposable.
 */
package cz.evlera.zenlalin.android.webservice.websocket.handler

import android.content.Context

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.webservice.websocket.event.common.ErrorEvent
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import cz.evlera.zenlalin.android.webservice.websocket.message.chat.ChatMessage
import cz.evlera.zenlalin.android.webservice.websocket.message.chat.ChatResponse
import cz.evlera.zenlalin.android.webservice.websocket.message.common.Message
import cz.evlera.zenlalin.android.webservice.websocket.message.visitor.VisitorConnectMessage
import cz.evlera.zenlalin.android.webservice.websocket.parser.WSEventParser
import cz.evlera.zenlalin.android.webservice.websocket.socket.InAppOnboardingSocket
import cz.evlera.zenlalin.android.webservice.websocket.socket.SocketContract

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit

import timber.log.Timber

class InAppOnboardingSocketHandler(
    userContainer: UserContainer,
    compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val inAppOnboardingMessageRelay: InAppOnboardingMessageRelay,
    private val moshi: Moshi,
    private val eventParser: WSEventParser,
    private val inAppOnboardingModerator: InAppOnboardingModerator,
    private val fastStorage: FastStorage
) : BaseSocketHandler<InAppOnboardingSocket>(userContainer, compositeDisposable) {

    /**
     * A socket counts as running as soon as an instance is assigned, whether or not its connection
     * has completed.
     */
    private val isSocketRunning: Boolean
        get() = socket != null

    /**
     * FIFO shared by the relay subscriber, which fills it, and sendMessageWithDelayBetween, which
     * drains it. Batches that arrive before a socket exists wait here until onSockedOpened
     * triggers a drain.
     */
    private val messageQueue: Queue<Message> = LinkedList()

    /**
     * Stays false while a socket is held and for good once the onboarding step is
     * CONVERSATION_FINISHED.
     */
    val shouldOpenSocket: Boolean
        get() = !isSocketRunning && inAppOnboardingModerator.currentStep != InAppOnboardingStep.CONVERSATION_FINISHED

    fun initMessageRelay() {
        // The observer check stops repeated calls from adding a second subscriber, which would
        // queue each batch twice.
        if (!inAppOnboardingMessageRelay.outboundMessages.hasObservers()) {
            inAppOnboardingMessageRelay.outboundMessages
                .subscribeOn(singleThread)
                .observeOn(singleThread)
                .subscribe { batch ->
                    messageQueue.addAll(batch.messages)
                    // The new batch stays queued; onSockedOpened sends it after the visitor
                    // connect reply.
                    if (!isSocketRunning) {
                        inAppOnboardingMessageRelay.openSocket()
                    } else {
                        sendMessageWithDelayBetween()
                    }
                }.disposeWith(compositeDisposable)
        }
    }

    // Sends queued messages one by one, one second apart
    @Synchronized
    private fun sendMessageWithDelayBetween() {
        // The number of ticks is fixed at the queue size when this is called, and each tick polls
        // one message. With 3 queued, sends happen at about 1s, 2s and 3s, and anything added
        // later waits for the next call. A null poll sends nothing.
        Observable.range(0, messageQueue.size)
            .subscribeOn(singleThread)
            .concatMap { Observable.just(it).delay(1, TimeUnit.SECONDS, singleThread) }
            .doOnNext { messageQueue.poll()?.let { socket?.send(it) } }
            .subscribe()
            .disposeWith(compositeDisposable)
    }

    override fun connectToSocket(user: User): Completable =
        Single
            .fromCallable {
                // The user's server host is converted to a websocket address before the socket is
                // built.
                val serverHost = convertToWebSocketAddress(user.serverHost)
                Timber.i("Opening web socket for user: ${user.displayName}, serverHost: $serverHost")
                // Assigning before connecting makes isSocketRunning true at once. The contract
                // keeps the user for its callbacks.
                socket = InAppOnboardingSocket(serverHost, eventParser, moshi, InAppOnboardingSocketContract(user))
                // initialize is called before connect on the new socket.
                socket?.apply { initialize(); connect() }
                Timber.i("Successful socket connect")
            }
            .ignoreElement()

    inner class InAppOnboardingSocketContract(private val user: User) : SocketContract {

        override fun onSockedOpened() {
            val inAppOnboardingVisitorId = fastStorage.inAppOnboardingVisitorId
            val groupName = context.getString(R.string.app_name)
            val message = VisitorConnectMessage.createSimulatedVisitorMessage(user.accountKey, groupName, inAppOnboardingVisitorId)
            // Whether the connect reply succeeds or fails, the queued messages are still drained
            // afterwards.
            socket?.send(message) { response, e ->
                try {
                    if (e != null) Timber.e(e.message)
                    else if (inAppOnboardingModerator.currentStep == InAppOnboardingStep.CONVERSATION_INIT) {
                        initInAppOnboardingConversation(user.id)
                    }
                    sendMessageWithDelayBetween()
                } catch (exception: Exception) {
                    Timber.e(exception, "Response parsing failed with error: : $e")
                }
            }
        }

        private fun initInAppOnboardingConversation(userId: String) {
            val welcomeMessage = context.getString(R.string.in_app_conversation_onboarding_message_scene01_01)
            val welcomeChatMessage = ChatMessage.createTextMessage(welcomeMessage, userId)
            // On success the response is converted to a string and parsed with Moshi; a null
            // result is logged as a parsing error.
            socket?.send(welcomeChatMessage) { response, e ->
                if (e == null) {
                    val chatResponse = ChatResponse.fromJson(moshi, response.toString())
                    if (chatResponse != null) {
                        inAppOnboardingModerator.persistData(chatResponse.conversationId, chatResponse.visitorId)
                        // Persists the returned ids, then moves the moderator to
                        // CONVERSATION_CREATED for that conversation.
                        inAppOnboardingModerator.moderate(chatResponse.conversationId, InAppOnboardingStep.CONVERSATION_CREATED)
                    } else Timber.e("Parsing error")
                    // Closing is requested after any error-free reply, even if parsing failed.
                    inAppOnboardingMessageRelay.closeSocket()
                } else Timber.e(e.message)
            }
        }

        // Inbound socket events are ignored by this handler.
        override fun onMessageReceived(message: Event) {}

        override fun onError(error: ErrorEvent) {
            Timber.e(error.message)
        }

        override fun onDisconnect() {
            Timber.w("onDisconnect")
        }
    }
}
