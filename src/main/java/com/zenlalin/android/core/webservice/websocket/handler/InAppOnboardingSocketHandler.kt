/*
 * Drives the in-app onboarding chat over a socket: outbound messages from the relay are queued,
 * and when no socket exists the relay is asked to open one. After the server answers the visitor
 * connect message, the conversation's first text is sent if the moderator is still at
 * CONVERSATION_INIT, and the queue is flushed one message per second. The reply to that first text
 * supplies the conversation and visitor ids, moves the moderator to CONVERSATION_CREATED and asks
 * the relay to close the socket.
 */
package com.zenlalin.android.core.webservice.websocket.handler

import android.content.Context
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.websocket.relay.InAppOnboardingMessageRelay
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.webservice.websocket.event.common.ErrorEvent
import com.zenlalin.android.core.webservice.websocket.message.chat.ChatMessageEvent
import com.zenlalin.android.core.webservice.websocket.message.chat.ChatResponse
import com.zenlalin.android.core.webservice.websocket.message.common.Message
import com.zenlalin.android.core.webservice.websocket.message.visitor.VisitorConnectMessage
import com.zenlalin.android.core.webservice.websocket.parser.WSEventParser
import com.zenlalin.android.core.webservice.websocket.socket.InAppOnboardingSocket
import com.zenlalin.android.core.webservice.websocket.socket.SocketContract
import com.zenlalin.android.webservice.rest.data.WSEvent
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class InAppOnboardingSocketHandler(
        userUseCase: UserUseCase,
        appConfigUseCase: AppConfigUseCase,
        compositeDisposable: CompositeDisposable,
        private val context: Context,
        private val inAppOnboardingMessageRelay: InAppOnboardingMessageRelay,
        private val moshi: Moshi,
        private val eventParser: WSEventParser,
        private val inAppOnboardingModerator: InAppOnboardingModerator,
        private val fastStorage: FastStorage
) : BaseSocketHandler<InAppOnboardingSocket>(
        userUseCase, appConfigUseCase, compositeDisposable
) {

    /**
     * A concurrent queue because it is filled by the relay subscription and drained by a separate
     * delayed send chain.
     */
    private val messageQueue: Queue<Message> = ConcurrentLinkedQueue()

    private fun isSocketRunning() = socket != null

    /**
     * True only when no socket is held and the conversation has not reached CONVERSATION_FINISHED.
     */
    val shouldOpenSocket
        get() = !isSocketRunning()
                && inAppOnboardingModerator.currentStep != InAppOnboardingStep.CONVERSATION_FINISHED

    fun initMessageRelay() {
        // The hasObservers check keeps repeated calls from adding a second subscriber, which would
        // queue each batch twice.
        if (!inAppOnboardingMessageRelay.outboundMessages.hasObservers()) {
            inAppOnboardingMessageRelay.outboundMessages
                    .subscribeOn(singleThread)
                    .observeOn(singleThread)
                    .subscribe { it ->
                        messageQueue.addAll(it.messages)
                        // Without a socket the batch stays queued until the flush in
                        // onSockedOpened sends it.
                        if (!isSocketRunning()) {
                            inAppOnboardingMessageRelay.openSocket()
                        } else {
                            sendMessageWithDelayBetween()
                        }
                    }
                    .disposeWith(compositeDisposable)
        }
    }

    @Synchronized
    private fun sendMessageWithDelayBetween() {
        // The count is the queue size when the chain is built, and concatMap starts each
        // one-second delay after the previous item, so three queued messages go out about 1, 2 and
        // 3 seconds later; messages added afterwards wait for the next call. @Synchronized covers
        // only building and subscribing the chain, not the delayed polls.
        Observable.range(0, messageQueue.size)
                .subscribeOn(singleThread)
                .concatMap { return@concatMap Observable.just(it).delay(1, TimeUnit.SECONDS) }
                .doOnNext {
                    // Each tick removes one message, so a message taken by an overlapping flush is
                    // not sent again; an empty poll sends nothing.
                    messageQueue.poll()?.let { socket?.send(it) }
                }
                .subscribe()
                .disposeWith(compositeDisposable)
    }

    override fun connectToSocket(user: User, appConfig: AppConfig): Completable =
            Single.fromCallable {
                // An empty serverHost throws here, which fails the Completable and lets the base
                // class retry.
                val serverAddress = convertToWebSocketAddress(appConfig.serverHost)
                Timber.i("Opening web socket for user: ${user.displayName}, serverHost: $serverAddress")

                socket = InAppOnboardingSocket(
                        serverAddress,
                        eventParser,
                        moshi,
                        InAppOnboardingSocketContract(user, appConfig)
                )
                socket?.initialize()
                socket?.connect()
                Timber.i("Successful socket connect")
            }.ignoreElement()

    inner class InAppOnboardingSocketContract(
            private val user: User,
            private val appConfig: AppConfig
    ) : SocketContract {

        override fun onSockedOpened() {
            // An empty stored visitor id is passed as null.
            val inAppOnboardingVisitorId = fastStorage.inAppOnboardingVisitorId
                    .takeIf { it.isNotEmpty() }
            val appName = context.getString(R.string.app_name)
            val message = VisitorConnectMessage.createSimulatedVisitorMessage(appConfig.account.key, appName, inAppOnboardingVisitorId)
            // The queue is flushed whether or not the connect reply carries an error, and any
            // exception thrown inside the callback is logged instead of propagating.
            socket?.send(message) { _, error ->
                try {
                    error?.let { Timber.e(it.message) }
                            ?: kotlin.run {
                                if (inAppOnboardingModerator.currentStep == InAppOnboardingStep.CONVERSATION_INIT) {
                                    initInAppOnboardingConversation(user.id)
                                }
                            }
                    sendMessageWithDelayBetween()
                } catch (ex: Exception) {
                    Timber.e(ex, "Response parsing failed with error: : $error")
                }
            }
        }

        private fun initInAppOnboardingConversation(userId: String) {
            val onboardingMessage = context.getString(R.string.in_app_conversation_onboarding_message_scene01_01)
            // The reply is turned into text with a string template, so a null reply is parsed as
            // "null"; the close request is made after every error-free reply, even when parsing
            // fails.
            socket?.send(
                    message = ChatMessageEvent.createTextMessage(onboardingMessage, userId)
            ) { reply, error ->

                error?.let { Timber.e(it.message) }
                        ?: kotlin.run {
                            ChatResponse.fromJson(moshi, "$reply")?.let {
                                inAppOnboardingModerator.persistData(it.conversationId, it.visitorId)
                                inAppOnboardingModerator.moderate(it.conversationId, InAppOnboardingStep.CONVERSATION_CREATED)
                            } ?: Timber.e("Parsing error")

                            inAppOnboardingMessageRelay.closeSocket()
                        }
            }
        }

        // Incoming events and server disconnects are ignored by this contract.
        override fun onMessageReceived(message: WSEvent) = Unit

        override fun onServerDisconnect() = Unit

        override fun onError(error: ErrorEvent) {
            Timber.e(error.message)
        }

    }
}
