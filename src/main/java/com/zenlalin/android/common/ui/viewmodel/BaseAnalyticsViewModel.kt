/*
 * Gives ViewModels two overridable hooks that pass analytics events straight to the injected
 * collector, which subclasses can also reach directly.
 */
package com.zenlalin.android.common.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.zenlalin.android.common.ui.IAnalyticsCollector
import kotlin.Pair

abstract class BaseAnalyticsViewModel(
    protected val analyticsCollector: IAnalyticsCollector,
) : ViewModel() {

    open fun midTermEventOccurred(eventMessage: String, vararg params: Pair<String?, Any>) {
        // The spread operator forwards each pair as a separate vararg rather than passing one
        // array argument.
        analyticsCollector.collectEventBasedEvent(eventMessage, *params)
    }

    open fun featureUsage(eventMessage: String, logImmediately: Boolean = false) {
        analyticsCollector.collectFeatureUsageEvent(eventMessage, logImmediately)
    }
}
