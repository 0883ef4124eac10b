package com.zenlalin.android.core.domain.analytics.logger

import android.content.Context
import com.zenlalin.android.core.data.analytics.FirebaseAnalyticsEvent

/**
 * Implementations run their work asynchronously, so callers are never told whether logging
 * succeeded or failed.
 */
interface AnalyticsLogger {
    /**
     * Logs an event that is based on event data, together with its params.
     */
    fun logMidTermEvent(eventKey: String, params: Array<out Pair<String?, Any>>)

    /**
     * Logs a feature usage event. It is sent to the backend right away when [logImmediately] is set, otherwise only persisted.
     */
    fun logFeatureUsage(featureUsageEvent: String, logImmediately: Boolean)

    /**
     * Logs an event via firebase analytics framework
     */
    fun logFirebaseAnalytics(event: FirebaseAnalyticsEvent, context: Context)
}
