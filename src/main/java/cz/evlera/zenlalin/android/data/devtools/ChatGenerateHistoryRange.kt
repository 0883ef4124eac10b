/*
 * Lists the history lengths a user can pick in a cell selector, each with a display name and a
 * length in days. Every constant implements the CellSelectorSelectable methods the same way. Each
 * uses its enum name as the id and presentableName as the label text, and gives no string
 * resource, so the labels are fixed English strings.
 */
package cz.evlera.zenlalin.android.data.devtools

import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorSelectable

/**
 * numberOfDays multiplies years by 365, so THREE_YEARS is 1095 and FIVE_YEARS is 1825, with no
 * leap days counted.
 */
enum class ChatGenerateHistoryRange(
    val presentableName: String,
    val numberOfDays: Int
) : CellSelectorSelectable {
    WEEK("Week", 7) {
        // The constant name, e.g. "WEEK", serves as the id, so renaming a constant changes its id.
        override fun getId(): String {
            return this.name
        }

        override fun getLabelString(): String {
            return this.presentableName
        }

        // No resource is given, so the label exists only as the presentableName string.
        override fun getLabelRes(): Int? {
            return null
        }
    },
    MONTH("Month", 30) {
        override fun getId(): String {
            return this.name
        }

        override fun getLabelString(): String {
            return this.presentableName
        }

        override fun getLabelRes(): Int? {
            return null
        }
    },
    YEAR("Year", 365) {
        override fun getId(): String {
            return this.name
        }

        override fun getLabelString(): String {
            return this.presentableName
        }

        override fun getLabelRes(): Int? {
            return null
        }
    },
    THREE_YEARS("Three years", 365 * 3) {
        override fun getId(): String {
            return this.name
        }

        override fun getLabelString(): String {
            return this.presentableName
        }

        override fun getLabelRes(): Int? {
            return null
        }
    },
    FIVE_YEARS("Five years", 365 * 5) {
        override fun getId(): String {
            return this.name
        }

        override fun getLabelString(): String {
            return this.presentableName
        }

        override fun getLabelRes(): Int? {
            return null
        }
    }
}
