/*
 * Enumerates four traced areas: app start and three screens, each paired with a fixed tag string.
 */
package cz.evlera.zenlalin.android.data.analytics

enum class PerformanceTrace(val tag: String) {

	APP_START("performance_app_start"),
	VISITOR_DETAIL("performance_visitor_detail"),
	CONVERSATION_DETAIL("performance_conversation_detail"),
	CONVERSATION_LIST("performance_conversation_list");
}
