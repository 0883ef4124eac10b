/*
 * Item listed by a cell selector: an id for matching, plus a label.
 */
package cz.evlera.zenlalin.android.util.ui.cellselector

interface CellSelectorSelectable {

    val id: String

    val labelRes: Int?

    val labelString: String?
}
