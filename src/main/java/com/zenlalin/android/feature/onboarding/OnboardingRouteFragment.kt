package com.zenlalin.android.feature.onboarding

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.feature.databinding.FragmentOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes no content of its own here; on binding it only asks the view model which onboarding step
 * to show next.
 */
@AndroidEntryPoint
class OnboardingRouteFragment(
    @StringRes override val titleRes: Int? = null,
    @StringRes override val subtitleRes: Int? = null,
    @StringRes override val descriptionRes: Int? = null,
    @StringRes override val positiveButtonRes: Int? = null,
    @DrawableRes override val imageRes: Int? = null,
    @RawRes override val lottieAnimation: Int? = null
) : Hilt_OnboardingRouteFragment() {

    private val args: OnboardingRouteFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(layoutInflater, container, false)
    }

    override fun bindViewModel() {
        // navArgs throws IllegalArgumentException if pushNotificationSettings is missing or null,
        // so every route into this screen must supply it.
        viewModel.startOnboarding(args.pushNotificationSettings)
    }
}
