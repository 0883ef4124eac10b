package cz.evlera.zenlalin.android.util.ui.tooltip

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.px
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipType.CONVERSATION_DETAIL_RESOLVE
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipType.CONVERSATION_LIST_FILTER

import javax.inject.Inject

/**
 * Builds the onboarding and plain text tooltips on a shared base. Each call returns a new Balloon.
 */
class TooltipFactory @Inject constructor() {

    /**
     * The when is an expression over an enum, so any new TooltipType fails to compile until it
     * gets a branch here.
     */
    fun create(type: TooltipType, context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        when (type) {
            // The base's arrow position of 0.7f is overridden by the 0.5f set below, because the
            // later builder call wins.
            CONVERSATION_DETAIL_RESOLVE -> createTooltipBase(context, lifecycleOwner)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setIconDrawableResource(R.drawable.ic_resolve_round_green)
                .setArrowPosition(0.5f)
                .setText(context.getString(R.string.in_app_conversation_onboarding_tooltip_mark_as_resolved))
            CONVERSATION_LIST_FILTER -> createTooltipBase(context, lifecycleOwner)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setText(context.getString(R.string.in_app_conversation_onboarding_tooltip_show_resolved_conversations))
        }.build()

    /**
     * Plain text tooltip with its arrow at the bottom. All tap dismissals are turned off, so it
     * closes after 4s or when the lifecycle owner's lifecycle ends.
     */
    fun create(text: String, context: Context, lifecycleOwner: LifecycleOwner): Balloon =
        createTooltipBase(context, lifecycleOwner)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setTextSize(14f)
            .setAutoDismissDuration(4000) // 4s
            .setText(text)
            .setDismissWhenClicked(false)
            .setDismissWhenOverlayClicked(false)
            .setDismissWhenTouchOutside(false)
            .build()

    /**
     * Shared defaults. Callers may override any of them, including the dismiss flags and arrow
     * position set here.
     */
    private fun createTooltipBase(context: Context, lifecycleOwner: LifecycleOwner): Balloon.Builder =
        Balloon.Builder(context)
            .setArrowSize(10)
            .setMarginTop(4)
            .setArrowPosition(0.7f)
            .setCornerRadius(4f)
            .setWidth(72.px)
            .setPadding(8)
            .setHeight(Int.MIN_VALUE) // wrap content
            .setTextColorResource(R.color.white)
            .setBackgroundColorResource(R.color.tooltip_color)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenClicked(true)
            .setDismissWhenOverlayClicked(true)
            .setDismissWhenTouchOutside(true)
            .setLifecycleOwner(lifecycleOwner)
}
