/*
 * Analytics events that carry a name and parameter map; each nested subclass fixes the name and
 * puts its one value under a single key. For example, DarkMode(true) gives the name dark_mode with
 * params {active=true}.
 */
package cz.evlera.zenlalin.android.data.analytics.firebase

import cz.evlera.zenlalin.android.data.analytics.BaseAnalyticsEvent

abstract class FirebaseAnalyticsEvent(
	val name: String,
	val params: Map<String, Any>
) : BaseAnalyticsEvent {

	class Tablet(isTablet: Boolean) : FirebaseAnalyticsEvent("tablet", mapOf("is_tablet" to isTablet))
	class FontScale(scale: Float) : FirebaseAnalyticsEvent("font_scale_android", mapOf("scale" to scale))
	class DarkMode(active: Boolean) : FirebaseAnalyticsEvent("dark_mode", mapOf("active" to active))
}
