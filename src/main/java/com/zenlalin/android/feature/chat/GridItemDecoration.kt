/*
 * RecyclerView item decorations that separate items either with drawn lines or with empty space.
 * Divider reserves a gap equal to its stroke width in getItemOffsets, then draws a line inside
 * that gap in onDraw, so the two methods must apply the same last-item and last-row rules. Spaces
 * only reserves gaps and draws nothing. Orientation selects the layout: one row, one column, or a
 * grid whose span count is read from a GridLayoutManager. All sizes come from resources resolved
 * once, when the decoration is constructed.
 */
package com.zenlalin.android.feature.chat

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

/**
 * Orientation is sealed, so every when over it stays exhaustive without an else branch; adding a
 * new subtype forces each of those branches to handle it.
 */
@Suppress("TooGenericExceptionThrown")
sealed class GridItemDecoration(protected val orientation: Orientation) : RecyclerView.ItemDecoration() {

    /**
     * The constructor is private, so the companion's create is the only way to build one. The
     * margins shorten each drawn line at both ends but never change the size of the reserved gap.
     */
    class Divider private constructor(
        context: Context,
        orientation: Orientation,
        @ColorRes val colorResId: Int,
        thicknessResId: Int,
        marginStartResId: Int? = null,
        marginEndResId: Int? = null
    ) : GridItemDecoration(orientation) {
        /**
         * A null resource id means a margin of 0; getDimensionPixelSize rounds the dimension to
         * whole pixels.
         */
        private val marginStart = marginStartResId?.run { context.resources.getDimensionPixelSize(this) } ?: 0
        private val marginEnd = marginEndResId?.run { context.resources.getDimensionPixelSize(this) } ?: 0

        /**
         * The stroke width doubles as the gap size: getItemOffsets truncates it to an Int for the
         * gap, and onDraw uses half of it to place each line in the middle of that gap.
         */
        private val paint = Paint().apply {
            color = ContextCompat.getColor(context, colorResId)
            // getDimension keeps the fraction, so a 2.5 px thickness draws a 2.5 px line but
            // reserves only a 2 px gap.
            strokeWidth = context.resources.getDimension(thicknessResId)
        }

        /**
         * Positions and counts are turned into Double so the grid rules can use floating-point %
         * on them. Only the item at itemCount - 1 gets no gap, because no item follows it.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view).toDouble()
            val itemCount = state.itemCount.toDouble()

            // Add empty space on right or bottom side of the view
            // to draw divider (line) between items
            when (orientation) {
                is Orientation.Horizontal -> {
                    // The left side is always set to 0, so the gap only ever sits on the right,
                    // where drawVerticalDivider places its line.
                    if (position != itemCount - 1) {
                        outRect.right = paint.strokeWidth.toInt()
                        outRect.left = 0
                    } else {
                        outRect.right = 0
                        outRect.left = 0
                    }
                }

                is Orientation.Vertical -> {
                    // The gap goes only below the item, where drawHorizontalDivider draws the
                    // line.
                    if (position != itemCount - 1) {
                        outRect.bottom = paint.strokeWidth.toInt()
                        outRect.top = 0
                    } else {
                        outRect.bottom = 0
                        outRect.top = 0
                    }
                }

                is Orientation.MultiColumn -> {
                    // Throws ClassCastException if MultiColumn is used with another layout
                    // manager. With 9 items and 3 spans the threshold is 9 - ((9 - 1) % 3 + 1) = 6, so
                    // positions 6 to 8 (the last row) get no bottom gap.
                    val spanCount = (parent.layoutManager as GridLayoutManager).spanCount.toDouble()

                    // Items near the end of the list get no bottom divider
                    if (position < itemCount - ((itemCount - 1) % spanCount + 1)) {
                        outRect.bottom = paint.strokeWidth.toInt()
                        outRect.top = 0
                    } else {
                        outRect.bottom = 0
                        outRect.top = 0
                    }

                    // The column is taken from the position alone, which matches the real column
                    // only when every item takes one span. With 3 spans, positions 0, 3 and 6 get
                    // no left gap, and every other position gets one stroke width.
                    if (position % spanCount == 0.0) {
                        outRect.left = 0
                    } else {
                        outRect.left = paint.strokeWidth.toInt()
                    }
                }
            }
        }

        /**
         * ItemDecoration.onDraw runs before the children are drawn, so the lines lie underneath
         * the items. Only attached children are visited, so lines exist only for items currently
         * laid out.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // With a 4 px stroke the offset is 2, so a line centred 2 px below the view's bottom
            // fills the 4 px gap from bottom to bottom + 4.
            val positionOffset = (paint.strokeWidth / 2).toInt()
            val itemCount = state.itemCount.toDouble()
            // Draw dividers for all children
            repeat(parent.childCount) {
                val child = parent.getChildAt(it)
                val position = parent.getChildAdapterPosition(child).toDouble()

                when (orientation) {
                    is Orientation.Horizontal -> {
                        if (position != itemCount - 1) {
                            drawVerticalDivider(c, child, positionOffset)
                        }
                    }

                    is Orientation.Vertical -> {
                        if (position != itemCount - 1) {
                            drawHorizontalDivider(c, child, positionOffset)
                        }
                    }

                    is Orientation.MultiColumn -> {
                        // As in getItemOffsets, the grid case needs a GridLayoutManager; the cast
                        // is repeated for each child.
                        val layoutManager = parent.layoutManager as GridLayoutManager
                        val spanCount = layoutManager.spanCount.toDouble()

                        // Items near the end of the list get no bottom divider
                        if (position < itemCount - ((itemCount - 1) % spanCount + 1)) {
                            drawHorizontalDivider(c, child, positionOffset)
                        }

                        // Items outside the first column get a vertical line at their left edge.
                        if (position % spanCount != 0.0) {
                            // The line sits half a stroke to the left of the item, inside the left
                            // gap that getItemOffsets gives every column except the first.
                            drawLeftVerticalDivider(c, child, positionOffset)
                        }
                    }
                }
            }
        }

        /**
         * Draws a horizontal divider line at the bottom of the view
         * @param c The Canvas object to perform the drawing on
         * @param view The View for which to draw the divider
         * @param positionOffset The offset of the divider line from the bottom of the view
         */
        private fun drawHorizontalDivider(c: Canvas, view: View, positionOffset: Int) {
            // marginStart is always taken from the left end and marginEnd from the right end,
            // whatever the layout direction.
            c.drawLine(
                view.left.toFloat() + marginStart,
                (view.bottom + positionOffset).toFloat(),
                view.right.toFloat() - marginEnd,
                (view.bottom + positionOffset).toFloat(),
                paint
            )
        }

        /**
         * Draws a vertical divider line on the right side of the view
         * @param c The Canvas object to perform the drawing on
         * @param view The View for which to draw the divider
         * @param positionOffset The offset of the divider line from the right side of the view
         */
        private fun drawVerticalDivider(c: Canvas, view: View, positionOffset: Int) {
            // For the vertical line, marginStart trims the top end and marginEnd trims the bottom
            // end.
            c.drawLine(
                view.right.toFloat() + positionOffset,
                view.top.toFloat() + marginStart,
                view.right + positionOffset.toFloat(),
                view.bottom.toFloat() - marginEnd,
                paint
            )
        }

        /**
         * Grid counterpart of drawVerticalDivider: draws a line half a stroke left of the view, in
         * the middle of its left gap, trimmed by marginStart at the top and marginEnd at the
         * bottom.
         */
        private fun drawLeftVerticalDivider(c: Canvas, view: View, positionOffset: Int) {
            c.drawLine(
                (view.left - positionOffset).toFloat(),
                view.top.toFloat() + marginStart,
                (view.left - positionOffset).toFloat(),
                view.bottom.toFloat() - marginEnd,
                paint
            )
        }

        companion object {
            /**
             * The colour and dimension resource ids are resolved straight away by the constructor;
             * leaving out either margin id gives a margin of 0.
             */
            fun create(
                context: Context,
                orientation: Orientation,
                @ColorRes colorResId: Int,
                @DimenRes thicknessResId: Int,
                @DimenRes marginStartResId: Int? = null,
                @DimenRes marginEndResId: Int? = null,
            ): Divider {
                return Divider(
                    context = context,
                    orientation = orientation,
                    colorResId = colorResId,
                    thicknessResId = thicknessResId,
                    marginStartResId = marginStartResId,
                    marginEndResId = marginEndResId
                )
            }
        }
    }

