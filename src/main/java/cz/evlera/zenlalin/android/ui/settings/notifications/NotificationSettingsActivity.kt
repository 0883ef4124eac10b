/*
 * Shows and edits the user's notification settings: push toggles, per-event notification sounds
 * and email toggles. bindViewModel attaches observers to the view model's state and status and
 * then starts the fetch. Each state emission fills every switch and sound link and attaches fresh
 * listeners that send changes back to the view model. Sound links open the system channel settings
 * on Android O and above. On older versions they open SoundSelectionActivity for a result, which
 * onActivityResult routes back to the matching view model setter by request code.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.common.ErrorFatal
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.ui.settings.SettingsValueLink
import cz.evlera.zenlalin.android.ui.settings.notifications.sound.SoundSelectionActivity
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationOnNestedScroll
import cz.evlera.zenlalin.android.util.ui.activity.BaseActivity
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_notifications_edit.*

@AndroidEntryPoint
class NotificationSettingsActivity(
        override val vmClassToken: Class<NotificationSettingsViewModel> = NotificationSettingsViewModel::class.java,
        override val layoutId: Int = R.layout.activity_notifications_edit
) : BaseActivity<NotificationSettingsViewModel>() {

    // The error screen's button retries the same fetch that bindViewModel starts.
    override fun initView() {
        setupToolbar(getString(R.string.settings_notifications_title), true)
        error_screen_view.onButtonClicked {
            viewModel.fetchNotificationSettings()
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // The toolbar wrapper's elevation follows the scroll position of the settings content.
        scrollView.setOnScrollChangeListener(TopBarWithElevationOnNestedScroll(toolbarWrapper))

        // Every emission sets all controls from the new settings and attaches their listeners
        // again, so the screen always shows the latest loaded values.
        viewModel.getViewState().observe(this, Observer {
            showProgressBar(false)
            val pushNotificationSettings = it.pushNotificationSettings

            incomingMessagePushSwitchLine.switchChecked = pushNotificationSettings.mobile.incomingMessagePushNotificationEnabled
            incomingMessagePushSwitchLine.onSwitchChecked {
                viewModel.setIncomingMessagePushNotificationEnabled(it)
            }
            incomingVisitorPushSwitchLineView.switchChecked = pushNotificationSettings.mobile.incomingVisitorPushNotificationEnabled
            incomingVisitorPushSwitchLineView.onSwitchChecked {
                viewModel.setIncomingVisitorPushNotificationEnabled(it)
            }
            incomingRatingPushSwitchLineView.switchChecked = pushNotificationSettings.mobile.incomingRatingPushNotificationEnabled
            incomingRatingPushSwitchLineView.onSwitchChecked {
                viewModel.setIncomingRatingPushNotificationEnabled(it)
            }
            incomingAgentAssignPushSwitchLineView.switchChecked = pushNotificationSettings.mobile.incomingAgentAssignPushNotificationEnabled
            incomingAgentAssignPushSwitchLineView.onSwitchChecked {
                viewModel.setIncomingAgentAssingPushNotificationEnabled(it)
            }
            offlineNotificationSwitchLineView.switchChecked = pushNotificationSettings.mobile.enableOfflinePushNotifications
            offlineNotificationSwitchLineView.onSwitchChecked {
                viewModel.setOfflineNotificationEnabled(it)
            }

            // Each sound link is paired with its notification channel id and its own request code.
            // The code must match a branch in onActivityResult, or the picked sound is not saved.
            setupClickHandler(incomingMessageSound, pushNotificationSettings.mobile.incomingMessageSound, getString(R.string.NOTIFICATION_CHANNEL_ID_MESSAGES), REQUEST_SOUND_CHANGE_INCOMING_MESSAGE)
            setupClickHandler(incomingVisitorSound, pushNotificationSettings.mobile.incomingVisitorSound, getString(R.string.NOTIFICATION_CHANNEL_ID_VISITORS), REQUEST_SOUND_CHANGE_INCOMING_VISITOR)
            setupClickHandler(incomingRatingSound, pushNotificationSettings.mobile.incomingRatingSound, getString(R.string.NOTIFICATION_CHANNEL_ID_RATING), REQUEST_SOUND_CHANGE_INCOMING_RATING)
            setupClickHandler(incomingAgentAssignSound, pushNotificationSettings.mobile.incomingAgentAssignSound, getString(R.string.NOTIFICATION_CHANNEL_ID_AGENT_ASSIGN), REQUEST_SOUND_CHANGE_AGENT_ASSIGN)

            emailOfflineNotificationSwitchLineView.switchChecked = pushNotificationSettings.email.offlineMessage
            emailOfflineNotificationSwitchLineView.onSwitchChecked {
                viewModel.setEmailOfflineNotification(it)
            }
            emailConversationNotificationSwitchLineView.switchChecked = pushNotificationSettings.email.missedConversation
            emailConversationNotificationSwitchLineView.onSwitchChecked {
                viewModel.setEmailConversationNotification(it)
            }
        })
        // Status drives the chrome only. The progress bar shows only while Loading, and the error
        // screen is visible only for ErrorFatal and hidden for every other status.
        viewModel.getStatus().observe(this, Observer {
            showProgressBar(it is Loading)
            error_screen_view.visibility = if (it is ErrorFatal) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        // The fetch starts after both observers are attached, so its first state and status
        // updates reach them.
        viewModel.fetchNotificationSettings()
    }

    // Uses channelId only on Android O and above. It uses name and callId only below O, where the
    // link also shows the current sound's display name.
    private fun setupClickHandler(link: SettingsValueLink, name: String, channelId: String, callId: Int) {
        // From Android O the sound belongs to the notification channel, so the system channel settings are opened
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            link.setOnClickListener {
                val i = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                i.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                i.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                startActivity(i)
            }
        } else {
            // getSoundName may return null when the stored id is not in the list, and that null is
            // passed to the link as its value.
            link.setValue(getSoundName(this, name))
            link.setOnClickListener {
                // callId comes back as requestCode in onActivityResult, which picks the setter to
                // call.
                startActivityForResult(SoundSelectionActivity.newIntent(this, name), callId)
            }
        }
    }

    // Maps a sound id to its display name by position, so sound_ids and sound_names must be
    // parallel arrays. For example, an id at index 2 of sound_ids returns sound_names[2]. An id
    // that is missing, or null, gives index -1 and returns null.
    private fun getSoundName(context: Context, soundId: String?): String? {
        context.resources.getStringArray(R.array.sound_ids).indexOf(soundId).let { index ->
            if (index >= 0) {
                return context.resources.getStringArray(R.array.sound_names)[index]
            }
        }
        return null
    }

    // Left empty, so agent status changes have no effect on this screen.
    override fun setupAgentState(status: AgentStatus, user: User?, agent: Agent?) {}

    // The base handling runs first. A timeout then calls onOperationTimedOut with an empty
    // callback, and other events get no extra handling here.
    override fun onGenericEvent(event: BaseViewModel.GenericEvent?) {
        super.onGenericEvent(event)
        when(event) {
            is BaseViewModel.GenericEvent.OperationTimedOut -> onOperationTimedOut {}
        }
    }

    // An unauthorized user simply closes this screen.
    override fun onUserUnauthorized() {
        finish()
    }

    override fun onAuthorizationTimedOut() {
        finish()
    }

    // The retry action refreshes the server connection rather than fetching the settings again.
    override fun onNoConnection() {
        showError(title = R.string.error_not_connected) {
            viewModel.refreshServerConnection()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The four sound request codes are handled here and are not passed to super. Each branch
        // saves only on RESULT_OK with a KEY_RESULT extra. If that extra reads as null, the ?:
        // return leaves the method without saving anything.
        when(requestCode) {
            REQUEST_SOUND_CHANGE_INCOMING_MESSAGE -> {
                if (resultCode == Activity.RESULT_OK && data?.hasExtra(SoundSelectionActivity.KEY_RESULT) == true) {
                    viewModel.setIncomingMessageSound(data.getStringExtra(SoundSelectionActivity.KEY_RESULT) ?: return)
                }
            }
            REQUEST_SOUND_CHANGE_INCOMING_VISITOR -> {
                if (resultCode == Activity.RESULT_OK && data?.hasExtra(SoundSelectionActivity.KEY_RESULT) == true) {
                    viewModel.setIncomingVisitorSound(data.getStringExtra(SoundSelectionActivity.KEY_RESULT) ?: return)
                }
            }
            REQUEST_SOUND_CHANGE_INCOMING_RATING -> {
                if (resultCode == Activity.RESULT_OK && data?.hasExtra(SoundSelectionActivity.KEY_RESULT) == true) {
                    viewModel.setIncomingRatingSound(data.getStringExtra(SoundSelectionActivity.KEY_RESULT) ?: return)
                }
            }
            REQUEST_SOUND_CHANGE_AGENT_ASSIGN -> {
                if (resultCode == Activity.RESULT_OK && data?.hasExtra(SoundSelectionActivity.KEY_RESULT) == true) {
                    viewModel.setIncomingAgentAssignSound(data.getStringExtra(SoundSelectionActivity.KEY_RESULT) ?: return)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // newIntent builds an explicit intent for this screen and adds no extras.
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, NotificationSettingsActivity::class.java)
        }

        /**
         * These values must stay distinct from each other, because onActivityResult tells the four
         * sound pickers apart only by them.
         */
        private const val REQUEST_SOUND_CHANGE_INCOMING_MESSAGE = 25
        private const val REQUEST_SOUND_CHANGE_INCOMING_VISITOR = 26
        private const val REQUEST_SOUND_CHANGE_INCOMING_RATING = 27
        private const val REQUEST_SOUND_CHANGE_AGENT_ASSIGN = 28
    }
}
