/*
 * Singleton bus: outboundMessages carries MessageBatch values, while openSocket and closeSocket,
 * synchronized on this instance, push true or false through runningRelay to its current
 * subscribers.
 */
package com.zenlalin.android.core.domain.websocket.relay

import com.jakewharton.rxrelay2.PublishRelay
import com.zenlalin.android.core.data.websocket.MessageBatch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppOnboardingMessageRelay @Inject constructor() {
    val outboundMessages = PublishRelay.create<MessageBatch>()
    val runningRelay = PublishRelay.create<Boolean>()

    @Synchronized
    fun openSocket() {
        runningRelay.accept(true)
    }

    @Synchronized
    fun closeSocket() {
        runningRelay.accept(false)
    }
}
