/*
 * Alert banner built on ConstraintLayout: it inflates its own layout and configures title,
 * message, button, icon and colors from AlertBox XML attributes in init. A missing title
 * rearranges the constraints so the message sits beside the icon. Colors come from a ColorEnum
 * preset, except the button text color, which an optional override replaces on every setColors
 * call. Text setters and the click callback can be changed at runtime.
 */
package com.zenlalin.android.common.ui.view

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewAlertBoxBinding

class AlertBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAlertBoxBinding =
        ViewAlertBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The button listener set in init calls through this field, so the callback can be set at any
     * time; taps before setOnButtonClick do nothing.
     */
    private var onButtonClick: (() -> Unit)? = null

    /**
     * When non-null, this wins over the preset text color for the button in every setColors call,
     * including calls made later.
     */
    private var overrideButtonTextColor: Int? = null

    /**
     * Each preset holds three color resources: the text color for title, message and button, the
     * container background tint, and the icon tint.
     */
    enum class ColorEnum(
        @ColorRes val textColor: Int,
        @ColorRes val backgroundColor: Int,
        @ColorRes val iconTint: Int
    ) {
        PRIMARY(R.color.blue_700, R.color.blue_200, R.color.blue_400),
        SUCCESS(R.color.green_700, R.color.green_200, R.color.green_400),
        DANGER(R.color.red_800, R.color.red_200, R.color.red_400),
        ACCENT(R.color.pink_700, R.color.pink_200, R.color.pink_400),
        NOTICE(R.color.yellow_700, R.color.yellow_200, R.color.yellow_400),
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlertBox, 0, 0)

        // Title handling
        val titleText = typedArray.getString(R.styleable.AlertBox_titleText)
        val isTitleVisible = !titleText.isNullOrEmpty()
        if (isTitleVisible) {
            binding.titleTextView.text = titleText
        } else {
            // A null or empty titleText hides the title and moves the message next to the icon.
            changeConstraints(false)
        }

        // Message text
        val messageText = typedArray.getString(R.styleable.AlertBox_messageText)
        binding.messageTextView.text = messageText

        // Button text and visibility
        val buttonText = typedArray.getString(R.styleable.AlertBox_buttonText)
        binding.button.text = buttonText
        // Only a missing attribute hides the button; an empty string still shows a button with no
        // label.
        binding.button.isVisible = buttonText != null

        // Set button click listener
        binding.button.setOnClickListener {
            onButtonClick?.invoke()
        }

        // Set icon resource
        val iconResId = typedArray.getResourceId(R.styleable.AlertBox_icon, -1)
        // -1 means no icon attribute was given, so the layout's own image is kept.
        if (iconResId != -1) {
            binding.iconImageView.setImageResource(iconResId)
        }

        // Override button text color if specified
        val overrideColor = typedArray.getColor(R.styleable.AlertBox_overrideButtonTextColor, 0)
        // A resolved color of 0 counts as "not set", so a fully transparent override cannot be
        // given this way.
        if (overrideColor != 0) {
            overrideButtonTextColor = overrideColor
        }

        // Set colors based on colorEnum attribute
        val colorEnumValue = typedArray.getInt(R.styleable.AlertBox_colorEnum, 0) // Default to PRIMARY
        // The attribute integer is mapped by getColors, e.g. 2 gives DANGER and any unlisted value
        // gives NOTICE.
        val selectedColorEnum = getColors(colorEnumValue)
        // Called after the override is read, so an XML button color override already applies here.
        setColors(selectedColorEnum)

        // Recycle the TypedArray
        typedArray.recycle()
    }

    /**
     * Rewires messageTextView after cloning the container's current constraints, so only its START
     * and TOP anchors change. true shows the title, drops the message padding, anchors the message
     * start to the container and its bottom to the title's top. false hides the title, adds a
     * start padding and places the message to the right of the icon, aligned with its top.
     */
    private fun changeConstraints(moveTitleTextView: Boolean) {
        if (moveTitleTextView) {

            // Show title
            binding.titleTextView.isVisible = true

            // Create ConstraintSet
            val constraintSet = ConstraintSet()

            // Clone current ConstraintSet
            constraintSet.clone(binding.container)

            // Set Titles constraints
            binding.messageTextView.setPadding(0, 0, 0, 0)
            constraintSet.apply {
                clear(R.id.messageTextView, ConstraintSet.START)
                clear(R.id.messageTextView, ConstraintSet.TOP)

                connect(
                    R.id.messageTextView,
                    ConstraintSet.START,
                    R.id.container,
                    ConstraintSet.START
                )
                connect(
                    R.id.messageTextView,
                    ConstraintSet.BOTTOM,
                    R.id.titleTextView,
                    ConstraintSet.TOP
                )
            }

            // Apply the new constraints
            constraintSet.applyTo(binding.container)
        } else {

            // Hide title
            binding.titleTextView.isGone = true

            // Create ConstraintSet
            val constraintSet = ConstraintSet()

            // Clone current ConstraintSet
            constraintSet.clone(binding.container)

            // Set Titles constraints
            binding.messageTextView.setPadding((8 * resources.displayMetrics.density).toInt(), 0, 0, 0)
            constraintSet.apply {
                clear(R.id.messageTextView, ConstraintSet.START)
                clear(R.id.messageTextView, ConstraintSet.TOP)

                connect(
                    R.id.messageTextView,
                    ConstraintSet.START,
                    R.id.iconImageView,
                    ConstraintSet.END
                )
                connect(
                    R.id.messageTextView,
                    ConstraintSet.TOP,
                    R.id.iconImageView,
                    ConstraintSet.TOP
                )
            }

            // Apply the new constraints
            constraintSet.applyTo(binding.container)
        }
    }

    /**
     * 0 to 3 pick PRIMARY, SUCCESS, DANGER and ACCENT; every other value, including negatives,
     * falls back to NOTICE.
     */
    private fun getColors(colorEnumValue: Int): ColorEnum {
        return when (colorEnumValue) {
            0 -> ColorEnum.PRIMARY
            1 -> ColorEnum.SUCCESS
            2 -> ColorEnum.DANGER
            3 -> ColorEnum.ACCENT
            else -> ColorEnum.NOTICE
        }
    }

    /**
     * The Int is used as a string resource ID, not as a number to show.
     */
    fun setTitleText(text: Int) {
        binding.titleTextView.setText(text)
    }

    /**
     * The title setters change only the text; a title hidden in init because no titleText was
     * given stays hidden.
     */
    fun setTitleText(text: String) {
        binding.titleTextView.text = text
    }

    /**
     * Unlike setMessageText(Spanned), this sets no movement method, so clickable spans in the
     * title do not react to taps.
     */
    fun setTitleText(text: Spanned) {
        binding.titleTextView.text = text
    }

    fun setMessageText(text: Int) {
        binding.messageTextView.setText(text)
    }

    fun setMessageText(spanned: Spanned) {
        binding.messageTextView.text = spanned
        // LinkMovementMethod makes ClickableSpans in the message respond to taps; the String and
        // Int overloads leave whatever movement method was set earlier.
        binding.messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setMessageText(text: String) {
        binding.messageTextView.text = text
    }

    fun setOnButtonClick(onButtonClick: () -> Unit) {
        this.onButtonClick = onButtonClick
    }

    /**
     * Can be called at runtime to switch presets; the button keeps overrideButtonTextColor when it
     * is set.
     */
    fun setColors(colorEnum: ColorEnum) {
        binding.button.setTextColor(overrideButtonTextColor
            ?: ContextCompat.getColor(context, colorEnum.textColor))
        binding.titleTextView.setTextColor(
            ContextCompat.getColor(
                context,
                colorEnum.textColor
            )
        )
        binding.messageTextView.setTextColor(
            ContextCompat.getColor(
                context,
                colorEnum.textColor
            )
        )
        // Colors the container through a tint, so the background drawable's shape stays and only
        // its color changes.
        binding.container.backgroundTintList =
            ContextCompat.getColorStateList(context, colorEnum.backgroundColor)
        binding.iconImageView.imageTintList =
            ContextCompat.getColorStateList(context, colorEnum.iconTint)
    }
}
