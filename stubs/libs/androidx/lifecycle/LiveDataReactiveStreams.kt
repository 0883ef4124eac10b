// Stands in for androidx.lifecycle:lifecycle-reactivestreams(-ktx) 2.5's LiveDataReactiveStreams and
// toLiveData (only 2.10.0 is served, where fromPublisher can no longer be called from Kotlin as
// LiveDataReactiveStreams.fromPublisher): a LiveData that subscribes to the publisher while it has
// active observers, cancels when it has none, and posts every item it receives.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

object LiveDataReactiveStreams {
    @JvmStatic
    fun <T> fromPublisher(publisher: Publisher<T>): LiveData<T> = PublisherLiveData(publisher)
}

fun <T> Publisher<T>.toLiveData(): LiveData<T> = PublisherLiveData(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val subscriber = AtomicReference<LiveDataSubscriber?>()

    override fun onActive() {
        super.onActive()
        val s = LiveDataSubscriber()
        subscriber.set(s)
        publisher.subscribe(s)
    }

    override fun onInactive() {
        super.onInactive()
        subscriber.getAndSet(null)?.cancel()
    }

    inner class LiveDataSubscriber : AtomicReference<Subscription?>(), Subscriber<T> {
        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
        }

        override fun onNext(item: T) {
            postValue(item)
        }

        /** LiveData has no error state: the error is rethrown on the main thread, as lifecycle does. */
        override fun onError(ex: Throwable) {
            subscriber.compareAndSet(this, null)
            Handler(Looper.getMainLooper()).post {
                throw RuntimeException(
                    "LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state",
                    ex,
                )
            }
        }

        override fun onComplete() {
            subscriber.compareAndSet(this, null)
        }

        fun cancel() {
            getAndSet(Cancelled)?.cancel()
        }
    }

    private object Cancelled : Subscription {
        override fun request(n: Long) {}

        override fun cancel() {}
    }
}
