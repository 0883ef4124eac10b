/*
 * Base for handlers of inbound websocket events. startListening moves relay messages to a
 * scheduler, keeps those passing isEventRelevant and hands each to onEventReceived. Subclasses
 * launch side-effect Completables on the same single-thread scheduler. All subscriptions go into
 * one CompositeDisposable, which finalize disposes.
 */
package cz.evlera.zenlalin.android.domain.common

import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.webservice.websocket.event.common.Event
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.Executors

abstract class WebSocketEventListener(private val messageRelay: MessageRelay) {

    protected val compositeDisposable = CompositeDisposable()
    /**
     * The pool has one thread, so events handled on it and launched work start one at a time,
     * unless startListening is given a custom scheduler.
     */
    protected val singleThread: Scheduler = Schedulers.from(Executors.newFixedThreadPool(1))


    open fun startListening(customThread: Scheduler? = null) {
        messageRelay.getInboundMessages()
            .observeOn(customThread ?: singleThread)
            .filter(::isEventRelevant)
            .subscribe { event ->
                onEventReceived(event)
            }.disposeWith(compositeDisposable)
    }

    protected fun launch(completable: Completable) {
        completable
            .subscribeOn(singleThread)
            .subscribe({}, { Timber.e(it) })
            .disposeWith(compositeDisposable)
    }

    fun finalize() {
        compositeDisposable.dispose()
    }

    abstract fun isEventRelevant(event: Event): Boolean

    abstract fun onEventReceived(event: Event)
}
