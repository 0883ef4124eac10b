/*
 * Turns RecyclerView swipes into a single callback and paints a coloured strip, with an optional
 * icon and label, behind the sliding row. The class is an ItemTouchHelper built around an
 * anonymous SimpleCallback that allows no drag directions and only the swipe directions passed in.
 * getMovementFlags decides which view holders may swipe, and onChildDraw repaints on every frame
 * of the gesture. Once a swipe completes, onSwiped hands the row's adapter position to onAction.
 * The one background drawable is reused for every frame, with its bounds overwritten on each draw.
 */
package com.zenlalin.android.common.ui.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.View
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

@Suppress("LongParameterList")
class SwipeToAction(
    directions: Int,
    iconSize: Int = 64,
    private val background: ColorDrawable,
    private val icon: Drawable?,
    private val backgroundCornerOffset: Int = 20,
    private val sensitivity: Int = 4,
    private val swipeThreshold: Float = 0.6f,
    private val iconMargin: Int = 48,
    private val supportedTypes: List<KClass<*>>,
    private val text: String? = null,
    private val textColor: Int? = null,
    onAction: (Int) -> Unit
) : ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, directions) {

    private val iconSizePx = iconSize

    /**
     * A fling counts as a swipe only above this speed, so a sensitivity of 4 demands four times
     * the default escape velocity.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) = defaultValue * sensitivity

    /**
     * Fraction of the row's width it must travel to count as swiped; 0.6 means 60%.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = swipeThreshold

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Matching is by exact runtime class, so subclasses of a listed holder type cannot swipe;
        // 0 disables swiping for that row.
        return if (supportedTypes.contains(viewHolder::class))
            super.getMovementFlags(recyclerView, viewHolder) else 0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        // Only the position is reported; the row is neither removed nor reset here, so the action
        // must update the adapter.
        onAction(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(
            canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
        )

        val swipeDirection = SwipeDirection.getDirectionFromX(dX)

        drawBackground(
            swipeDirection,
            dX.toInt(),
            viewHolder.itemView,
            canvas
        )
        drawIconWithText(swipeDirection, viewHolder.itemView, icon, canvas)
    }

    private fun drawBackground(
        direction: SwipeDirection,
        dX: Int,
        itemView: View,
        canvas: Canvas
    ) {
        // Example with offset 20: dX = 150 fills from itemView.left to left + 170, and dX = -150
        // fills from right - 170 to right, so the strip reaches 20 px under the row's edge.
        val rectangle = when (direction) {
            SwipeDirection.RIGHT ->
                Rect(
                    itemView.left,
                    itemView.top,
                    itemView.left + dX + backgroundCornerOffset,
                    itemView.bottom
                )
            SwipeDirection.LEFT ->
                Rect(
                    itemView.right + dX - backgroundCornerOffset,
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
            SwipeDirection.NONE -> Rect(0, 0, 0, 0)
        }

        background.bounds = rectangle
        background.draw(canvas)
    }

    private fun drawIconWithText(
        direction: SwipeDirection,
        itemView: View,
        icon: Drawable?,
        canvas: Canvas
    ) {
        if (direction == SwipeDirection.NONE || icon == null) return

        val iconBitmap = icon.toBitmap(iconSizePx, iconSizePx)
        // Centres the icon vertically: a row from 100 to 300 with a 64 px icon gives top = 100 +
        // (200 - 64) / 2 = 168.
        val top = itemView.top + (itemView.bottom - itemView.top - iconBitmap.height) / 2f
        val left = when (direction) {
            SwipeDirection.RIGHT -> itemView.left.toFloat() + iconMargin.dp.value.toInt()
            SwipeDirection.LEFT -> itemView.right.toFloat() - iconMargin.dp.value.toInt() - iconBitmap.width
            SwipeDirection.NONE -> 0f
        }

        // textPadding is 6 with a label and 0 without; with a label the icon is raised by it and
        // the label baseline sits that far below the icon, giving 162 and 238 for the row above.
        val textPadding = if (text != null) 6.dp.value.toInt() else 0
        text?.let { label ->
            drawText(label, textColor ?: Color.WHITE, left, canvas, top, iconBitmap, textPadding)
        }

        canvas.drawBitmap(
            iconBitmap, left, top - textPadding, Paint()
        )
    }

    private fun drawText(
        text: String,
        textColor: Int,
        left: Float,
        canvas: Canvas,
        top: Float,
        iconBitmap: Bitmap,
        textPadding: Int
    ) {
        val textPaint = TextPaint()
        textPaint.color = textColor
        textPaint.textSize = 24f
        textPaint.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        val textWidth = textPaint.measureText(text)
        // Centre the label horizontally under the icon
        canvas.drawText(
            text,
            left + iconSizePx / 2 - textWidth / 2,
            top + iconBitmap.height + textPadding,
            textPaint
        )
    }
})
