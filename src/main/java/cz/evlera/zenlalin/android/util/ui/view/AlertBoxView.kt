package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cz.evlera.zenlalin.android.R

/**
 * Reads the AlertBox styleable attributes once, at construction. Later changes go through the
 * setters.
 */
@Suppress("LeakingThis")
class AlertBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates into this view. The lookups below depend on the ids in view_alert_box.
        inflate(context, R.layout.view_alert_box, this)

        // Load attributes
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AlertBox, 0, 0
        )

        // Assign title
        typedArray.getString(R.styleable.AlertBox_custom_title).also {
            this.findViewById<TextView>(R.id.titleTextView).text = it
        }

        // Assign message text
        typedArray.getString(R.styleable.AlertBox_custom_message).also {
            this.findViewById<TextView>(R.id.messageTextView).text = it
        }

        // Assign icon if defined
        typedArray.getResourceId(R.styleable.AlertBox_custom_icon, -1).also {
            // -1 marks an absent icon attribute, so the icon from the layout is kept.
            if (it != -1)
                this.findViewById<ImageView>(R.id.iconImageView).setImageResource(it)
        }

        // Set colors
        typedArray.getInt(R.styleable.AlertBox_custom_color, 0).also {
            val colorEnum = getColors(it)
            setColors(colorEnum)
        }

        // Every attribute read must come before recycle, because the TypedArray cannot be used
        // after it.
        typedArray.recycle()

    }

    /**
     * Maps the attribute's integer to a palette. 0 to 3 map in order, and any other value gives
     * NOTICE.
     */
    private fun getColors(colorEnumValue: Int): ColorEnum = when (colorEnumValue) {
        0 -> ColorEnum.PRIMARY
        1 -> ColorEnum.SUCCESS
        2 -> ColorEnum.DANGER
        3 -> ColorEnum.ACCENT
        else -> ColorEnum.NOTICE
    }

    fun setTitleText(@StringRes textResource: Int) {
        this.findViewById<TextView>(R.id.titleTextView).setText(textResource)
    }

    fun setMessageText(@StringRes textResource: Int) {
        this.findViewById<TextView>(R.id.messageTextView).setText(textResource)
    }


    /**
     * Title and message share one text color. The container background and the icon are tinted
     * from color state lists.
     */
    fun setColors(colorEnum: ColorEnum) {
        this.findViewById<TextView>(R.id.titleTextView)
            .setTextColor(ContextCompat.getColor(context, colorEnum.textColor))
        this.findViewById<TextView>(R.id.messageTextView)
            .setTextColor(ContextCompat.getColor(context, colorEnum.textColor))
        this.findViewById<ConstraintLayout>(R.id.container).backgroundTintList =
            ContextCompat.getColorStateList(context, colorEnum.backgroundColor)
        this.findViewById<ImageView>(R.id.iconImageView).imageTintList =
            ContextCompat.getColorStateList(context, colorEnum.iconTint)
    }

    /**
     * Each entry holds color resource ids, not color values, which are resolved at use through
     * ContextCompat.
     */
    enum class ColorEnum(@ColorRes val textColor: Int, @ColorRes val backgroundColor: Int, @ColorRes val iconTint: Int) {
        PRIMARY(R.color.primary_700, R.color.primary_200, R.color.primary_400),
        SUCCESS(R.color.success_700, R.color.success_200, R.color.success_400),
        DANGER(R.color.danger_800, R.color.danger_200, R.color.danger_400),
        ACCENT(R.color.accent_700, R.color.accent_200, R.color.accent_400),
        NOTICE(R.color.notice_700, R.color.notice_200, R.color.notice_400)
    }

}
