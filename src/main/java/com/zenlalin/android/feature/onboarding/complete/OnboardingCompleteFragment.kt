/*
 * Shows the final onboarding step. It passes its text, button and animation resource ids to the
 * shared onboarding screen through the overrides, hides the second button, and sends the remaining
 * button's click to viewModel.finishOnboarding().
 */
package com.zenlalin.android.feature.onboarding.complete

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.FragmentOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * system uses that constructor when it recreates the fragment, so only the defaults apply after
 * recreation.
 */
@AndroidEntryPoint
internal class OnboardingCompleteFragment(
    @StringRes private val titleRes: Int = R.string.onboarding_complete_title,
    @StringRes private val subtitleRes: Int = R.string.onboarding_complete_subtitle,
    @StringRes private val descriptionRes: Int = R.string.onboarding_complete_message,
    @StringRes private val positiveButtonRes: Int = R.string.onboarding_complete_positive_button,
    @DrawableRes private val imageRes: Int? = null,
    @RawRes private val lottieAnimation: Int = com.zenlalin.android.core.R.raw.lottie_onboarding_complete,
) : Hilt_OnboardingCompleteFragment() {

    override fun getTitleRes(): Int? = titleRes
    override fun getSubtitleRes(): Int? = subtitleRes
    override fun getDescriptionRes(): Int? = descriptionRes
    override fun getPositiveButtonRes(): Int? = positiveButtonRes
    /**
     * imageRes defaults to null, so by default this screen offers an animation id and no image id.
     */
    override fun getImageRes(): Int? = imageRes
    override fun getLottieAnimation(): Int? = lottieAnimation

    override fun getViewBinding(container: ViewGroup?): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(layoutInflater, container, false)
    }

    override fun bindViewModel() {
    }

    override fun initView() {
        binding.negativeButton.isGone = true
        binding.positiveButton.setOnClickListener {
            viewModel.finishOnboarding()
        }
    }

}
