/*
 * Draws a preview of the chat button as a compound view that inflates its layout into itself.
 * setStyle shows or hides the greeting label, and setText fills it. setColor chooses a black or
 * white foreground from the color's lightness and builds a rounded gradient background. Each
 * setter changes only its own views, so the setters can be called in any order.
 */
package com.zenlalin.android.feature.chatbutton

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.chatbutton.ChatButtonStyle
import com.zenlalin.android.core.domain.widget.WidgetColorUtil
import com.zenlalin.android.feature.databinding.ViewChatButtonBinding

class ChatButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewChatButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * For BUBBLE, the greeting is removed from layout and the icon backdrop is made fully
     * transparent. Any other style shows the greeting, with the backdrop at 0.2 alpha.
     */
    fun setStyle(style: ChatButtonStyle) {
        when (style) {
            ChatButtonStyle.BUBBLE -> {
                binding.chatBubbleTextView.visibility = View.GONE
                binding.bubbleIconBackground.alpha = 0F
            }
            else -> {
                binding.chatBubbleTextView.visibility = View.VISIBLE
                binding.bubbleIconBackground.alpha = 0.2F
            }
        }
    }

    fun setText(text: String) {
        binding.chatBubbleTextView.text = text
    }

    /**
     * One lightness check drives both parts. A light color gets black text and icon tint, and a
     * dark one gets white.
     */
    fun setColor(color: Int) {
        val isLight = WidgetColorUtil.isLight(color)
        binding.container.background = getButtonBackground(color, isLight)

        val textColorId = if (isLight) R.color.black_constant else R.color.white_constant
        binding.chatBubbleTextView.setTextColor(ContextCompat.getColor(context, textColorId))
        binding.bubbleImageView.imageTintList = ContextCompat.getColorStateList(context, textColorId)
    }

    /**
     * The two gradient stops come from the base color and its lightness. The center is set at x 0,
     * y 0.8 of the bounds.
     */
    private fun getButtonBackground(color: Int, isLight: Boolean): ChatBoxGradientDrawable {
        val (startColor, endColor) = WidgetColorUtil.getAdaptiveGradientColors(color, isLight)
        return ChatBoxGradientDrawable(startColor, endColor).apply {
            setGradientCenter(0.0f, 0.8f)
        }
    }

    /**
     * Rounded rectangle background with a left-to-right linear gradient from start color to end color
     */
    class ChatBoxGradientDrawable(startColor: Int, endColor: Int) : GradientDrawable(
        Orientation.LEFT_RIGHT,
        intArrayOf(startColor, endColor)
    ) {
        /**
         * The 32 dp corner radius is converted to pixels through the dp extension, so rounding
         * looks the same across screen densities.
         */
        init {
            shape = RECTANGLE
            cornerRadius = 32.dp.toFloat()
            gradientType = LINEAR_GRADIENT
        }
    }
}
