/*
 * Shows a percentage trend as an arrow icon, a percent label and a visible group, then plays a pop
 * animation on the arrow. setupTrend picks the arrow from the sign of the trend and gets the tint
 * from getColorByType, where a rise is normally green and a fall red, with the two swapped for
 * ESCALATED_TO_HUMAN. A null trend and a zero trend both show a grey right arrow with "0%". Every
 * branch makes the group visible and calls animateTrend, which loads a fresh animation each time.
 */
package com.zenlalin.android.feature.chatbot

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat.getColorStateList

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType

import kotlin.math.abs

fun setupTrend(
    type: StatisticsType,
    trend: Int?,
    trendImageView: ImageView,
    trendTextView: TextView,
    trendGroup: Group,
    context: Context
) {
    when {
        // Null and zero both fall through to the else branch, so getColorByType never sees a zero
        // trend.
        trend != 0 && trend != null -> {
            if (trend < 0) {
                trendGroup.visibility = View.VISIBLE
                // The label shows only the size of a fall, so -12 becomes "12%", and the downward
                // arrow shows its direction.
                trendTextView.text = "${abs(trend)}%"
                trendImageView.setImageResource(R.drawable.ic_arrow_bottom_right)
                trendImageView.imageTintList = getColorByType(type, trend, context)
                animateTrend(trendImageView, context)
            } else {
                trendGroup.visibility = View.VISIBLE
                trendTextView.text = "$trend%"
                trendImageView.setImageResource(R.drawable.ic_arrow_top_right)
                trendImageView.imageTintList = getColorByType(type, trend, context)
                animateTrend(trendImageView, context)
            }
        }

        else -> {
            trendGroup.visibility = View.VISIBLE
            trendTextView.text = "0%"
            trendImageView.setImageResource(R.drawable.ic_arrow_right)
            trendImageView.imageTintList = getColorStateList(context, R.color.grey_600)
            animateTrend(trendImageView, context)
        }
    }
}

private fun animateTrend(trendImageView: ImageView, context: Context) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.pop_animation)
    // The pop waits 500 ms after the call before it starts.
    animation.startOffset = 500
    trendImageView.startAnimation(animation)
}

/**
 * For ESCALATED_TO_HUMAN a trend of -5 gives green and +5 gives red; for any other type -5 gives
 * red and +5 gives green.
 */
private fun getColorByType(type: StatisticsType, trend: Int, context: Context) = getColorStateList(context,
    when {
        //colors are flipped for escalations to a human
        type == StatisticsType.ESCALATED_TO_HUMAN && trend < 0 -> R.color.green_600_constant
        type == StatisticsType.ESCALATED_TO_HUMAN && trend > 0 -> R.color.red_600_constant
        //normal colors
        trend > 0 -> R.color.green_600_constant
        else -> R.color.red_600_constant
    })
