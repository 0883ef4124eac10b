/*
 * Lists the history lengths a developer can choose in a cell selector when generating chat
 * history. Each constant fills the CellSelectorSelectable contract in the same way: its id is the
 * enum name, its label is presentableName, it has no label resource and its upsell badge starts
 * off.
 */
package com.zenlalin.android.core.data.devtools

import com.zenlalin.android.common.ui.view.cellselector.CellSelectorSelectable

enum class ChatGenerateHistoryRange(
    val presentableName: String,
    val numberOfDays: Int,
) : CellSelectorSelectable {

    WEEK(presentableName = "Week", numberOfDays = 7) {
        override val id: String
            get() = name
        override val labelRes: Int? = null
        override val labelString: String
            get() = presentableName
        // This is a var on an enum singleton, so a change here is seen by every user of WEEK.
        override var showUpsellBadge: Boolean = false
    },

    /**
     * A month is counted as a fixed 30 days.
     */
    MONTH(presentableName = "Month", numberOfDays = 30) {
        override val id: String
            get() = name
        override val labelRes: Int? = null
        override val labelString: String
            get() = presentableName
        override var showUpsellBadge: Boolean = false
    },

    YEAR(presentableName = "Year", numberOfDays = 365) {
        override val id: String
            get() = name
        override val labelRes: Int? = null
        override val labelString: String
            get() = presentableName
        override var showUpsellBadge: Boolean = false
    },

    /**
     * Years are counted as 365 days, so 3 × 365 = 1095 and leap days are not added.
     */
    THREE_YEARS(presentableName = "Three years", numberOfDays = 1095) {
        override val id: String
            get() = name
        override val labelRes: Int? = null
        override val labelString: String
            get() = presentableName
        override var showUpsellBadge: Boolean = false
    },

    /**
     * 5 × 365 = 1825 days.
     */
    FIVE_YEARS(presentableName = "Five years", numberOfDays = 1825) {
        override val id: String
            get() = name
        override val labelRes: Int? = null
        override val labelString: String
            get() = presentableName
        override var showUpsellBadge: Boolean = false
    },

}
