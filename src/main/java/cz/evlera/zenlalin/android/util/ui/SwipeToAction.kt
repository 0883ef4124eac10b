/*
 * Swipe-to-act helper for RecyclerView: an ItemTouchHelper whose callback allows swipes only in
 * the given directions, and only for view holders whose exact class is listed in supportedTypes. A
 * finished swipe hands the item's adapter position to onAction. While a row is being swiped,
 * onChildDraw first lets the default callback move the view. It then paints the colored background
 * over the revealed area and, if an icon exists, draws the icon with optional caption text on that
 * same side.
 */
package cz.evlera.zenlalin.android.util.ui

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
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.util.extensions.px
import kotlin.reflect.KClass

class SwipeToAction(
        directions: Int,
        iconSize: Int = 32,
        private val background: ColorDrawable,
        private val icon: Drawable?,
        private val backgroundCornerOffset: Int = 20,
        private val sensitivity: Int = 4,
        private val swipeThreshold: Float = 0.6f,
        private val iconMargin: Int = 24,
        private val supportedTypes: List<KClass<*>>,
        private val text: String? = null,
        @ColorInt private val textColor: Int? = null,
        onAction: (Int) -> Unit
) : ItemTouchHelper(object : SimpleCallback(
        0, directions
) {

    /**
     * Computed once when the callback is built; it sets the bitmap size and is also used to center
     * the caption.
     */
    private val iconSizePx = iconSize.px

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Multiplies the fling speed needed to dismiss by sensitivity, so the default 4 needs four
        // times the default velocity.
        return defaultValue * sensitivity
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // Fraction of the row width the view must travel to count as swiped; 0.6 means 60%.
        return swipeThreshold
    }

    override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Compares exact runtime classes, so a subclass of a listed holder is not swipeable;
        // returning 0 turns off both drag and swipe for that row.
        return if (supportedTypes.contains(viewHolder::class)) {
            super.getMovementFlags(recyclerView, viewHolder)
        } else 0
    }

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean {
        // Drag directions were passed as 0, so reordering is always refused.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // Only the position is passed on, so both swipe directions trigger the same action; the
        // row stays swiped out until the caller updates the adapter.
        onAction.invoke(position)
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
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val direction = SwipeDirection.getDirectionFromX(dX)
        val itemView = viewHolder.itemView
        drawBackground(direction, dX.toInt(), itemView, canvas)
        drawIconWithText(direction, viewHolder.itemView, icon, canvas)
    }

    private fun drawBackground(direction: SwipeDirection, dX: Int, itemView: View, canvas: Canvas) {
        val rect = when (direction) {
            SwipeDirection.RIGHT -> {
                // Right swipe example: left=0 and dX=150 give a rect from 0 to 170;
                // backgroundCornerOffset pushes the color under the row's edge.
                Rect(itemView.left, itemView.top, itemView.left + dX + backgroundCornerOffset, itemView.bottom)
            }
            SwipeDirection.LEFT -> {
                // dX is negative here: right=1080 and dX=-150 give a left edge of 910.
                Rect(itemView.right + dX - backgroundCornerOffset, itemView.top, itemView.right, itemView.bottom)
            }
            else -> Rect(0, 0, 0, 0)
        }
        background.bounds = rect

        background.draw(canvas)
    }

    private fun drawIconWithText(
            directions: SwipeDirection,
            itemView: View,
            icon: Drawable?,
            canvas: Canvas
    ) {
        if (directions == SwipeDirection.NONE || icon == null) return

        val iconBitmap = icon.toBitmap(iconSizePx, iconSizePx)
        // Centers the icon vertically: a 200-high row and a 96-high bitmap put it 52 below the row
        // top.
        val top = itemView.top + ((itemView.bottom - itemView.top) - iconBitmap.height) / 2f
        val left = when (directions) {
            SwipeDirection.RIGHT -> itemView.left + iconMargin.px.toFloat()
            SwipeDirection.LEFT -> (itemView.right - iconMargin.px - iconBitmap.width).toFloat()
            else -> 0f
        }

        val textPadding = if (text != null) 6.px else 0
        // The caption goes below the icon, which is drawn textPadding higher to make room for it.
        text?.let { drawText(it, textColor ?: Color.WHITE, left, canvas, top, iconBitmap, textPadding) }

        canvas.drawBitmap(iconBitmap, left, top - textPadding, Paint())
    }

    private fun drawText(
            text: String,
            @ColorInt textColor: Int,
            left: Float,
            canvas: Canvas,
            top: Float,
            iconBitmap: Bitmap,
            textPadding: Int
    ) {
        val paint = TextPaint().apply {
            color = textColor
            textSize = 12.px.toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }

        val textWidth = paint.measureText(text)

        // Centers the text under the icon and puts its baseline textPadding below the icon's
        // unshifted bottom.
        canvas.drawText(
                text,
                left + iconSizePx / 2 - textWidth / 2, top + iconBitmap.height + textPadding, paint
        )
    }
}) {


}
