/*
 * Wraps one boolean flag, and data class equality compares only that flag.
 */
package cz.evlera.zenlalin.android.data.user

data class FeatureFlags(
    val chatbotStatistics: Boolean,
)
