/*
 * Base screen for the onboarding steps, where subclasses supply optional resource ids for the
 * texts, the button label and either a Lottie animation or a static image. onViewCreated fills the
 * shared layout from these ids and leaves a view untouched when its id is null. The view model is
 * scoped to the navigation_login graph, so every step shown in that graph shares one instance and
 * its state. Moves between steps are driven by ui effects from that model, each mapped to the next
 * onboarding screen or to the conversations screen.
 */
package com.zenlalin.android.feature.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.NavigationTransition
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseMvvmFragment
import com.zenlalin.android.feature.NavigationLoginDirections
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.databinding.FragmentOnboardingBinding

abstract class BaseOnboardingFragment : BaseMvvmFragment<FragmentOnboardingBinding, OnboardingViewModel>() {
    /**
     * Scoping by graph id requires this fragment to sit inside the navigation_login graph on the
     * back stack; otherwise the view model lookup fails.
     */
    override val viewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.navigation_login)

    abstract fun getLottieAnimation(): Int?

    abstract fun getImageRes(): Int?

    abstract fun getTitleRes(): Int?

    abstract fun getSubtitleRes(): Int?

    abstract fun getDescriptionRes(): Int?

    abstract fun getPositiveButtonRes(): Int?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getTitleRes()?.let {
            binding.titleTextView.setText(it)
        }

        getSubtitleRes()?.let {
            binding.subtitleTextView.setText(it)
        }

        getDescriptionRes()?.let {
            binding.descriptionTextView.setText(it)
        }

        getPositiveButtonRes()?.let {
            binding.positiveButton.setText(it)
        }

        // The animation wins when both an animation and an image are given, and the image view is
        // hidden then. When neither is given, both views keep their visibility from the layout.
        if (getLottieAnimation() != null) {
            binding.imageView.isGone = true
            binding.lottieAnimationView.isVisible = true

            // getLottieAnimation is called a second time here, so subclasses need to return the
            // same value on each call.
            getLottieAnimation()?.let {
                binding.lottieAnimationView.setAnimation(it)
            }
            binding.lottieAnimationView.playAnimation()
        } else if (getImageRes() != null) {
            binding.imageView.isVisible = true
            binding.lottieAnimationView.isGone = true

            getImageRes()?.let {
                binding.imageView.setImageResource(it)
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // An effect type not listed here causes no navigation.
        when (uiEffect) {
            is OnboardingViewModel.NotificationOnboardingUiEffect -> navigateWithPopup(NavigationLoginDirections.actionGlobalToNotificationOnboardingFragment())
            is OnboardingViewModel.VisitorsOnboardingUiEffect -> navigateWithPopup(NavigationLoginDirections.actionGlobalToVisitorOnboardingFragment())
            is OnboardingViewModel.OnboardingCompleteUiEffect -> navigateWithPopup(NavigationLoginDirections.actionGlobalToOnboardingCompleteFragment())
            is OnboardingViewModel.FinishOnboardingUiEffect -> navigateWithPopup(NavigationMainDirections.actionGlobalToConversations(), NavigationTransition.FADE)
        }
    }

    /**
     * Every step uses the sideways transition unless one is passed, as the final step does with
     * FADE.
     */
    private fun navigateWithPopup(destination: NavDirections, transition: NavigationTransition = NavigationTransition.SIDE) {
        findNavController().navigateScreen(destination, transition, R.id.navigation_login, false)
    }
}
