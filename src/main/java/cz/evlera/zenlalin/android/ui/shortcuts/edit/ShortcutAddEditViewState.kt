/*
 * Immutable form state that the view model replaces with copy() on every edit. id stays null for
 * new shortcuts, and name and text default to empty strings.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.edit

import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType

data class ShortcutAddEditViewState(val id: Long? = null,
                                    val name: String = "",
                                    val text: String = "",
                                    val type: ShortcutType,
                                    val isInEditMode: Boolean,
                                    val isTeamEnabled: Boolean,
                                    val isActive: Boolean,
                                    val canSetShortcutActive: Boolean)
