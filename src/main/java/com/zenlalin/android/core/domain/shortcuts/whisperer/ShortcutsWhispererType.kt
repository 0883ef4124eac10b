/*
 * Modes of the shortcut suggestion state; NONE means no list is shown.
 */
package com.zenlalin.android.core.domain.shortcuts.whisperer

enum class ShortcutsWhispererType {
    PARTIAL,
    FULL,
    NONE,
}
