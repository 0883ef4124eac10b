/*
 * Common contract for analytics backends: start, send named events with key-value parameters, and
 * attach user properties.
 */
package com.zenlalin.android.core.domain.analytics.tracker

import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User

import kotlin.Pair

interface AnalyticsTracker {

    fun start()

    fun trackEvent(eventKey: String, vararg params: Pair<String, Any>)

    fun setupUserProperties(user: User, appConfig: AppConfig)
}