    /**
     * Only reserves empty gaps and draws nothing. Row and column gaps are stored separately, but
     * create fills only the one the orientation needs, or gives both the same resource for grids.
     */
    class Spaces private constructor(
        context: Context,
        orientation: Orientation,
        @DimenRes verticalSpaceDimenResId: Int?,
        @DimenRes horizontalSpaceDimensionResId: Int?
    ) : GridItemDecoration(orientation) {
        private val spaceHorizontal =
            horizontalSpaceDimensionResId?.run { context.resources.getDimensionPixelSize(this) } ?: 0
        private val spaceVertical = verticalSpaceDimenResId?.run { context.resources.getDimensionPixelSize(this) } ?: 0

        /**
         * Same placement rules as Divider.getItemOffsets, with the space dimensions in place of a
         * stroke width: Horizontal uses only spaceHorizontal, Vertical only spaceVertical.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view).toDouble()
            val itemCount = state.itemCount.toDouble()
            // Add empty space on right or bottom side of the view
            // to draw divider (line) between items
            when (orientation) {
                is Orientation.Horizontal -> {
                    if (position != itemCount - 1) {
                        outRect.right = spaceHorizontal
                        outRect.left = 0
                    } else {
                        outRect.right = 0
                        outRect.left = 0
                    }
                }

                is Orientation.Vertical -> {
                    if (position != itemCount - 1) {
                        outRect.bottom = spaceVertical
                        outRect.top = 0
                    } else {
                        outRect.bottom = 0
                        outRect.top = 0
                    }
                }

                is Orientation.MultiColumn -> {
                    // Items near the end of the list get no bottom space
                    val spanCount = (parent.layoutManager as GridLayoutManager).spanCount.toDouble()
                    // With 7 items and 3 spans the threshold is 7 - ((7 - 1) % 3 + 1) = 6, so only
                    // position 6, alone on the last row, gets no bottom space.
                    if (position < itemCount - ((itemCount - 1) % spanCount + 1)) {
                        outRect.bottom = spaceVertical
                        outRect.top = 0
                    } else {
                        outRect.bottom = 0
                        outRect.top = 0
                    }

                    if (position % spanCount == 0.0) {
                        outRect.left = 0
                    } else {
                        outRect.left = spaceHorizontal
                    }
                }
            }
        }

        companion object {
            /**
             * Maps one dimension onto the axes the orientation needs: horizontal lists get only a
             * column gap, vertical lists only a row gap, and grids the same size for both.
             */
            fun create(context: Context, orientation: Orientation, @DimenRes spaceDimenResId: Int): Spaces {
                return when (orientation) {
                    is Orientation.Horizontal -> {
                        Spaces(
                            context = context,
                            orientation = orientation,
                            verticalSpaceDimenResId = null,
                            horizontalSpaceDimensionResId = spaceDimenResId
                        )
                    }

                    is Orientation.Vertical -> {
                        Spaces(
                            context = context,
                            orientation = orientation,
                            verticalSpaceDimenResId = spaceDimenResId,
                            horizontalSpaceDimensionResId = null
                        )
                    }

                    is Orientation.MultiColumn -> {
                        Spaces(
                            context = context,
                            orientation = orientation,
                            verticalSpaceDimenResId = spaceDimenResId,
                            horizontalSpaceDimensionResId = spaceDimenResId
                        )
                    }
                }
            }
        }
    }

    /**
     * The decorations choose their behaviour with is-checks on the subtype, so every instance of a
     * given subtype behaves the same.
     */
    sealed class Orientation(val key: Int) {
        class Horizontal : Orientation(1)
        class Vertical : Orientation(0)
        class MultiColumn : Orientation(2)
    }
}
