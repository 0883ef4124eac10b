/*
 * Shortcut scope, either personal or team. Each constant has a wire value that it reuses as its
 * selector id, plus a resource label and no literal label string.
 */
package cz.evlera.zenlalin.android.data.shortcuts

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorSelectable

enum class ShortcutType(val value: String) : CellSelectorSelectable {
    TYPE_PERSONAL("personal") {
        override val labelString: String? = null
        override val id: String = value
        override val labelRes: Int? = R.string.shortcut_detail_edit_title_personal
    },
    TYPE_TEAM("team") {
        override val labelString: String? = null
        override val id: String = value
        override val labelRes: Int? = R.string.shortcut_detail_edit_title_team
    };

    companion object {
        /**
         * Scans the constants for a matching wire value. Any unknown string, for example "group",
         * falls back to TYPE_PERSONAL instead of throwing.
         */
        fun fromValue(value: String): ShortcutType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return TYPE_PERSONAL
        }
    }
}
