/*
 * Forwards UI analytics calls to the injected AnalyticsLogger unchanged, so whichever logger
 * implementation is bound decides how events are sent or stored.
 */
package com.zenlalin.android.core.domain.analytics.collector

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.core.domain.analytics.logger.AnalyticsLogger
import javax.inject.Inject

class AnalyticsCollector @Inject constructor(
    private val analyticsLogger: AnalyticsLogger
) : IAnalyticsCollector {

    override fun collectEventBasedEvent(eventMessage: String, vararg params: Pair<String?, Any>) {
        // Copies the vararg params into a new array before handing them over.
        analyticsLogger.logMidTermEvent(eventMessage, params.toList().toTypedArray())
    }

    override fun collectFeatureUsageEvent(featureUsageEvent: String, logImmediately: Boolean) {
        analyticsLogger.logFeatureUsage(featureUsageEvent, logImmediately)
    }
}
