/*
 * Builds Balloon tooltips from one shared base builder, either as a preset chosen by TooltipType
 * or as a plain text tooltip. createTooltipBase sets size, colours, animation, dismiss-on-touch
 * behaviour and lifecycle. Each create call then overrides some of those settings before build.
 */
package com.zenlalin.android.common.ui.view.tooltip

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp

class TooltipFactory {

  fun create(type: TooltipType, context: Context, lifecycleOwner: LifecycleOwner): Balloon {
    // Every branch centres the arrow at 0.5f, overriding the base 0.7f, and points it up toward
    // the anchor. The notification branch draws its content from a custom layout instead of text.
    return when (type) {
      TooltipType.CONVERSATION_DETAIL_RESOLVE -> createTooltipBase(context, lifecycleOwner)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setIconDrawableResource(R.drawable.ic_resolve_round_green)
        .setArrowPosition(0.5f)
        .setText(context.getString(R.string.in_app_conversation_onboarding_tooltip_mark_as_resolved))
      TooltipType.CONVERSATION_LIST_FILTER -> createTooltipBase(context, lifecycleOwner)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowPosition(0.5f)
        .setText(context.getString(R.string.in_app_conversation_onboarding_tooltip_show_resolved_conversations))
      TooltipType.EMAIL_WHATS_APP_NOTIFICATION -> createTooltipBase(context, lifecycleOwner)
        .setLayout(R.layout.tooltip_email_whatsapp_notification)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowPosition(0.5f)
    }.build()
  }

  fun create(text: String, context: Context, lifecycleOwner: LifecycleOwner): Balloon {
    // The touch-dismiss flags are set false here, replacing the base's true values, so this
    // tooltip is closed by the 4000 ms auto-dismiss rather than by taps.
    return createTooltipBase(context, lifecycleOwner)
      .setArrowOrientation(ArrowOrientation.BOTTOM)
      .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
      .setArrowPosition(0.5f)
      .setTextSize(14f)
      .setAutoDismissDuration(4000L)
      .setText(text)
      .setDismissWhenClicked(false)
      .setDismissWhenOverlayClicked(false)
      .setDismissWhenTouchOutside(false)
      .build()
  }

  /**
   * Returns the builder unbuilt so callers can chain overrides, where a later setter replaces an
   * earlier one. The lifecycle owner ties the balloon to that lifecycle.
   */
  private fun createTooltipBase(context: Context, lifecycleOwner: LifecycleOwner): Balloon.Builder {
    return Balloon.Builder(context)
      .setArrowSize(10)
      .setMarginTop(4)
      .setArrowPosition(0.7f)
      .setCornerRadius(4f)
      .setWidth(72.dp)
      .setPadding(8)
      .setHeight(BalloonSizeSpec.WRAP)
      .setTextColorResource(R.color.white_constant)
      .setBackgroundColorResource(R.color.tooltip_color)
      .setBalloonAnimation(BalloonAnimation.FADE)
      .setDismissWhenClicked(true)
      .setDismissWhenOverlayClicked(true)
      .setDismissWhenTouchOutside(true)
      .setLifecycleOwner(lifecycleOwner)
  }
}
