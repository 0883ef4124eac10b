package cz.evlera.zenlalin.android.domain.analytics.logger

import cz.evlera.zenlalin.android.data.analytics.BaseAnalyticsEvent

/**
 * The implementations shown return early on event subclasses they do not handle.
 */
interface AnalyticsLogger {

    fun logEvent(event: BaseAnalyticsEvent)

    /**
     * metoda, ktera zaznamena, kterou z Featur aplikace uzivatel pouzil.
     */
    fun logFeatureUsage(featureUsageEvent: String)
}
