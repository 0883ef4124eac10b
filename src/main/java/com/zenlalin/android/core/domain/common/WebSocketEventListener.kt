package com.zenlalin.android.core.domain.common

import com.zenlalin.android.core.domain.websocket.relay.MessageRelay
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.webservice.rest.data.WSEvent
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Class used as a base for all listeners listening to WebSocket events.
 * @param messageRelay Source of the inbound WebSocket messages.
 * */
abstract class WebSocketEventListener(private val messageRelay: MessageRelay) {
    protected val compositeDisposable = CompositeDisposable()
    private val singleThreadExecutor = Executors.newFixedThreadPool(1)
    /**
     * One worker thread runs event handling and launched work one task at a time, in the order
     * submitted.
     */
    protected val singleThread: Scheduler = Schedulers.from(singleThreadExecutor)
    private val isListening = AtomicBoolean(false)

    /**
     * Start listening for incoming events. Calls after the first one are ignored.
     * @param customThread Selected thread if it's required to process on different thread than [singleThread].
     * */
    open fun startListening(customThread: Scheduler? = null) {
        // getAndSet checks and marks in one atomic step, so when calls race only the first one
        // subscribes.
        if (isListening.getAndSet(true))
            return

        // The filter comes after observeOn, so isEventRelevant runs on the chosen scheduler, not
        // on the relay's thread.
        messageRelay.inboundMessages
            .observeOn(customThread ?: singleThread)
            .filter { wsEvent -> isEventRelevant(wsEvent) }
            .subscribe(
                {
                    onEventReceived(it)
                },
                {
                    // An error ends this subscription. isListening stays true, so a later
                    // startListening call does not resubscribe.
                    Timber.e(it)
                }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * Default implementation to help launch processing of completable message on [singleThread].
     * */
    protected fun Completable.launch() {
        // subscribeOn starts the work on singleThread. Errors are logged here instead of going to
        // the global RxJava error handler.
        subscribeOn(singleThread)
            .subscribe(
                { },
                { error -> Timber.e(error) }
            ).disposeWith(compositeDisposable)
    }

    @JvmName("launchCompletable")
    protected fun launch(completable: Completable) = completable.launch()

    /**
     * Public handling event function. This function decides by boolean if event is relevant to the specific function
     * @param event - an [WSEvent] object
     * @return true if this event is relevant to the inheriting class, false if not
     * */
    abstract fun isEventRelevant(event: WSEvent): Boolean

    /**
     * Handler of relevant events. New relevant event will be consumed by this function.
     * Completable processing can be started with the [launch] function.
     * */
    abstract fun onEventReceived(event: WSEvent)

    /**
     * Destroy function disposing all disposables used in this class.
     * Called by garbage collector.
     * */
    @Suppress("Unused")
    fun finalize() {
        // Once disposed, the CompositeDisposable immediately disposes anything added later, so a
        // later start or launch does no work.
        isListening.set(false)
        compositeDisposable.dispose()
        singleThreadExecutor.shutdown()
    }
}
