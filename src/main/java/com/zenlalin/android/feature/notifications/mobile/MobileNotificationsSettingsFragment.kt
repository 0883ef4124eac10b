/*
 * Shows the mobile push notification switches and opens each notification channel's system
 * settings from its sound cell. Once the observer on viewState is in place, the fragment asks the
 * view model for the settings. Each emitted state sets every switch from
 * MobileNotificationSettings and sends user toggles back to the matching view model setter. UI
 * effects control the progress bar and the error screen, whose button fetches the settings again.
 * Back navigation goes up or finishes the host.
 */
package com.zenlalin.android.feature.notifications.mobile

import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.TopBarWithElevationOnNestedScroll
import com.zenlalin.android.common.ui.view.action.ActionValueCellView
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentMobileNotificationsSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MobileNotificationsSettingsFragment :
		Hilt_MobileNotificationsSettingsFragment<FragmentMobileNotificationsSettingsBinding, MobileNotificationsSettingsViewModel>(),
		IOBackPressed {

	override val viewModel: MobileNotificationsSettingsViewModel by viewModels()
	override fun getViewBinding(container: ViewGroup?): FragmentMobileNotificationsSettingsBinding =
			FragmentMobileNotificationsSettingsBinding.inflate(layoutInflater, container, false)

	override fun initView() {
		setupToolbar(R.string.notifications_mobile_title)

		// Retry from the error screen fetches the settings again; the result comes back through
		// the viewState observer.
		binding.errorScreenView.onButtonClicked {
			viewModel.fetchNotificationSettings()
		}
	}

	override fun bindViewModel() {
		// Changes the toolbar wrapper's elevation as the settings list scrolls.
		binding.scrollView.setOnScrollChangeListener(TopBarWithElevationOnNestedScroll(binding.toolbarWrapper))

		// Runs on every emission, so the switch listeners and the sound-cell click handlers are
		// registered again each time. In each pair below, the checked state is set before the
		// listener is attached.
		viewModel.viewState.observe(viewLifecycleOwner) { state ->
			val mobile = state.mobile

			binding.incomingMessagePushSwitchLine.setSwitchChecked(mobile.incomingMessagePushNotificationEnabled)
			binding.incomingMessagePushSwitchLine.onSwitchChecked { viewModel.setIncomingMessagePushNotificationEnabled(it) }

			binding.incomingVisitorPushSwitchLineView.setSwitchChecked(mobile.incomingVisitorPushNotificationEnabled)
			binding.incomingVisitorPushSwitchLineView.onSwitchChecked { viewModel.setIncomingVisitorPushNotificationEnabled(it) }

			binding.incomingRatingPushSwitchLineView.setSwitchChecked(mobile.incomingRatingPushNotificationEnabled)
			binding.incomingRatingPushSwitchLineView.onSwitchChecked { viewModel.setIncomingRatingPushNotificationEnabled(it) }

			binding.incomingAgentAssignPushSwitchLineView.setSwitchChecked(mobile.incomingAgentAssignPushNotificationEnabled)
			binding.incomingAgentAssignPushSwitchLineView.onSwitchChecked { viewModel.setIncomingAgentAssignPushNotificationEnabled(it) }

			binding.incomingNewContactPushSwitchLineView.setSwitchChecked(mobile.incomingNewContactPushNotificationEnabled)
			// This switch calls setNewContactNotificationEnabled, not a setter named after its own
			// field.
			binding.incomingNewContactPushSwitchLineView.onSwitchChecked { viewModel.setNewContactNotificationEnabled(it) }

			// The offline switch has no matching sound cell below.
			binding.offlineNotificationSwitchLineView.setSwitchChecked(mobile.enableOfflinePushNotifications)
			binding.offlineNotificationSwitchLineView.onSwitchChecked { viewModel.setOfflineNotificationEnabled(it) }

			// The sound cells open system channel settings and read nothing from the state. The
			// channel IDs come from string resources, so they must match the IDs the channels were
			// created with.
			setupClickHandler(
					binding.incomingMessageSound,
					getString(com.zenlalin.android.core.R.string.NOTIFICATION_CHANNEL_ID_MESSAGES)
			)
			setupClickHandler(
					binding.incomingVisitorSound,
					getString(com.zenlalin.android.core.R.string.NOTIFICATION_CHANNEL_ID_VISITORS)
			)
			setupClickHandler(
					binding.incomingRatingSound,
					getString(com.zenlalin.android.core.R.string.NOTIFICATION_CHANNEL_ID_RATING)
			)
			setupClickHandler(
					binding.incomingAgentAssignSound,
					getString(com.zenlalin.android.core.R.string.NOTIFICATION_CHANNEL_ID_AGENT_ASSIGN)
			)
			setupClickHandler(
					binding.incomingNewContactSound,
					getString(com.zenlalin.android.core.R.string.NOTIFICATION_CHANNEL_ID_NEW_CONTACT)
			)
		}

		// Called after the observer is registered, so the fetched settings are rendered.
		viewModel.fetchNotificationSettings()
	}

	override fun onUiEffectReceived(uiEffect: UiEffect) {
		// The progress bar shows only while the effect is Loading; any other effect, including
		// ErrorFatal, hides it.
		showProgressBar(uiEffect is UiEffect.Loading)
		// The error screen shows only for ErrorFatal, so a Loading effect during a retry hides it.
		binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
	}

	// Opens the system settings screen of the given notification channel
	private fun setupClickHandler(cell: ActionValueCellView, channelId: String) {
		cell.setOnClickListener {
			// ACTION_CHANNEL_NOTIFICATION_SETTINGS exists from API 26, when notification channels
			// were added.
			val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
				// The package comes from the cell's context; if that context is null, the extra is
				// null.
				putExtra(Settings.EXTRA_APP_PACKAGE, cell.context?.packageName)
				putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
			}

			startActivity(intent)
		}
	}

	/**
	 * Back press leaves this screen by navigating up, or finishing when there is nothing to go up
	 * to.
	 */
	override fun onBackPressed() {
		navigateUpOrFinish()
	}
}
