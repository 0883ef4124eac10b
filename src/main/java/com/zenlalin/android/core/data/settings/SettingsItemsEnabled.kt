/*
 * Groups five boolean settings flags in an open class that can be subclassed.
 */
package com.zenlalin.android.core.data.settings

open class SettingsItemsEnabled(
    val devTools: Boolean,
    val isUserAdminOrHigher: Boolean,
    val areTagsEnabled: Boolean,
    val isContactHubEnabled: Boolean,
    val isContactPropertiesEnabled: Boolean,
)
