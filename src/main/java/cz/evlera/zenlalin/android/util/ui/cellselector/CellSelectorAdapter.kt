/*
 * Holds the selectable items and the click callback. getItemIndex matches by id and returns the
 * first match, or -1.
 */
package cz.evlera.zenlalin.android.util.ui.cellselector

class CellSelectorAdapter<T : CellSelectorSelectable>(
        val data: List<T>,
        val onItemSelectedCallback: (T) -> Unit
) {

    fun getItemIndex(item: T): Int {
        data.forEachIndexed { index, t ->
            if (item.id == t.id) {
                return index
            }
        }
        return -1
    }
}
