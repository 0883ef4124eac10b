/*
 * Holds the selectable items and their tap callback; lookups match items by id and return -1 when
 * none matches.
 */
package com.zenlalin.android.common.ui.view.cellselector

class CellSelectorAdapter<T : CellSelectorSelectable>(
    val data: List<T>,
    val onItemSelectedCallback: (T) -> Unit,
) {

    fun getItemIndex(item: T) = data.indexOfFirst { item.id == it.id }

}
