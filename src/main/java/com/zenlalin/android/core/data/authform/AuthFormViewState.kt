/*
 * Holds the immutable state for an auth form. It pairs the phone, group and show-when-online flags
 * with matching enabled flags, and carries the widget URL and an optional widget command.
 */
package com.zenlalin.android.core.data.authform

import com.zenlalin.android.common.data.WidgetTranslatesContract

data class AuthFormViewState(
    val lang: String,
    val translates: WidgetTranslatesContract,
    val email: Boolean,
    val name: Boolean,
    val phone: Boolean,
    val phoneEnabled: Boolean,
    val group: Boolean,
    val groupsEnabled: Boolean,
    val showWhenOnline: Boolean,
    val showWhenOnlineEnabled: Boolean,
    val highlightFormInOnlineMode: Boolean,
    val widgetUrl: String,
    val widgetCommand: String?
)
