/*
 * Single rating star whose image can be recolored from a color resource, with an optional Lottie
 * click animation.
 */
package com.zenlalin.android.common.ui.view.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.databinding.ViewZenlalinRatingStarBinding

class ZenlalinRatingStar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewZenlalinRatingStarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The tint is resolved through ContextCompat on every call. The animation runs only when
     * playLottie is true, which the bar sets for the tapped star alone.
     */
    fun applyTint(@ColorRes tintColor: Int, playLottie: Boolean) {
        binding.starImageView.imageTintList = ContextCompat.getColorStateList(context, tintColor)
        if (playLottie) {
            binding.lottieClickAnimation.playAnimation()
        }
    }

}
