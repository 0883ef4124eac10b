/*
 * Provides RecyclerView item decorations that separate items with drawn lines (Divider) or with
 * empty space (Spaces), for a vertical list, a horizontal list or a grid. Orientation picks the
 * case. In getItemOffsets both classes reserve a gap after each item except the last item of a
 * list, below each grid row except the last, and left of each grid item outside the first column.
 * Divider then draws a line in onDraw in the middle of each reserved gap. Constructors are
 * private, so instances come from the companion create methods.
 */
package cz.evlera.zenlalin.android.util.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

sealed class GridItemDecoration(protected val orientation: Orientation): RecyclerView.ItemDecoration() {

    /**
     * Each layout case is its own subclass, so the when expressions below match on type and need
     * no else branch.
     */
    sealed class Orientation(val key: Int) {
        /** Decoration type for [LinearLayoutManager] - vertical orientation */
        class Vertical: Orientation(0)
        /** Decoration type for [LinearLayoutManager] - horizontal orientation */
        class Horizontal: Orientation(1)
        /** Decoration type for [GridLayoutManager] */
        class MultiColumn: Orientation(2)
    }

    internal class Divider private constructor(context: Context, orientation: Orientation, @ColorRes val colorResId: Int, @DimenRes thicknessResId: Int, @DimenRes marginStartResId: Int? = null, @DimenRes marginEndResId: Int? = null): GridItemDecoration(orientation) {
        companion object {
            /** Create custom divider decoration */
            fun create(context: Context, orientation: Orientation, @ColorRes colorResId: Int, @DimenRes thicknessResId: Int, @DimenRes marginStart: Int? = null, @DimenRes marginEnd: Int? = null): Divider = Divider(context, orientation, colorResId, thicknessResId, marginStart, marginEnd)
        }
        /**
         * Margins are turned into pixels once, at construction; a null resource gives 0. Start is
         * added to the left or top end of each line and end is subtracted from the right or bottom
         * end.
         */
        private val marginStart = marginStartResId?.let { context.resources.getDimensionPixelSize(it) } ?: 0
        private val marginEnd = marginEndResId?.let { context.resources.getDimensionPixelSize(it) } ?: 0
        /**
         * The stroke width is the thickness in pixels as a float; getItemOffsets truncates it, so
         * a 1.5px thickness reserves a 1px gap but draws a 1.5px line.
         */
        private val paint = Paint().apply {
            color = ContextCompat.getColor(context, colorResId)
            strokeWidth = context.resources.getDimension(thicknessResId)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view).toDouble()
            val itemsCount = state.itemCount.toDouble()
            when(orientation) {
                is Orientation.Vertical -> {
                    // Only the last adapter item gets no bottom gap. With 5 items, positions 0 to
                    // 3 get a gap of stroke width and position 4 gets 0. Top is always 0, so the
                    // whole gap lies below the item.
                    if(itemPosition != (itemsCount-1)) {
                        outRect.bottom = paint.strokeWidth.toInt()
                        outRect.top = 0
                    } else {
                        outRect.bottom = 0
                        outRect.top = 0
                    }
                }
                is Orientation.Horizontal -> {
                    if(itemPosition != (itemsCount-1)) {
                        outRect.right = paint.strokeWidth.toInt()
                        outRect.left = 0
                    } else {
                        outRect.right = 0
                        outRect.left = 0
                    }
                }
                is Orientation.MultiColumn -> {
                    // MultiColumn needs a GridLayoutManager; any other layout manager makes this
                    // cast throw.
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val col = layoutManager.spanCount.toDouble()
                    // row is how many items sit in the last grid row, and 0 means that row is
                    // full. With 7 items and 3 columns, row is 1, so only positions below 6 get a
                    // bottom gap. With 6 items, row is 0, col is used instead, and positions 3 to
                    // 5 get none.
                    val row = itemsCount % col
                    if(itemPosition < itemsCount - (if (row == 0.0) col else row)) {
                        outRect.bottom = paint.strokeWidth.toInt()
                        outRect.top = 0
                    } else {
                        outRect.bottom = 0
                        outRect.top = 0
                    }
                    // The column is the position modulo the span count, which matches the layout
                    // when every item takes one span. The first column gets no left gap, so the
                    // gaps fall only between columns.
                    if(itemPosition % col == 0.toDouble()) {
                        outRect.left = 0
                    } else {
                        outRect.left = paint.strokeWidth.toInt()
                    }
                }
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Half the stroke puts the line in the middle of the gap. With a 4px thickness the gap
            // runs from bottom to bottom+4, and a 4px line drawn at bottom+2 fills it exactly.
            val offset = (paint.strokeWidth / 2).toInt()
            val itemsCount = state.itemCount.toDouble()
            // Only attached children are visited, and lines are drawn before the items, underneath
            // them.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val itemPosition = parent.getChildAdapterPosition(child).toDouble()

                // These conditions repeat getItemOffsets, so a line is drawn only where a gap was
                // reserved.
                when(orientation) {
                    is Orientation.Vertical -> if (itemPosition != (itemsCount-1)) drawHorizontalDivider(c, child, offset)
                    is Orientation.Horizontal -> if (itemPosition != (itemsCount-1)) drawVerticalDivider(c, child, offset)
                    is Orientation.MultiColumn -> {
                        val layoutManager = parent.layoutManager as GridLayoutManager
                        val col = layoutManager.spanCount.toDouble()
                        val row = itemsCount % col
                        if(itemPosition < itemsCount - (if (row == 0.0) col else row)) drawHorizontalDivider(c, child, offset)
                        // The vertical line sits at left minus offset, in the middle of the left
                        // gap reserved for columns after the first.
                        if(itemPosition % col != 0.toDouble()) drawLeftVerticalDivider(c, child, offset)
                    }
                }
            }
        }

