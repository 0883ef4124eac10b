/*
 * Lists the bug report categories offered in a cell selector, each carrying the string resource
 * for its name.
 */
package cz.evlera.zenlalin.android.data.bugreport

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorSelectable

/**
 * Every constant implements the selector members the same way: id is the constant's name, labelRes
 * is its nameRes, and labelString starts as null.
 */
enum class BugReportCategory(val nameRes: Int): CellSelectorSelectable {
    CONVERSATION(R.string.bug_report_category_conversation) {
        // labelString is a mutable field on an enum constant, so any value assigned is held by
        // that single shared instance and seen by every user of the category for the rest of the
        // process.
        override var labelString: String? = null

        override val id: String = name

        override val labelRes: Int = nameRes
    },
    VISITOR_LIST(R.string.bug_report_category_visitor_list) {
        override var labelString: String? = null

        override val id: String = name

        override val labelRes: Int = nameRes
    },
    NOTIFICATION(R.string.bug_report_category_notification) {
        override var labelString: String? = null

        override val id: String = name

        override val labelRes: Int = nameRes
    },
    SETTINGS(R.string.bug_report_category_settings) {
        override var labelString: String? = null

        override val id: String = name

        override val labelRes: Int = nameRes
    },
    CHATBOT(R.string.bug_report_category_chatbot) {
        override var labelString: String? = null

        override val id: String = name

        override val labelRes: Int = nameRes
    },
    SMARTHUB(R.string.bug_report_category_smarthub) {
        override var labelString: String? = null

        override val id: String = name

        override val labelRes: Int = nameRes
    },
    /**
     * The id here is the constant name INTEGRATION; it is not derived from the string resource it
     * labels with.
     */
    INTEGRATION(R.string.bug_report_category_facebook_integration) {
        override var labelString: String? = null

        override val id: String = name

        override val labelRes: Int = nameRes
    },
    OTHER(R.string.bug_report_category_other) {
        override var labelString: String? = null

        override val id: String = name

        override val labelRes: Int = nameRes
    }
}
