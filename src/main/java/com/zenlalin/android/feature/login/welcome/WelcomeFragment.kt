/*
 * Hosts the login welcome screen. Its buttons either dispatch actions to WelcomeViewModel or open
 * other destinations, and the view model answers with UI effects that onUiEffectReceived turns
 * into navigation, an authentication activity launch or a snackbar. Results of the authentication
 * activity are fed back into the same onUiEffectReceived, so its navigation branches serve both
 * paths. A fragment result under "staging.login.result" becomes a UseInstantLogin action. The
 * status bar takes the login background color while the screen is resumed and turns white on
 * pause, and the entrance animations replay on each resume.
 */
package com.zenlalin.android.feature.login.welcome

import android.os.Parcelable
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R as CommonR
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.openBrowser
import com.zenlalin.android.common.ui.extension.registerActivityLauncher
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.core.data.authentication.AuthenticationCause
import com.zenlalin.android.core.data.login.InstantLogin
import com.zenlalin.android.core.util.extensions.isStagingFlavor
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.authentication.AuthenticationActivity
import com.zenlalin.android.feature.authentication.mvi.AuthenticationViewModel
import com.zenlalin.android.feature.databinding.FragmentWelcomeBinding
import com.zenlalin.android.feature.login.welcome.mvi.WelcomeUiAction
import com.zenlalin.android.feature.login.welcome.mvi.WelcomeUiState
import com.zenlalin.android.feature.login.welcome.mvi.WelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment<FragmentWelcomeBinding, WelcomeViewModel, WelcomeUiState, WelcomeUiAction>() {

    override val viewModel by viewModels<WelcomeViewModel>()

    /**
     * The success callback reads a Parcelable under "key.auth.result" and forwards only the two
     * authentication direction effects. A missing extra or any other type is dropped without any
     * reaction.
     */
    private val authActivityLauncher =
        this.registerActivityLauncher(
            successCallback = { resultData ->
                when (val authResult = resultData?.getParcelableExtra<Parcelable>("key.auth.result")) {
                    is AuthenticationViewModel.MainDirectionUiEffect -> {
                        onUiEffectReceived(authResult)
                    }
                    is AuthenticationViewModel.OnBoardingDirectionUiEffect -> {
                        onUiEffectReceived(authResult)
                    }
                }
            },
            failCallback = { resultCode ->
                // -2: authentication ended with an error
                if (resultCode == -2) {
                    findNavController().navigateScreen(WelcomeFragmentDirections.actionWelcomeFragmentToLoginErrorBottomSheet())
                }
            }
        )

    override fun getViewBinding(container: ViewGroup?): FragmentWelcomeBinding = FragmentWelcomeBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        with(binding) {
            // Login goes through the view model rather than navigating here; whatever effects it
            // emits come back through onUiEffectReceived.
            startButton.setOnClickListener { viewModel.dispatch(WelcomeUiAction.Login) }
            registerButton.setOnClickListener { context?.openBrowser("https://www.vendor.example/sign/up") }

            // Shown only when isStagingFlavor() is true, so in other builds the impersonation
            // dialog can't be reached from this screen.
            impersonateButton.isVisible = isStagingFlavor()
            impersonateButton.setOnClickListener {
                findNavController().navigateScreen(WelcomeFragmentDirections.actionWelcomeFragmentToImpersonateDialog())
            }
        }
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), CommonR.color.login_screen_background)
    }

    override fun onViewModelReady() {
        // The login read from the bundle is null when the key is absent, and it is passed on to
        // the view model as is.
        setFragmentResultListener("staging.login.result") { _, bundle ->
            val login = bundle.getParcelable<InstantLogin>("staging.login.result.instant.login")
            viewModel.dispatch(WelcomeUiAction.UseInstantLogin(login))
        }
    }

    override fun onUiStateRender(uiState: WelcomeUiState) {
        // no UI states so far,
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // This runs before the when. Every effect other than InnerLoading turns the start button's
        // loading state off, including effects that no branch handles.
        binding.startButton.setLoading(uiEffect is UiEffect.InnerLoading)

        // Used as a statement, so an effect with no matching branch is ignored apart from the
        // loading reset above.
        when (uiEffect) {
            WelcomeViewModel.SelectEnvironmentUiEffect -> {
                findNavController().navigateScreen(WelcomeFragmentDirections.actionWelcomeFragmentToStagingLoginBottomSheetFragment())
            }
            is WelcomeViewModel.OpenLoginUiEffect -> {
                // The instantLogin carried by the effect is wrapped in AuthenticationCause.Login;
                // the activity's outcome arrives in the callbacks of authActivityLauncher.
                authActivityLauncher.launch(AuthenticationActivity.newIntent(requireContext(), AuthenticationCause.Login(uiEffect.instantLogin)))
            }
            is AuthenticationViewModel.MainDirectionUiEffect -> {
                // Popping up to welcomeFragment inclusive removes this screen from the back stack,
                // so Back from conversations doesn't return to it.
                with(findNavController()) {
                    navigateScreen(
                        NavigationMainDirections.actionGlobalToConversations(),
                        popupTo = R.id.welcomeFragment,
                        popUpInclusive = true
                    )
                }
            }
            is AuthenticationViewModel.OnBoardingDirectionUiEffect -> {
                // Uses the same back-stack handling as the main direction; the push notification
                // settings travel as the onboarding route's argument.
                with(findNavController()) {
                    navigateScreen(
                        WelcomeFragmentDirections.actionWelcomeFragmentToOnboardingRouteFragment(pushNotificationSettings = uiEffect.pushNotificationSettings),
                        popupTo = R.id.welcomeFragment,
                        popUpInclusive = true
                    )
                }
            }
            is UiEffect.ErrorWithMsg -> {
                binding.container.showActionSnackBar(msg = getString(uiEffect.stringRes))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), CommonR.color.login_screen_background)
        // Runs on every resume, so returning to this screen plays the entrance again.
        playStartAnimation()
    }

    override fun onPause() {
        // Undoes the login color set in onResume and initView once this screen leaves the
        // foreground.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), CommonR.color.white)
        super.onPause()
    }

    /**
     * Timeline from the call: the logo's pop animation starts after 150 ms, the hello and welcome
     * texts animate from 100 ms to 550 ms, and the middle image fades from 250 ms to 450 ms.
     * alphaBy adds 1 to each view's alpha as it stands when the animation starts, and
     * translationY(0f) moves the texts to their untranslated position.
     */
    private fun playStartAnimation() {
        AnimationUtils.loadAnimation(requireContext(), CommonR.anim.pop_animation).apply {
            val delayMills = 150L
            startOffset = delayMills
            binding.zenlalinLogoImageView.startAnimation(this)
        }

        binding.middleImageView.animate()
            .setStartDelay(250)
            .setDuration(200)
            .alphaBy(1.0f)
            .start()

        binding.helloTextView.animate()
            .setStartDelay(100)
            .setDuration(450)
            .alphaBy(1.0f)
            .translationY(0f)
            .start()

        binding.welcomeTextView.animate()
            .setStartDelay(100)
            .setDuration(450)
            .alphaBy(1.0f)
            .translationY(0f)
            .start()
    }
}
