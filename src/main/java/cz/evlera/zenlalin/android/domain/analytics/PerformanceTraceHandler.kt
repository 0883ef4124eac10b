/*
 * Keeps one live Firebase Performance trace per PerformanceTrace key between start and stop. The
 * trace is created on first use and dropped after stop, so a later start begins a fresh one.
 */
package cz.evlera.zenlalin.android.domain.analytics

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import cz.evlera.zenlalin.android.data.analytics.PerformanceTrace

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class PerformanceTraceHandler @Inject constructor(private val firebasePerformance: FirebasePerformance) {

    private val activeTracesCache: MutableMap<PerformanceTrace, Trace> = mutableMapOf()

    fun start(trace: PerformanceTrace) {
        Timber.d("start -> ${trace.tag}")
        getTrace(trace).start()
    }

    fun stop(trace: PerformanceTrace) {
        Timber.d("stop -> ${trace.tag}")
        getTrace(trace).stop()
        activeTracesCache.remove(trace)
    }

    /**
     * getOrPut returns the cached trace when there is one, so stop reaches the same Trace that
     * start began.
     */
    private fun getTrace(trace: PerformanceTrace) = activeTracesCache.getOrPut(trace) { firebasePerformance.newTrace(trace.tag) }
}
