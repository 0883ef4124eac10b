/*
 * Defines the two shortcut kinds, each selectable in a cell selector with its string value reused
 * as the selector id.
 */
package com.zenlalin.android.core.data.shortcuts

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorSelectable

enum class ShortcutType(val value: String) : CellSelectorSelectable {
    TYPE_PERSONAL("personal") {
        override val labelString: String? = null
        // A var on an enum constant, so any change is seen by every user of TYPE_PERSONAL.
        override var showUpsellBadge: Boolean = false
        override val id: String = value
        override val labelRes: Int = R.string.shortcut_detail_edit_title_personal
    },
    TYPE_TEAM("team") {
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
        override val id: String = value
        override val labelRes: Int = R.string.shortcut_detail_edit_title_team
    };

    companion object {
        fun fromValue(value: String): ShortcutType {
            // Matching is exact and case-sensitive, so "Team" or an unknown string falls back to
            // TYPE_PERSONAL.
            return ShortcutType.values().find { it.value == value } ?: TYPE_PERSONAL
        }
    }
}
