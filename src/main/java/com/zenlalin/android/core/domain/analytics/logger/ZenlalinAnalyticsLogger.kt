/*
 * Production logger that sends feature usage through the analytics repository, mid-term events to
 * an AnalyticsTracker, and Firebase events straight to Firebase Analytics. Repository calls run on
 * an IO thread through handleSubscribe. It keeps each pending subscription in a shared
 * CompositeDisposable and removes it once it ends, so finalize cancels only work that is still
 * running.
 */
package com.zenlalin.android.core.domain.analytics.logger

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.zenlalin.android.core.data.analytics.FirebaseAnalyticsEvent
import com.zenlalin.android.core.domain.analytics.tracker.AnalyticsTracker
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository
import com.zenlalin.android.core.util.extensions.disposeWith
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ZenlalinAnalyticsLogger @Inject constructor(
    private val analyticsRepository: IAnalyticsRepository,
    private val mixPanelAnalyticsTracker: AnalyticsTracker
) : AnalyticsLogger {

    private val compositeDisposable = CompositeDisposable()

    override fun logFeatureUsage(featureUsageEvent: String, logImmediately: Boolean) {
        // An immediate event is only sent, not persisted; otherwise it is only persisted.
        if (logImmediately) {
            handleSubscribe(analyticsRepository.sendFeatureUsage(featureUsageEvent))
        } else {
            handleSubscribe(analyticsRepository.persistFeatureUsage(featureUsageEvent))
        }
    }

    override fun logMidTermEvent(eventKey: String, params: Array<out Pair<String?, Any>>) {
        // Keeps pairs with a non-null key and non-blank value text. For example, [("a","x"),
        // (null,1), ("b"," ")] becomes [("a","x")].
        val paramsArray = params
            .filterNot { it.first == null }
            .mapNotNull {
                if (it.first != null && it.second.toString().isNotBlank()) {
                    it.first!! to it.second
                } else {
                    null
                }
            }
            .toTypedArray()

        mixPanelAnalyticsTracker.trackEvent(eventKey, *paramsArray)
    }

    override fun logFirebaseAnalytics(event: FirebaseAnalyticsEvent, context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val name = event.name
        val paramsBuilder = ParametersBuilder()

        // Only String, Float, Long, Double and Boolean values are kept. Float widens to Double,
        // Boolean becomes its text, and any other type, such as Int, is left out.
        event.params.forEach { (key, value) ->
            when (value) {
                is String -> paramsBuilder.param(key, value)
                is Float -> paramsBuilder.param(key, value.toDouble())
                is Long -> paramsBuilder.param(key, value)
                is Double -> paramsBuilder.param(key, value)
                is Boolean -> paramsBuilder.param(key, value.toString())
            }
        }

        firebaseAnalytics.logEvent(name, paramsBuilder.bundle)
    }

    private fun handleSubscribe(completable: Completable) {
        // A finished subscription leaves the container, whether it ends before or after it is added.
        val finished = AtomicReference<Disposable>()
        val disposable = completable
            .subscribeOn(Schedulers.io())
            .doFinally { finished.getAndSet(Disposables.disposed())?.let { compositeDisposable.delete(it) } }
            .subscribe(
                { },
                { error -> Timber.e(error) }
            )
        disposable.disposeWith(compositeDisposable)
        // A taken slot means the subscription finished before it was stored, so it is removed here
        // instead.
        if (!finished.compareAndSet(null, disposable)) compositeDisposable.delete(disposable)
    }

    fun finalize() {
        // clear disposes the subscriptions still pending but leaves the container usable for later
        // calls.
        compositeDisposable.clear()
    }
}
