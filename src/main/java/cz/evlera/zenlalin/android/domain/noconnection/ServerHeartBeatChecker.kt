/*
 * Polls the server status on a fixed interval while an observed lifecycle is started, and
 * publishes each result as isServerUp. onStart subscribes and onStop clears the subscription, so
 * polling follows the start and stop events.
 */
package cz.evlera.zenlalin.android.domain.noconnection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import cz.evlera.zenlalin.android.repository.noconnection.ICommonRepository
import cz.evlera.zenlalin.android.util.extensions.disposeWith

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ServerHeartBeatChecker @Inject constructor(
        private val commonRepository: ICommonRepository
) : LifecycleObserver {

    /**
     * Starts as true, so the server counts as up before the first poll completes.
     */
    val isServerUp = MutableLiveData(true)
    val compositeDisposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Observable.interval(SERVER_HEART_BEAT_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap { commonRepository.getServerStatus().toObservable() }
                .subscribe({
                    isServerUp.postValue(it)
                },{
                    // An error ends this subscription and marks the server down. Polling only
                    // resumes on the next onStart.
                    Timber.e(it)
                    isServerUp.postValue(false)
                })
                .disposeWith(compositeDisposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear rather than dispose, so the same container accepts a new subscription on the next
        // onStart.
        compositeDisposable.clear()
    }

    companion object {
        const val SERVER_HEART_BEAT_INTERVAL_SECONDS = 30L
    }
}
