/*
 * Receives the text of a chosen shortcut, or a dismissal, from the shortcut picker.
 */
package cz.evlera.zenlalin.android.ui.chat.shortcut

interface ShortcutWhispererCallback {

    fun onShortcutSelected(text: String, shouldReplaceInputText: Boolean)

    fun onDismiss()
}
