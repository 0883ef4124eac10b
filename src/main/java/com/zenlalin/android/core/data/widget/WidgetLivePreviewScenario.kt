/*
 * Names the widget live preview scenarios, each carrying the string key that identifies it.
 */
package com.zenlalin.android.core.data.widget

enum class WidgetLivePreviewScenario(val key: String) {
    DEFAULT("default"),
    AUTH_FORM("auth-form"),
}
