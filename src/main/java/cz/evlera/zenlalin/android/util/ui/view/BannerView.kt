package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.button.MaterialButton

import cz.evlera.zenlalin.android.R

/**
 * Setters apply non-null values at once. Assigning null only stores it and leaves the view as it
 * was, except for the button texts.
 */
@Suppress("LeakingThis")
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var startIcon: Int? = null
        set(value) {
            value?.also { findViewById<ImageView>(R.id.imageView).setImageResource(it) }
            field = value
        }

    /**
     * This is a color value given to setColorFilter, not a resource id.
     */
    var startIconTint: Int? = null
        set(value) {
            value?.also {
                findViewById<ImageView>(R.id.imageView)
                    .setColorFilter(it, PorterDuff.Mode.SRC_IN)
            }
            field = value
        }

    /**
     * Unlike startIconTint, this is a color resource id, resolved through getColorStateList.
     */
    var startIconBackgroundTint: Int? = null
        set(value) {
            value?.also {
                findViewById<FrameLayout>(R.id.iconBackground).apply {
                    backgroundTintList = ContextCompat.getColorStateList(context, it)
                }
            }
            field = value
        }

    var messageText: Int? = null
        set(value) {
            value?.also { findViewById<TextView>(R.id.messageTextView).setText(it) }
            field = value
        }

    /**
     * A null value hides the positive button, and a string resource id shows it with that text.
     */
    var positiveButtonText: Int? = null
        set(value) {
            value?.also {
                findViewById<MaterialButton>(R.id.positiveButton).setText(it)
            }
            findViewById<MaterialButton>(R.id.positiveButton).isVisible = value != null
            field = value

        }

    /**
     * Same rule as positiveButtonText: null hides the negative button.
     */
    var negativeButtonText: Int? = null
        set(value) {
            value?.also {
                findViewById<MaterialButton>(R.id.negativeButton).setText(it)
            }
            findViewById<MaterialButton>(R.id.negativeButton).isVisible = value != null
            field = value
        }

    init {
        inflate(context, R.layout.view_banner, this)

        // Load attributes
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BannerView, 0, 0
        )

        // Assign message text
        findViewById<TextView>(R.id.messageTextView)
            .text = typedArray.getString(R.styleable.BannerView_message)

        // Assign positive button, hidden when not defined
        typedArray.getString(R.styleable.BannerView_positiveButton).also {
            // An absent or empty attribute hides the button, so layouts can omit either one.
            findViewById<MaterialButton>(R.id.positiveButton).isVisible = !it.isNullOrEmpty()
            findViewById<MaterialButton>(R.id.positiveButton).text = it
        }

        // Assign negative button, hidden when not defined
        typedArray.getString(R.styleable.BannerView_negativeButton).also {
            findViewById<MaterialButton>(R.id.negativeButton).isVisible = !it.isNullOrEmpty()
            findViewById<MaterialButton>(R.id.negativeButton).text = it
        }

        // Assign icon
        findViewById<ImageView>(R.id.imageView)
            .setImageDrawable(typedArray.getDrawable(3))

        // All attribute reads must come before recycle.
        typedArray.recycle()

    }

    /**
     * Replaces any earlier click listener on the positive button.
     */
    fun setPositiveButtonClick(clickCallback: () -> Unit) {
        findViewById<MaterialButton>(R.id.positiveButton).setOnClickListener { clickCallback() }
    }

    fun setNegativeButtonClick(clickCallback: () -> Unit) {
        findViewById<MaterialButton>(R.id.negativeButton).setOnClickListener { clickCallback() }
    }
}
