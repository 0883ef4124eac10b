/*
 * A single injected instance shares two PublishRelays: one carries outbound MessageBatch items and
 * the other a Boolean socket-running signal.
 */
package cz.evlera.zenlalin.android.domain.websocket.relay

import com.jakewharton.rxrelay2.PublishRelay
import cz.evlera.zenlalin.android.data.websocket.MessageBatch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppOnboardingMessageRelay @Inject constructor() {

    val outboundMessages: PublishRelay<MessageBatch> = PublishRelay.create()
    val runningRelay: PublishRelay<Boolean> = PublishRelay.create()

    /**
     * Relays keep nothing, so a subscriber that attaches after this call never sees the true
     * signal.
     */
    @Synchronized
    fun openSocket() = runningRelay.accept(true)

    @Synchronized
    fun closeSocket() = runningRelay.accept(false)
}
