/*
 * Builds a delete-style SwipeToAction for the given holder classes: either horizontal direction,
 * red background, white trash icon with a delete label, and twice the default escape velocity.
 */
package com.zenlalin.android.common.ui.view

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import com.zenlalin.android.common.ui.R
import kotlin.reflect.KClass
import android.graphics.drawable.ColorDrawable

object SwipeToActionHelper {

    fun createDeleteAction(
        context: Context,
        holders: List<KClass<*>>,
        onAction: (Int) -> Unit
    ) = SwipeToAction(
        directions = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        background = ColorDrawable(ContextCompat.getColor(context, R.color.red_500)),
        icon = ContextCompat.getDrawable(context, R.drawable.ic_icon_trash)?.apply {
            // If the drawable cannot be loaded the icon is null, and SwipeToAction then draws only
            // the background, with no icon or label.
            setTint(ContextCompat.getColor(context, R.color.white_constant))
        },
        sensitivity = 2,
        text = context.getString(R.string.general_delete),
        supportedTypes = holders,
        onAction = onAction
    )
}
