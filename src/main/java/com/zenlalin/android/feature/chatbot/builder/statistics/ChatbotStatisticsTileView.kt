/*
 * A ConstraintLayout tile that shows one statistic: a legend entry whose indicator color and title
 * come from XML attributes, a number, and a trend icon with text. Callers fill the number and
 * trend through setup, can then replace the number with updateValue, fade the tile with
 * setTileEnabled, or change the title with setTitleText.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsNumber
import com.zenlalin.android.feature.chatbot.setupTrend
import com.zenlalin.android.feature.databinding.ViewChatbotStatisticsTileBinding

class ChatbotStatisticsTileView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated views become children of this tile.
     */
    private val binding = ViewChatbotStatisticsTileBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ChatbotStatisticsTileView, 0, 0)
        // -1 is the fallback when indicatorColor is not set in XML, and it is passed to the legend
        // item unchanged.
        val circleColor = attributes.getResourceId(R.styleable.ChatbotStatisticsTileView_indicatorColor, -1)
        binding.legendItem.setup(
            attributes.getString(R.styleable.ChatbotStatisticsTileView_titleText),
            circleColor
        )
        // Recycling must come after every attribute read above.
        attributes.recycle()
    }

    fun setup(
        stats: ChatbotStatisticsNumber,
        clickable: Boolean,
        setSmallerPadding: Boolean = false
    ) {
        // Focusability follows clickability, so a tile that cannot be clicked also leaves focus
        // navigation.
        isClickable = clickable
        isFocusable = clickable

        binding.numberTextView.text = stats.text

        // This only ever shrinks the padding, so passing false in a later call does not restore
        // the earlier padding.
        if (setSmallerPadding) {
            binding.container.setPadding(8.dp, 0, 8.dp, 0)
        }

        val statsType = stats.type
        val trend = stats.trend

        setupTrend(statsType, trend, binding.trendImageView, binding.trendTextView, binding.trend, context)
    }

    fun updateValue(value: String, isValueSelected: Boolean) {
        binding.numberTextView.text = value
        // isInvisible keeps the trend views' space, so the layout does not shift while a selected
        // value is shown.
        binding.trendImageView.isInvisible = isValueSelected
        binding.trendTextView.isInvisible = isValueSelected
    }

    fun setTileEnabled(triggeredFlag: Boolean) {
        // A disabled tile fades to 35% opacity, e.g. alpha 0.35f on the indicator, title, number
        // and trend views.
        val alpha = if (triggeredFlag) 1f else 0.35f
        binding.legendItem.binding.indicator.alpha = alpha
        binding.legendItem.binding.textView.alpha = alpha
        binding.numberTextView.alpha = alpha
        binding.trendImageView.alpha = alpha
        binding.trendTextView.alpha = alpha
    }

    fun setTitleText(@StringRes textRes: Int) {
        binding.legendItem.binding.textView.setText(textRes)
    }
}
