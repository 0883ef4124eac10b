/*
 * Lists the three appearance choices as selectable cells, each pairing a string resource with a
 * fixed id that matches the integer kept in preferences.
 */
package com.zenlalin.android.feature.appearance

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorSelectable

enum class UiMode(val nameRes: Int) : CellSelectorSelectable {

    SYSTEM(R.string.settings_appearance_system) {
        // AppearanceViewModel stores these ids as Int and matches them through toString(), so each
        // must stay a plain integer string.
        override val id: String = "-1"
        override val labelRes: Int? = nameRes
        override var labelString: String? = null
        override var showUpsellBadge: Boolean = false
    },
    LIGHT(R.string.settings_appearance_light) {
        override val id: String = "1"
        override val labelRes: Int? = nameRes
        override var labelString: String? = null
        override var showUpsellBadge: Boolean = false
    },
    DARK(R.string.settings_appearance_dark) {
        override val id: String = "2"
        override val labelRes: Int? = nameRes
        override var labelString: String? = null
        override var showUpsellBadge: Boolean = false
    };

    companion object {
        /**
         * Ids are compared as strings, so getById("2") gives DARK, while "0", "" or any other
         * unmatched id gives SYSTEM.
         */
        fun getById(id: String) = values().find { it.id == id } ?: SYSTEM
    }
}
