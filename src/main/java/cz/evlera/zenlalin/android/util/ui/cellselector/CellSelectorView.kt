/*
 * Vertical single-choice list. Assigning an adapter rebuilds one CellSelectableView per item, with
 * a background set by the item's position. Clicks only forward the item to the adapter callback.
 * The checkmark changes solely through setSelectedItem, which looks the item up in the adapter by
 * id.
 */
package cz.evlera.zenlalin.android.util.ui.cellselector

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.ui.cell.decorateWithCells

class CellSelectorView<T : CellSelectorSelectable> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Indexed in the same order as adapter.data. setSelectedItem depends on this to map an adapter
     * index to a row.
     */
    private val views: MutableList<CellSelectableView> = mutableListOf()

    /**
     * Assigning null keeps the existing rows. Any other adapter replaces them all.
     */
    var adapter: CellSelectorAdapter<T>? = null
        set(value) {
            field = value
            value?.let {
                setupViews(value)
            }
        }

    init {
        inflate(context, R.layout.view_cell_selector, this)
    }


    private fun setupViews(adapter: CellSelectorAdapter<T>) {
        val container = findViewById<LinearLayout>(R.id.container)
        // Removes only the rows this view added, leaving other content of the container in place.
        views.forEach { container.removeView(it) }
        views.clear()
        // Every row starts unchecked, so any selection must be reapplied after a new adapter is
        // set.
        adapter.data
                .map { CellSelectorLabel(it, false) }
                .decorateWithCells()
                .forEach { label ->
                    val view = CellSelectableView(context)
                    view.isChecked = label.isSelected

                    label.data.labelRes?.let { view.setText(it) }
                    // If an item has both labels, the string is applied last and replaces the
                    // resource text.
                    label.data.labelString?.let { view.setText(it) }

                    view.setBackgroundResource(label.cellType.backgroundRes)
                    view.setOnClickListener { adapter.onItemSelectedCallback(label.data) }

                    views.add(view)

                    findViewById<LinearLayout>(R.id.container).addView(view)
                }
    }

    /**
     * Unchecks all rows and checks the match. For example, selecting the item at index 2 leaves
     * only row 2 checked. An item with an unknown id, or no adapter at all, changes nothing.
     */
    fun setSelectedItem(item: T) {
        val index = adapter?.getItemIndex(item)
        // if item not found
        if (index == -1 || index == null) return
        // if item is already selected
        if (views[index].isChecked) return

        views.forEach { it.isChecked = false }
        views[index].isChecked = true
    }
}
