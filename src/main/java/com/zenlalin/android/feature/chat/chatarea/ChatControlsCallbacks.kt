/*
 * Callbacks the chat controls use for input expand/collapse and blocking.
 */
package com.zenlalin.android.feature.chat.chatarea

interface ChatControlsCallbacks {
    fun onInputExpandCallback()
    fun onInputCollapseCallback()
    fun onUserBlock()
}
