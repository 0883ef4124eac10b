/*
 * Progress overlay built from an inflated layout. XML attributes can give the nested progress
 * view's container a background drawable and a color tint, and the overlay consumes every touch.
 */
package com.zenlalin.android.common.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.databinding.ViewProgressElevatedLayoutBinding

class ProgressElevatedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProgressElevatedLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            com.zenlalin.android.common.ui.R.styleable.ProgressElevatedLayout,
            0,
            0
        )

        // -1 marks an absent attribute, so only a real resource id replaces the nested container's
        // background.
        val backgroundResId = attributes.getResourceId(
            com.zenlalin.android.common.ui.R.styleable.ProgressElevatedLayout_background, -1
        )
        if (backgroundResId != -1) {
            binding.progressLayout.binding.container.setBackgroundResource(backgroundResId)
        }
        // The color is read as a resource id and applied as a tint list, so it recolors whatever
        // background the container has rather than replacing it.
        val backgroundColorResId = attributes.getResourceId(
            com.zenlalin.android.common.ui.R.styleable.ProgressElevatedLayout_backgroundColor, -1
        )
        if (backgroundColorResId != -1) {
            binding.progressLayout.binding.container.backgroundTintList =
                ContextCompat.getColorStateList(context, backgroundColorResId)
        }
        // Recycle only after both ids are read, because the TypedArray must not be used after this
        // call.
        attributes.recycle()
        binding.container.isEnabled = false
    }

    // Swallows all touches so nothing underneath the overlay can be interacted with
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean = true
}
