/*
 * Shows two email notification switches, one for offline messages and one for missed
 * conversations. Their values come from the view model's viewState, and each toggle is written
 * back through the view model. bindViewModel observes the state and then starts the first fetch.
 * UI effects drive the progress bar, the fatal error screen with its retry button, and an upsell
 * dialog.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.email

import android.view.View
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.chatbot.IOBackPressed
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.util.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_email_notifications_settings.*

@AndroidEntryPoint
class EmailNotificationSettingsFragment(
    override val vmClassToken: Class<EmailNotificationSettingsViewModel> = EmailNotificationSettingsViewModel::class.java,
    override val layoutId: Int = R.layout.fragment_email_notifications_settings,
) : BaseFragment<EmailNotificationSettingsViewModel>(false), IOBackPressed {

    override fun initView() {
        toolbar.setTitle(R.string.notifications_email_title)
        toolbar.setNavigationIcon(R.drawable.ic_base_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Retry on the error screen calls the same fetch that bindViewModel starts, so the loading
        // and error effects repeat as on the first load.
        error_screen_view.onButtonClicked {
            viewModel.fetchNotificationSettings()
        }
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            emailOfflineNotificationSwitchLineView.setSwitchChecked(it.email.offlineMessage)
            // The listener is attached after setSwitchChecked, so this new listener is not yet
            // attached when the checked state is set.
            emailOfflineNotificationSwitchLineView.onSwitchChecked {
                viewModel.setEmailOfflineNotification(it)
            }

            emailConversationNotificationSwitchLineView.setSwitchChecked(it.email.missedConversation)
            emailConversationNotificationSwitchLineView.onSwitchChecked {
                viewModel.setEmailConversationNotification(it)
            }
        }

        viewModel.fetchNotificationSettings()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Each effect resets both indicators. Any effect other than Loading hides the progress
        // bar, and any effect other than ErrorFatal hides the error screen, so Ready clears both.
        showProgressBar(uiEffect is UiEffect.Loading)
        error_screen_view.setVisibility(if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE)

        if (uiEffect is UiEffect.UpSell) {
            // The dialog is shown in the child fragment manager under its class name as tag, for
            // the upsell type carried by the effect.
            UpSellDialog.newInstance(
                uiEffect.type
            ).show(childFragmentManager, UpSellDialog::class.simpleName)
        }
    }

    // Both the toolbar arrow and the IOBackPressed callback pop one step up the navigation graph.
    override fun onBackPressed() {
        findNavController().navigateUp()
    }
}
