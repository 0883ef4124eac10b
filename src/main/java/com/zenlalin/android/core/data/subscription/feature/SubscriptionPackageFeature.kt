/*
 * Describes one package feature: its title, enabled flag, optional text and note, and add-on flag.
 */
package com.zenlalin.android.core.data.subscription.feature

data class SubscriptionPackageFeature(
    val title: String,
    val isEnabled: Boolean,
    val text: String?,
    val note: String?,
    val showAddonInfo: Boolean
)
