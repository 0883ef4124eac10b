/*
 * Sends FirebaseAnalyticsEvent instances to Firebase Analytics, copying their params into a bundle
 * according to each value's runtime type. Feature usage is not reported here.
 */
package cz.evlera.zenlalin.android.domain.analytics.logger

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

import cz.evlera.zenlalin.android.data.analytics.BaseAnalyticsEvent
import cz.evlera.zenlalin.android.data.analytics.firebase.FirebaseAnalyticsEvent

import javax.inject.Inject

class FirebaseAnalyticsLogger @Inject constructor(
        private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsLogger {

    override fun logEvent(event: BaseAnalyticsEvent) {

        // Other event types are ignored without any log output.
        if (event !is FirebaseAnalyticsEvent) return

        firebaseAnalytics.logEvent(event.name, ParametersBuilder().also { builder ->
            event.params.forEach {
                // A Float is truncated to Long (2.9f becomes 2), and a Boolean becomes the string
                // "true" or "false". Values of any other type, Int included, are left out of the
                // bundle.
                when (val value = it.value) {
                    is String -> builder.param(it.key, value)
                    is Long -> builder.param(it.key, value)
                    is Float -> builder.param(it.key, value.toLong())
                    is Boolean -> builder.param(it.key, value.toString())
                    is Double -> builder.param(it.key, value)
                }
            }
        }.bundle)
    }

    override fun logFeatureUsage(featureUsageEvent: String) {
        // NOOP
    }
}
