/*
 * Item that carries a mutable cell type chosen by its position in a list.
 */
package cz.evlera.zenlalin.android.util.ui.cell

interface UiCell {

    var cellType: UiCellType
}
