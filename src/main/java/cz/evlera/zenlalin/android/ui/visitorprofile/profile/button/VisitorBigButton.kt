/*
 * Compound view that inflates an icon-and-label layout into itself, fills both from the
 * VisitorBigButton styleable attributes, and lets callers attach a click callback and switch
 * between an enabled and a disabled look. The listener and clickability are both set on the inner
 * container view, not on this LinearLayout.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cz.evlera.zenlalin.android.R

class VisitorBigButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    init {
        inflate(context, R.layout.view_visitor_big_button, this)

        val styleAttrs = R.styleable.VisitorBigButton
        // A missing icon attribute falls back to the mail outline drawable, and a missing label
        // leaves the text empty.
        val typed = context.obtainStyledAttributes(attrs, styleAttrs, 0, 0)

        // attribute index 1: label text, index 0: icon resource
        findViewById<TextView>(R.id.textTextView).text = typed.getString(1)
        findViewById<ImageView>(R.id.iconImageView)
            .setImageResource(typed.getResourceId(0, R.drawable.ic_mail_outline))

        typed.recycle()
    }

    /**
     * Setting a click listener also makes the container clickable again, so call this before
     * setButtonEnabled(false).
     */
    fun setOnClickListener(callback: () -> Unit) {
        findViewById<LinearLayout>(R.id.container).setOnClickListener { callback.invoke() }
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        findViewById<LinearLayout>(R.id.container).isClickable = isEnabled

        val colorId = if (isEnabled) R.color.primary_500 else R.color.grey_500

        findViewById<ImageView>(R.id.iconImageView).imageTintList = ContextCompat.getColorStateList(
            context,
            colorId
        )
        findViewById<TextView>(R.id.textTextView).setTextColor(
            ContextCompat.getColor(
                context,
                colorId
            )
        )
    }

}
