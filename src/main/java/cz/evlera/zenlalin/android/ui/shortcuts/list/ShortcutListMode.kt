/*
 * The two ways the shortcut list can be shown.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list

enum class ShortcutListMode {
    SELECTION,
    ADD_EDIT
}
