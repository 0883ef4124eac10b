/*
 * Shows a row with an icon, a title and a description, filled either from XML attributes at
 * inflation or later through setup. The one- and two-argument constructors pass null attributes
 * and a zero style to the three-argument one, which does all the work. A hint icon, wired only in
 * that constructor, opens a tooltip built from the current description text. The tooltip appears
 * only when a lifecycle owner is found in the view tree. Calling setup hides the hint and moves
 * click handling to the container.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.skydoves.balloon.Balloon
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.tooltip.TooltipFactory
import com.zenlalin.android.feature.databinding.ViewIconRowWithTooltipBinding

class IconRowWithTooltipView : ConstraintLayout {

    /**
     * Created lazily, so no factory exists until the hint is first tapped.
     */
    private val tooltipFactory by lazy {
        TooltipFactory()
    }

    private val binding: ViewIconRowWithTooltipBinding

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        this.binding = ViewIconRowWithTooltipBinding.inflate(LayoutInflater.from(context), this, true)

        // defStyleAttr is not used here, so only attributes set in XML apply. A missing attribute
        // yields null, which clears that text, icon or background.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RowWithToolTipView, 0, 0)
        binding.titleTextView.text = typedArray.getString(R.styleable.RowWithToolTipView_titleText)
        binding.descriptionTextView.text = typedArray.getString(R.styleable.RowWithToolTipView_descriptionText)
        binding.imageView.setImageDrawable(typedArray.getDrawable(R.styleable.RowWithToolTipView_icon))
        binding.container.background = typedArray.getDrawable(R.styleable.RowWithToolTipView_background)
        // The tooltip is built on each tap, so it always shows the description as it is at that
        // moment.
        binding.hintImage.setOnClickListener {
            context.createTooltip()?.showAtCenter(binding.hintImage)
        }
        // Recycled only after every attribute has been read, because the array must not be used
        // after recycling.
        typedArray.recycle()
    }

    fun setup(iconRes: Drawable, text: String, description: String, background: Drawable, onClickListener: OnClickListener) {
        binding.titleTextView.text = text
        binding.descriptionTextView.text = description
        binding.imageView.setImageDrawable(iconRes)
        binding.container.background = background
        // After setup the hint is gone, so no tooltip can be opened for this row.
        binding.hintImage.visibility = GONE
        binding.container.setOnClickListener(onClickListener)
    }

    private fun Context.createTooltip(): Balloon? = with(binding) {
        val text = descriptionTextView.text.toString()
        // Null when the view is not in a tree with a lifecycle owner, for example before it is
        // attached. No tooltip is then created, and the caller's safe call skips showing it.
        val lifecycleOwner: LifecycleOwner? = this@IconRowWithTooltipView.findViewTreeLifecycleOwner()
        lifecycleOwner?.let { tooltipFactory.create(text, this@createTooltip, it) }
    }
}
