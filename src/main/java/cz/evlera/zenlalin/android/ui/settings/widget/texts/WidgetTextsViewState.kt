/*
 * Snapshot of the edited widget texts and whether they differ from the loaded ones.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.texts

import cz.evlera.zenlalin.android.data.settings.WidgetTexts

data class WidgetTextsViewState(
    val texts: WidgetTexts,
    val wasModified: Boolean
)
