/*
 * Lets users reorder a ListAdapter's items by dragging vertically, with swiping disabled. Each
 * onMove swaps two items in a working copy and submits it. clearView then reports the final order
 * once through onUpdate and resets the drag state.
 */
package com.zenlalin.android.common.ui.view.util.draganddrop

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class GenericDragAndDropCallback<T : Any, VH : DraggingViewHolder>(
  private val adapter: ListAdapter<T, VH>,
  val onUpdate: (List<T>) -> Unit,
) : ItemTouchHelper.SimpleCallback(
  ItemTouchHelper.UP or ItemTouchHelper.DOWN,
  0
) {

  /**
   * True once any move happened in the current drag; a drag with no move does not call onUpdate.
   */
  private var shouldSwitch: Boolean = false

  /**
   * Latest order submitted during the current drag, which may not be applied to the adapter yet.
   */
  private var pendingList: List<T>? = null

  override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
    shouldSwitch = true
    val positionDragged: Int = viewHolder.adapterPosition
    val positionTarget: Int = target.adapterPosition
    // Building on pendingList lets swaps in one drag stack up. For example, [A, B, C] with swaps
    // 0↔1 then 1↔2 gives [B, C, A].
    val mutableList = (pendingList ?: adapter.currentList).toMutableList()
    Collections.swap(mutableList, positionDragged, positionTarget)
    pendingList = mutableList
    adapter.submitList(mutableList)

    return true
  }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
  }

  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    super.onSelectedChanged(viewHolder, actionState)
    if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) (viewHolder as? DraggingViewHolder)?.setDragging(true)
  }

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    super.clearView(recyclerView, viewHolder)
    if (shouldSwitch) onUpdate.invoke(pendingList ?: adapter.currentList)
    shouldSwitch = false
    // Cleared so the next drag starts again from the adapter's list.
    pendingList = null
    (viewHolder as? DraggingViewHolder)?.setDragging(false)
  }
}
