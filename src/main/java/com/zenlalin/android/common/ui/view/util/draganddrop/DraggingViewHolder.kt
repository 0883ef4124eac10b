/*
 * Base holder that GenericDragAndDropCallback tells when dragging of its item starts and ends.
 */
package com.zenlalin.android.common.ui.view.util.draganddrop

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DraggingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  abstract fun setDragging(isDragging: Boolean)
}
