package com.zenlalin.android.webservice.rest.data.request.shortcut

/**
 * Model for saving or updating new shortcut text.
 */
data class ShortcutUpdateRequest(val name: String, val text: String, val type: String, val active: Boolean)
