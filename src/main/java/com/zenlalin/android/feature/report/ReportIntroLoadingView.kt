/*
 * Shows an intro loading sequence on a layout that inflates its content into itself. After
 * startLoadingAnimation is called, the logo grows to full size between 0.5 s and 1 s. The chat
 * bubble and the looping typing animation fade in at the same time. The wrapper then shrinks away
 * between 4 s and 4.5 s before the caller's callback runs.
 */
package com.zenlalin.android.feature.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.zenlalin.android.common.ui.extension.createFadeInAnimation
import com.zenlalin.android.feature.databinding.ViewReportIntroLoadingBinding

class ReportIntroLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewReportIntroLoadingBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun startLoadingAnimation(onAnimationEndCallback: () -> Unit) {
        // The logo animates to scale 1 from whatever scale the layout gives it.
        binding.zenlalinLogoImageView.animate()
            .setStartDelay(500)
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
            .scaleX(1f)
            .scaleY(1f)
            .start()

        createFadeInAnimation(binding.chatBubbleImageView).start()
        createFadeInAnimation(binding.typingLottie).start()

        // The repeat settings come before playAnimation so the typing animation loops from its
        // first run. Nothing here stops it.
        binding.typingLottie.repeatMode = LottieDrawable.RESTART
        binding.typingLottie.repeatCount = LottieDrawable.INFINITE
        binding.typingLottie.playAnimation()

        // alphaBy(0f) leaves alpha unchanged, so the wrapper disappears only through its scale
        // reaching 0. withEndAction runs the callback when the animation ends normally, not when
        // it is cancelled.
        binding.introLoadingWrapper.animate()
            .setStartDelay(4_000)
            .setDuration(500)
            .alphaBy(0f)
            .scaleX(0f)
            .scaleY(0f)
            .withEndAction(onAnimationEndCallback)
            .start()
    }
}
