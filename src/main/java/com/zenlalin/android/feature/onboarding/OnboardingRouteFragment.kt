/*
 * Shows one onboarding screen: the optional resource ids given to the constructor reach the base
 * class through its getters, and once the view model is bound it starts the onboarding check with
 * the push notification settings passed as a navigation argument.
 */
package com.zenlalin.android.feature.onboarding

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.feature.databinding.FragmentOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingRouteFragment(
    @StringRes private val titleRes: Int? = null,
    @StringRes private val subtitleRes: Int? = null,
    @StringRes private val descriptionRes: Int? = null,
    @StringRes private val positiveButtonRes: Int? = null,
    @DrawableRes private val imageRes: Int? = null,
    @RawRes private val lottieAnimation: Int? = null
) : Hilt_OnboardingRouteFragment() {

    /**
     * Each getter returns its constructor value unchanged, so a null leaves that slot without a
     * resource.
     */
    override fun getTitleRes(): Int? = titleRes
    override fun getSubtitleRes(): Int? = subtitleRes
    override fun getDescriptionRes(): Int? = descriptionRes
    override fun getPositiveButtonRes(): Int? = positiveButtonRes
    override fun getImageRes(): Int? = imageRes
    override fun getLottieAnimation(): Int? = lottieAnimation

    /**
     * Read lazily from the fragment's arguments on first access, so a missing or null
     * pushNotificationSettings throws IllegalArgumentException only when bindViewModel runs.
     */
    private val args: OnboardingRouteFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(layoutInflater, container, false)
    }

    override fun bindViewModel() {
        viewModel.startOnboarding(args.pushNotificationSettings)
    }
}
