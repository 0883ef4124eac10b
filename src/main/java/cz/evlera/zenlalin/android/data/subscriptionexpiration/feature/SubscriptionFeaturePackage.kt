/*
 * Immutable holder of one text line with its enabled and new flags.
 */
package cz.evlera.zenlalin.android.data.subscriptionexpiration.feature

data class SubscriptionFeaturePackage(
    val text: String,
    val isEnabled: Boolean,
    val isNew: Boolean,
)
