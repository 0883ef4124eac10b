/*
 * Shows the notification onboarding step with a fixed image and no animation, and sends both
 * button choices to viewModel.proceedFromNotificationOnboarding. When the view model emits
 * OpenSystemNotificationSettings, the fragment opens the app's system settings through an
 * activity-result launcher. Once that screen returns, it asks the view model to check
 * notifications again. Any other effect goes to the base handler.
 */
package com.zenlalin.android.feature.onboarding.notification

import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.domain.notification.NotificationIntentSettingsFactory
import com.zenlalin.android.feature.databinding.FragmentOnboardingBinding
import com.zenlalin.android.feature.onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NotificationOnboardingFragment(
    @StringRes private val titleRes: Int = R.string.onboarding_notifications_title,
    @StringRes private val subtitleRes: Int = R.string.onboarding_notifications_subtitle,
    @StringRes private val descriptionRes: Int = R.string.onboarding_notifications_message,
    @StringRes private val positiveButtonRes: Int = R.string.onboarding_notifications_button_positive,
    @DrawableRes private val imageRes: Int = R.drawable.img_chat_notifications,
    @RawRes private val lottieAnimation: Int? = null,
) : Hilt_NotificationOnboardingFragment() {

    override fun getTitleRes(): Int? = titleRes
    override fun getSubtitleRes(): Int? = subtitleRes
    override fun getDescriptionRes(): Int? = descriptionRes
    override fun getPositiveButtonRes(): Int? = positiveButtonRes
    override fun getImageRes(): Int? = imageRes
    override fun getLottieAnimation(): Int? = lottieAnimation

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires. The returned result is ignored, and
     * checkNotifications re-reads the state after any return.
     */
    private val notificationResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.checkNotifications()
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to container
     * itself; container only supplies layout parameters.
     */
    override fun getViewBinding(container: ViewGroup?): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(layoutInflater, container, false)
    }

    override fun bindViewModel() {
    }

    override fun initView() {
        binding.positiveButton.setOnClickListener {
            // true from the positive button and false from the negative one; the next step is left
            // to the view model.
            viewModel.proceedFromNotificationOnboarding(true)
        }
        binding.negativeButton.setOnClickListener {
            viewModel.proceedFromNotificationOnboarding(false)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            OnboardingViewModel.OpenSystemNotificationSettings -> {
                val intent = NotificationIntentSettingsFactory(requireContext()).createApplicationSettingsIntent()
                notificationResultLauncher.launch(intent)
            }

            else -> super.onUiEffectReceived(uiEffect)
        }
    }

}
