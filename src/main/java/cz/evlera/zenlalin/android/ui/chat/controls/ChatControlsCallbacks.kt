package cz.evlera.zenlalin.android.ui.chat.controls

/**
 * Callbacks for chat view to communicate with controls view and vice versa.
 */
internal interface ChatControlsCallbacks {
    /**
     * Collapse callback of controls.
     */
    fun onInputCollapseCallback()

    /**
     * Expand callback of controls.
     */
    fun onInputExpandCallback()

    /**
     * Invoked when the user decides to block.
     */
    fun onUserBlock(isFromShortcutButton: Boolean)
}