        /** View's left edge to right edge hr divider. */
        private fun drawHorizontalDivider(c: Canvas, view: View, offset: Int) = c.drawLine(view.left.toFloat() + marginStart, (view.bottom + offset).toFloat(), view.right.toFloat() - marginEnd, (view.bottom + offset).toFloat(), paint)
        /** View's top edge to bottom edge vertical divider. */
        private fun drawVerticalDivider(c: Canvas, view: View, offset: Int) = c.drawLine(view.right.toFloat() + offset , view.top.toFloat() + marginStart, view.right.toFloat() + offset, view.bottom.toFloat() - marginEnd, paint)
        /** Vertical divider inside the gap on the view's left edge. */
        private fun drawLeftVerticalDivider(c: Canvas, view: View, offset: Int) = c.drawLine(view.left.toFloat() - offset, view.top.toFloat() + marginStart, view.left.toFloat() - offset, view.bottom.toFloat() - marginEnd, paint)
    }

    /**
     * Reserves the same gaps as Divider but draws nothing, because there is no onDraw override.
     */
    internal class Spaces private constructor(context: Context, orientation: Orientation, @DimenRes verticalSpaceDimenResId: Int?, @DimenRes horizontalSpaceDimensionResId: Int?): GridItemDecoration(orientation) {
        companion object {
            /**
             * The single dimension goes to the axis the layout uses: a horizontal list gets only
             * right gaps, a vertical list only bottom gaps, a grid both. The unused axis becomes
             * 0.
             */
            fun create(context: Context, orientation: Orientation, @DimenRes spaceDimenResId: Int): Spaces =
                when(orientation) {
                    is Orientation.Horizontal -> Spaces(context, orientation, null, spaceDimenResId)
                    is Orientation.Vertical -> Spaces(context, orientation, spaceDimenResId, null)
                    is Orientation.MultiColumn -> Spaces(context, orientation, spaceDimenResId, spaceDimenResId)
                }
        }
        private val spaceHorizontal = horizontalSpaceDimensionResId?.let { context.resources.getDimensionPixelSize(it) } ?: 0
        private val spaceVertical = verticalSpaceDimenResId?.let { context.resources.getDimensionPixelSize(it) } ?: 0

        /**
         * The position rules match Divider; only the gap sizes differ, and they come from
         * spaceVertical and spaceHorizontal.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view).toDouble()
            val itemsCount = state.itemCount.toDouble()
            when(orientation) {
                is Orientation.Vertical -> {
                    if(itemPosition != (itemsCount-1)) {
                        outRect.bottom = spaceVertical
                        outRect.top = 0
                    } else {
                        outRect.bottom = 0
                        outRect.top = 0
                    }
                }
                is Orientation.Horizontal -> {
                    if(itemPosition != (itemsCount-1)) {
                        outRect.right = spaceHorizontal
                        outRect.left = 0
                    } else {
                        outRect.right = 0
                        outRect.left = 0
                    }
                }
                is Orientation.MultiColumn -> {
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val col = layoutManager.spanCount.toDouble()
                    val row = itemsCount % col
                    // Same last-row test as Divider: with 7 items and 3 columns only position 6
                    // lacks a bottom gap.
                    if(itemPosition < itemsCount - (if (row == 0.0) col else row)) {
                        outRect.bottom = spaceVertical
                        outRect.top = 0
                    } else {
                        outRect.bottom = 0
                        outRect.top = 0
                    }
                    if(itemPosition % col == 0.toDouble()) {
                        outRect.left = 0
                    } else {
                        outRect.left = spaceHorizontal
                    }
                }
            }
        }
    }
}
