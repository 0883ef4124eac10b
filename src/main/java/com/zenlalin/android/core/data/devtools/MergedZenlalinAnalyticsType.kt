/*
 * Analytics record categories, each tied to a one-letter key string.
 */
package com.zenlalin.android.core.data.devtools

enum class MergedZenlalinAnalyticsType(val key: String) {
    LONG_TERM("G"),
    MID_TERM("M"),
    FEATURE_USAGE("F"),
    ;
}
