/*
 * Wraps GenericDragAndDropCallback in an ItemTouchHelper so a list can be reordered by dragging,
 * with each new order passed to onUpdate.
 */
package com.zenlalin.android.common.ui.view.util.draganddrop

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter

class GenericDragAndDropHelper<T : Any, VH : DraggingViewHolder>(
  adapter: ListAdapter<T, VH>,
  onUpdate: (List<T>) -> Unit,
) : ItemTouchHelper(GenericDragAndDropCallback(adapter, onUpdate))
