/*
 * Shows the visitor onboarding step with a fixed image and no animation. It reports the user's
 * answer as viewModel.visitorNotificationEnabled(true) from the positive button or (false) from
 * the negative one. Neither button is hidden here.
 */
package com.zenlalin.android.feature.onboarding.visitor

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.FragmentOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every parameter has a default, so the no-argument constructor used on recreation applies only
 * the defaults.
 */
@AndroidEntryPoint
internal class VisitorOnboardingFragment(
    @StringRes private val titleRes: Int = R.string.onboarding_visitors_title,
    @StringRes private val subtitleRes: Int = R.string.onboarding_visitors_subtitle,
    @StringRes private val descriptionRes: Int = R.string.onboarding_visitors_message,
    @StringRes private val positiveButtonRes: Int = R.string.onboarding_notifications_button_positive,
    @DrawableRes private val imageRes: Int = R.drawable.img_onboarding_visitors,
    @RawRes private val lottieAnimation: Int? = null,
) : Hilt_VisitorOnboardingFragment() {

    override fun getTitleRes(): Int? = titleRes
    override fun getSubtitleRes(): Int? = subtitleRes
    override fun getDescriptionRes(): Int? = descriptionRes
    override fun getPositiveButtonRes(): Int? = positiveButtonRes
    override fun getImageRes(): Int? = imageRes
    override fun getLottieAnimation(): Int? = lottieAnimation

    /**
     * attachToRoot is false since the fragment framework attaches the returned view itself;
     * container only provides layout parameters.
     */
    override fun getViewBinding(container: ViewGroup?): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Adds no observers, because this screen only forwards clicks to viewModel.
     */
    override fun bindViewModel() {
    }

    override fun initView() {
        binding.positiveButton.setOnClickListener {
            viewModel.visitorNotificationEnabled(true)
        }
        binding.negativeButton.setOnClickListener {
            viewModel.visitorNotificationEnabled(false)
        }
    }

}
