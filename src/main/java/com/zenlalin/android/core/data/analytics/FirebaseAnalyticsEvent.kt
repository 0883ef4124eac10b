package com.zenlalin.android.core.data.analytics

/**
 * Each subclass fixes the event name and parameter key. The param value is the Boolean or Float
 * passed in.
 */
abstract class FirebaseAnalyticsEvent(val name: String, val params: Map<String, Any>) {
    /**
     * Send to analytics whether user has enabled dark mode
     */
    class DarkMode(active: Boolean) : FirebaseAnalyticsEvent("dark_mode", mapOf("active" to active))

    /**
     * Send to analytics if device runs in tablet mode
     */
    class Tablet(isTablet: Boolean) : FirebaseAnalyticsEvent("tablet", mapOf("is_tablet" to isTablet))

    /**
     * Send to analytics the font scale the user has set
     */
    class FontScale(scale: Float) : FirebaseAnalyticsEvent("font_scale_android", mapOf("scale" to scale))
}
