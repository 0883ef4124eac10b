/*
 * Lists the categories a bug report can be filed under. Each constant makes itself a selectable
 * cell: its label is the string resource passed to the enum, and its id is its constant name.
 */
package com.zenlalin.android.core.data.bugreport

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorSelectable

/**
 * nameRes is a string resource id from the shared UI module. Every constant repeats the same four
 * overrides.
 */
enum class BugReportCategory(val nameRes: Int) : CellSelectorSelectable {
    CONVERSATION(R.string.bug_report_category_conversation) {
        // labelString is null for every constant, so the label is supplied only through labelRes.
        override val labelString: String? = null
        // This is a var on an enum constant, which is a single shared instance, so a change made
        // anywhere is seen wherever that category is used.
        override var showUpsellBadge: Boolean = false
        // The id is the constant name, so valueOf can turn it back into the constant, and renaming
        // a constant changes its id.
        override val id = name
        override val labelRes: Int = nameRes
    },
    VISITOR_LIST(R.string.bug_report_category_visitor_list) {
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
        override val id = name
        override val labelRes: Int = nameRes
    },
    NOTIFICATION(R.string.bug_report_category_notification) {
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
        override val id = name
        override val labelRes: Int = nameRes
    },
    SETTINGS(R.string.bug_report_category_settings) {
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
        override val id = name
        override val labelRes: Int = nameRes
    },
    CHATBOT(R.string.bug_report_category_chatbot) {
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
        override val id = name
        override val labelRes: Int = nameRes
    },
    SMARTHUB(R.string.bug_report_category_smarthub) {
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
        override val id = name
        override val labelRes: Int = nameRes
    },
    INTEGRATION(R.string.bug_report_category_facebook_integration) {
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
        override val id = name
        override val labelRes: Int = nameRes
    },
    OTHER(R.string.bug_report_category_other) {
        override val labelString: String? = null
        override var showUpsellBadge: Boolean = false
        override val id = name
        override val labelRes: Int = nameRes
    };
}
