/*
 * Builds one CellSelectableView per adapter item whenever an adapter is set, giving each row a
 * background based on its position and a click that passes its item to the adapter callback. The
 * views list keeps the rows in adapter order, so an adapter index is also a row index, and
 * setSelectedItem relies on this to check a single row.
 */
package com.zenlalin.android.common.ui.view.cellselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.databinding.ViewCellSelectorBinding
import com.zenlalin.android.common.ui.view.cell.decorateWithCells

/**
 * View that shows the adapter's items as selectable cells, decorated with cell backgrounds based
 * on their position in the list.
 *
 */
class CellSelectorView<T : CellSelectorSelectable> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var adapter: CellSelectorAdapter<T>? = null
            set(value) {
                field = value
                // Setting null keeps the existing rows; only a non-null adapter rebuilds them.
                value?.let { setupViews(it) }
            }

    private val binding = ViewCellSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    private val views = ArrayList<CellSelectableView>()

    private fun setupViews(adapter: CellSelectorAdapter<T>) {
        // Removes only the rows added by an earlier setup before building the new ones in adapter
        // order.
        views.forEach { binding.container.removeView(it) }
        views.clear()
        // Every row starts unchecked; with three items the cell types are TOP, MIDDLE_LAST and
        // BOTTOM.
        adapter.data
            .map { CellSelectorLabel(data = it, isSelected = false) }
            .decorateWithCells()
            .forEach { cell ->
                val cellSelectableView = CellSelectableView(context)

                with(cellSelectableView) {
                        isChecked = cell.isSelected
                        binding.upsellBadge.isVisible = cell.data.showUpsellBadge

                        cell.data.labelRes?.let { labelRes ->
                            setText(labelRes)
                        }

                        // When both labels are set, the string is applied last and replaces the
                        // resource text.
                        cell.data.labelString?.let { labelString ->
                            setText(labelString)
                        }

                        setBackgroundResource(cell.cellType.backgroundRes)
                        setOnClickListener { adapter.onItemSelectedCallback(cell.data) }
                    }

                views.add(cellSelectableView)
                binding.container.addView(cellSelectableView)
            }
    }


    fun setSelectedItem(item: T) {
        val index = adapter?.getItemIndex(item)

        // A missing adapter, an item with no match (index -1) or a row that is already checked
        // leaves all rows unchanged.
        if (index != null && index != -1 && !views[index].isChecked) {
            views.forEach { it.isChecked = false }
            views[index].isChecked = true
        }
    }

}
