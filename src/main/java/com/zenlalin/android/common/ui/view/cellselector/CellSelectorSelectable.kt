/*
 * Items for the selector expose an id for matching, label sources and a badge flag.
 */
package com.zenlalin.android.common.ui.view.cellselector

interface CellSelectorSelectable {
    val id: String
    val labelRes: Int?
    val labelString: String?
    var showUpsellBadge: Boolean
}
