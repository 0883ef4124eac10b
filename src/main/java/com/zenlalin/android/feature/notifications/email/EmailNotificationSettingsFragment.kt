/*
 * Shows email notification switches for offline messages, missed conversations, WhatsApp and new
 * contacts, all driven by the view model's viewState. bindViewModel observes that state, sets each
 * switch from it and wires each switch back to a view model setter, then starts the first fetch.
 * The error screen's button repeats that fetch. Loading and fatal-error effects toggle the
 * progress bar and error screen. When WhatsApp is not enabled, tapping its switch shows a tooltip
 * whose button opens the integration URL in a web view bottom sheet.
 */
package com.zenlalin.android.feature.notifications.email

import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.common.ui.view.tooltip.TooltipFactory
import com.zenlalin.android.common.ui.view.tooltip.TooltipType
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentEmailNotificationsSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailNotificationSettingsFragment :
  Hilt_EmailNotificationSettingsFragment<FragmentEmailNotificationsSettingsBinding, EmailNotificationSettingsViewModel>(),
  IOBackPressed {

  /**
   * Scoped to this fragment, so it lives as long as the fragment does.
   */
  override val viewModel: EmailNotificationSettingsViewModel by viewModels()

  /**
   * Lazy, so the factory is built on the first WhatsApp tap and reused for every later tooltip.
   */
  private val tooltipFactory: TooltipFactory by lazy { TooltipFactory() }

  override fun getViewBinding(container: ViewGroup?) = FragmentEmailNotificationsSettingsBinding.inflate(layoutInflater, container, false)

  override fun initView() {
    setupToolbar(R.string.notifications_email_title)

    binding.errorScreenView.onButtonClicked {
      viewModel.fetchNotificationSettings()
    }
  }

  override fun bindViewModel() {
    // Runs on each state emission while the view is alive, resetting every switch and attaching
    // its listener again.
    viewModel.viewState.observe(viewLifecycleOwner) { uiState ->
      with(binding) {
        emailOfflineNotificationSwitchLineView.setSwitchChecked(uiState.email.offlineMessage)
        emailOfflineNotificationSwitchLineView.onSwitchChecked { viewModel.setEmailOfflineNotification(it) }

        emailConversationNotificationSwitchLineView.setSwitchChecked(uiState.email.missedConversation)
        emailConversationNotificationSwitchLineView.onSwitchChecked { viewModel.setEmailConversationNotification(it) }

        if (uiState.isWhatsAppEnabled) {
          whatsAppNotification.setSwitchChecked(uiState.email.whatsApp)
          whatsAppNotification.onSwitchChecked { viewModel.setEmailWhatsAppNotification(it) }
        } else {
          // WhatsApp not integrated: show a tooltip linking to the integration page instead
          whatsAppNotification.setOnSwitchClickListener {
            // A new tooltip is created and shown under the switch on every tap.
            val tooltip = tooltipFactory.create(TooltipType.EMAIL_WHATS_APP_NOTIFICATION, requireContext(), viewLifecycleOwner)
              .apply { showAlignBottom(whatsAppNotification) }

            tooltip.getContentView().findViewById<Button>(R.id.tooltipButton).setOnClickListener {
              // The URL comes from the state emission that attached this click listener.
              findNavController().navigate(
                NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiState.whatsAppIntegrationUrl)
              )
            }
          }
        }

        emailNewContactSwitchLineView.setSwitchChecked(uiState.email.newContact)
        emailNewContactSwitchLineView.onSwitchChecked { viewModel.setEmailNewContactNotification(it) }
      }
    }

    // Starts the initial load, whose result reaches the observer above.
    viewModel.fetchNotificationSettings()
  }

  override fun onUiEffectReceived(uiEffect: UiEffect) {
    // Any effect other than Loading hides the progress bar, and any effect other than ErrorFatal
    // hides the error screen.
    showProgressBar(uiEffect is UiEffect.Loading)

    binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
  }

  override fun onBackPressed() {
    findNavController().navigateUp()
  }
}
