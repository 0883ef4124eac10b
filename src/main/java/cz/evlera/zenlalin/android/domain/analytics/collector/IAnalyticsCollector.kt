package cz.evlera.zenlalin.android.domain.analytics.collector

/**
 * Entry point for analytics. Params are key-value pairs attached to the event.
 */
interface IAnalyticsCollector {
    /**
     * publik metoda, ktera slouzi k zachytavani eventu z libovolnych mist aplikace
     */
    fun collectEvent(eventMessage: String, vararg params: Pair<String, Any>)

    /**
     * publik metoda, ktera slouzi pro zachytavani pouziti featury
     */
    fun collectFeatureUsageEvent(featureUsageEvent: String)
}
