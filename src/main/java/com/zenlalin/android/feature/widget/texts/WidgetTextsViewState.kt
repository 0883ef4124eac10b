/*
 * Holds one immutable state of the widget texts screen; widgetCommand is the only nullable value.
 */
package com.zenlalin.android.feature.widget.texts

import com.zenlalin.android.common.data.WidgetTranslatesContract

data class WidgetTextsViewState(
    val texts: WidgetTranslatesContract,
    val lang: String,
    val wasModified: Boolean,
    val isOnline: Boolean,
    val widgetUrl: String,
    val widgetCommand: String?,
)
