/*
 * Writes analytics to the Timber debug log instead of a backend: one line for each
 * FirebaseAnalyticsEvent name, one per parameter, and one per feature usage. Other event types
 * produce no output.
 */
package cz.evlera.zenlalin.android.domain.analytics.logger

import cz.evlera.zenlalin.android.data.analytics.BaseAnalyticsEvent
import cz.evlera.zenlalin.android.data.analytics.firebase.FirebaseAnalyticsEvent

import javax.inject.Inject

import timber.log.Timber

class LocalAnalyticsLogger @Inject constructor(
) : AnalyticsLogger {

    override fun logEvent(event: BaseAnalyticsEvent) {
        if (event !is FirebaseAnalyticsEvent) return

        Timber.d("EVENT: ${event.name}")
        event.params.forEach {
            Timber.d("PARAM -> KEY: ${it.key}, VALUE: ${it.value}")
        }
    }

    override fun logFeatureUsage(featureUsageEvent: String) {
        Timber.d("FEATURE USAGE EVENT: $featureUsageEvent")
    }
}
