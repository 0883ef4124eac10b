/*
 * Immutable form state for adding or editing a shortcut; id stays null and name and text stay
 * empty unless supplied.
 */
package com.zenlalin.android.feature.shortcuts.edit

import com.zenlalin.android.core.data.shortcuts.ShortcutType

/**
 * Type, isActive and the three edit-related fields have no defaults, so every construction must
 * pass them.
 */
data class ShortcutAddEditViewState(
    val id: Long? = null,
    val name: String = "",
    val text: String = "",
    val type: ShortcutType,
    val isActive: Boolean,
    val isInEditMode: Boolean,
    val disableEdit: Boolean,
    val originalEditShortcutActiveState: Boolean?
)
