/*
 * Fills one numeric chatbot statistic card. Its colours come from the statistic type: rating is
 * pink and every other type is blue. The value, icon, description and trend are set from the item.
 * Tapping the hint icon builds a Balloon tooltip whose text combines the type's hint with the last
 * update and measurement start times. The tooltip and wrapper view are handed to the callbacks to
 * show, and an AtomicBoolean blocks a second tooltip until the dismiss listener clears it.
 */
package com.zenlalin.android.feature.smarthub.chatbot.adapter.holder

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.Balloon
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.tooltip.TooltipFactory
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsNumber
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.core.util.livedata.Quadruple
import com.zenlalin.android.feature.chatbot.setupTrend
import com.zenlalin.android.feature.databinding.ViewChatbotStatisticsNumberBinding
import com.zenlalin.android.feature.smarthub.chatbot.StatisticsCallbackContract

import java.util.concurrent.atomic.AtomicBoolean

class ChatBotStatisticsNumberViewHolder(
  private val binding: ViewChatbotStatisticsNumberBinding,
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * One factory per holder, reused for every tooltip this card creates.
   */
  private val tooltipFactory = TooltipFactory()
  /**
   * Set on the first tap and cleared only by the balloon's dismiss listener, so repeated taps
   * while a tooltip is open do nothing.
   */
  private var isTooltipShowing = AtomicBoolean(false)

  fun bind(
    item: ChatbotStatisticsNumber,
    lastUpdate: String?,
    callbacks: StatisticsCallbackContract,
  ) {
    // The order matches getColors: background, stroke, tint and elevation, all as colour resource
    // ids.
    val (backgroundColor, strokeColor, tintColor, elevationColor) = getColors(item)
    binding.numberTextView.text = item.text
    // The hint icon starts in the stroke colour. It turns darker while a tooltip is open and goes
    // back to this colour on dismiss.
    binding.hintImageView.imageTintList = ContextCompat.getColorStateList(itemView.context, strokeColor)
    binding.card.setCardBackgroundColor(ContextCompat.getColor(itemView.context, backgroundColor))
    binding.iconImageView.setImageResource(item.type.icon)
    binding.iconImageView.backgroundTintList = ContextCompat.getColorStateList(itemView.context, tintColor)
    // Outline shadow colours exist only from API 28 (P), so older devices keep the default shadow.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      binding.iconImageView.outlineAmbientShadowColor = ContextCompat.getColor(itemView.context, elevationColor)
      binding.iconImageView.outlineSpotShadowColor = ContextCompat.getColor(itemView.context, elevationColor)
    }
    binding.descriptionTextView.setText(item.type.descriptionRes)

    // The trend arrow, label and group visibility are delegated to setupTrend.
    setupTrend(
      type = item.type,
      trend = item.trend,
      trendImageView = binding.trendImageView,
      trendTextView = binding.trendTextView,
      trendGroup = binding.trend,
      context = itemView.context
    )

    binding.hintImageView.setOnClickListener {
      if (!isTooltipShowing.get()) {
        isTooltipShowing.set(true)
        createTooltip(item, strokeColor, lastUpdate)?.let { tooltip ->
          binding.hintImageView.imageTintList = ContextCompat.getColorStateList(itemView.context, elevationColor)
          // The holder does not show the balloon itself; the callback receives it with the wrapper
          // as the anchor.
          callbacks.onHintClicked(tooltip, binding.wrapper)
        }
      }
    }
  }

  /**
   * Returns resource ids, not resolved colours. The caller resolves them against the item view's
   * context.
   */
  private fun getColors(item: ChatbotStatisticsNumber): Quadruple<Int, Int, Int, Int> {
    return if (item.type == StatisticsType.RATING) {
      Quadruple(
        R.color.smarthub_card_accent_background,
        R.color.pink_300,
        R.color.pink_500,
        R.color.pink_600,
      )
    } else {
      Quadruple(
        R.color.smarthub_card_primary_background,
        R.color.blue_300,
        R.color.blue_500,
        R.color.blue_600,
      )
    }
  }

  /**
   * Returns null when the item view has no lifecycle owner in its view tree, for example when it
   * is not attached, and in that case no balloon is built.
   */
  private fun createTooltip(
    item: ChatbotStatisticsNumber,
    lightColor: Int,
    lastUpdate: String?,
  ): Balloon? {
    val text = getTooltipText(item, lastUpdate)
    return itemView.findViewTreeLifecycleOwner()?.let { owner ->
      tooltipFactory.create(text, itemView.context, owner)
    }?.apply {
      // lightColor is the stroke colour passed in by bind, so dismissing restores the hint's
      // starting tint and allows the next tap.
      setOnBalloonDismissListener {
        binding.hintImageView.imageTintList = ContextCompat.getColorStateList(itemView.context, lightColor)
        isTooltipShowing.set(false)
      }
    }
  }

  /**
   * A rating returns its hint alone. Other types add the formatted last update and validFrom
   * times, each through a string resource.
   */
  private fun getTooltipText(item: ChatbotStatisticsNumber, lastUpdate: String?): String {
    val description = itemView.context.getString(item.type.hintRes)

    if (item.type == StatisticsType.RATING) {
      return description
    }

    // Both times arrive in the API format and are converted for display with the item view's
    // context.
    val lastUpdateTxt = lastUpdate?.let {
      itemView.context.getString(
        R.string.smart_hub_conversation_last_update_android,
        it.fromApiTimeFormat().parseToDisplayTime(itemView.context)
      )
    } ?: ""

    val measuredFromTxt = item.validFrom?.let {
      itemView.context.getString(
        R.string.smart_hub_statistics_measured_from,
        it.fromApiTimeFormat().parseToDisplayTime(itemView.context)
      )
    } ?: ""
    // Missing parts become empty strings but keep their spaces. With both times null, the result
    // is the description followed by two spaces.
    return "$description $lastUpdateTxt $measuredFromTxt"
  }
}
