/*
 * Contract for reporting feature-usage events and event messages with key/value parameters.
 */
package com.zenlalin.android.common.ui

/**
 * Collects analytics events.
 */
interface IAnalyticsCollector {
    fun collectFeatureUsageEvent(featureUsageEvent: String, logImmediately: Boolean = false)
    fun collectEventBasedEvent(eventMessage:String, vararg params : Pair<String?, Any>)
}
