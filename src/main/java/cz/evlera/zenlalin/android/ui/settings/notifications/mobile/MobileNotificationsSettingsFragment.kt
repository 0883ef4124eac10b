/*
 * Shows and edits the mobile push notification settings. Five switches mirror flags from the view
 * model's state and send user toggles back to it. Four sound links pick a notification sound: on
 * Android O and later each link opens the system settings for one notification channel, and on
 * older versions it navigates to a sound selection screen. That screen's choice comes back as a
 * fragment result under the request key, and the matching listener passes the chosen id to the
 * view model. bindViewModel wires the observer and the result listeners before it starts the first
 * fetch, and onUiEffectReceived drives the progress, error and upsell UI.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.mobile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.SettingsValueLink
import cz.evlera.zenlalin.android.ui.settings.chatbot.IOBackPressed
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationOnNestedScroll
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_mobile_notifications_settings.*

@AndroidEntryPoint
class MobileNotificationsSettingsFragment(
    override val vmClassToken: Class<MobileNotificationsSettingsViewModel> = MobileNotificationsSettingsViewModel::class.java,
    @LayoutRes override val layoutId: Int = R.layout.fragment_mobile_notifications_settings
) : BaseFragment<MobileNotificationsSettingsViewModel>(false), IOBackPressed {

    companion object {

        /**
         * Each key goes to the sound selection screen and also names the fragment result listened
         * for below, so the four keys must stay distinct for each result to reach the right view
         * model setter.
         */
        private const val REQUEST_SOUND_CHANGE_INCOMING_MESSAGE = "request.sound.change.incomming.message"
        private const val REQUEST_SOUND_CHANGE_INCOMING_VISITOR = "request.sound.change.incomming.visitor"
        private const val REQUEST_SOUND_CHANGE_INCOMING_RATING = "request.sound.change.incomming.rating"
        private const val REQUEST_SOUND_CHANGE_AGENT_ASSIGN = "request.sound.change.agent.assign"
    }

    override fun initView() {
        toolbar.setTitle(R.string.notifications_mobile_title)
        toolbar.setNavigationIcon(R.drawable.ic_base_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // The error screen's button retries the same fetch that bindViewModel starts, which is how
        // a fatal load error is recovered.
        error_screen_view.onButtonClicked {
            viewModel.fetchNotificationSettings()
        }
    }

    @Suppress("LongMethod")
    override fun bindViewModel() {
        // Toggles the toolbar wrapper's elevation as the content scrolls.
        scrollView.setOnScrollChangeListener(
            TopBarWithElevationOnNestedScroll(toolbarWrapper)
        )
        // Every emitted state resets all switches and reinstalls every switch listener and sound
        // link click handler, so the handlers always reflect the newest state.
        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer { viewState ->
                with(viewState.mobile) {
                    // In each pass the checked state is set before the listener is attached.
                    incomingMessagePushSwitchLine.setSwitchChecked(incomingMessagePushNotificationEnabled)
                    incomingMessagePushSwitchLine.onSwitchChecked {
                        viewModel.apply { setIncomingMessagePushNotificationEnabled(it) }
                    }

                    incomingVisitorPushSwitchLineView.setSwitchChecked(incomingVisitorPushNotificationEnabled)
                    incomingVisitorPushSwitchLineView.onSwitchChecked {
                        viewModel.apply { setIncomingVisitorPushNotificationEnabled(it) }
                    }

                    incomingRatingPushSwitchLineView.setSwitchChecked(incomingRatingPushNotificationEnabled)
                    incomingRatingPushSwitchLineView.onSwitchChecked {
                        viewModel.apply { setIncomingRatingPushNotificationEnabled(it) }
                    }

                    incomingAgentAssignPushSwitchLineView.setSwitchChecked(incomingAgentAssignPushNotificationEnabled)
                    incomingAgentAssignPushSwitchLineView.onSwitchChecked {
                        viewModel.apply { setIncomingAgentAssignPushNotificationEnabled(it) }
                    }

                    offlineNotificationSwitchLineView.setSwitchChecked(enableOfflinePushNotifications)
                    offlineNotificationSwitchLineView.onSwitchChecked {
                        viewModel.apply { setOfflineNotificationEnabled(it) }
                    }

                    // Inside with(viewState.mobile) the bare name incomingMessageSound resolves to
                    // the state's sound id string, so the qualified fragment receiver is needed to
                    // reach the view link of the same name.
                    setupClickHandler(
                        this@MobileNotificationsSettingsFragment.incomingMessageSound,
                        incomingMessageSound,
                        getString(R.string.NOTIFICATION_CHANNEL_ID_MESSAGES),
                        REQUEST_SOUND_CHANGE_INCOMING_MESSAGE
                    )

                    setupClickHandler(
                        this@MobileNotificationsSettingsFragment.incomingVisitorSound,
                        incomingVisitorSound,
                        getString(R.string.NOTIFICATION_CHANNEL_ID_VISITORS),
                        REQUEST_SOUND_CHANGE_INCOMING_VISITOR
                    )
                    setupClickHandler(
                        this@MobileNotificationsSettingsFragment.incomingRatingSound,
                        incomingRatingSound,
                        getString(R.string.NOTIFICATION_CHANNEL_ID_RATING),
                        REQUEST_SOUND_CHANGE_INCOMING_RATING
                    )
                    setupClickHandler(
                        this@MobileNotificationsSettingsFragment.incomingAgentAssignSound,
                        incomingAgentAssignSound,
                        getString(R.string.NOTIFICATION_CHANNEL_ID_AGENT_ASSIGN),
                        REQUEST_SOUND_CHANGE_AGENT_ASSIGN
                    )
                }
            }
        )

        // On pre-O devices the sound selection screen reports its choice here; when the bundle has
        // no sound string, the setting is left unchanged.
        setFragmentResultListener(REQUEST_SOUND_CHANGE_INCOMING_MESSAGE) { _, bundle ->
            getSoundResult(bundle)?.let { viewModel.setIncomingMessageSound(it) }
        }
        setFragmentResultListener(REQUEST_SOUND_CHANGE_INCOMING_VISITOR) { _, bundle ->
            getSoundResult(bundle)?.let { viewModel.setIncomingVisitorSound(it) }
        }
        setFragmentResultListener(REQUEST_SOUND_CHANGE_INCOMING_RATING) { _, bundle ->
            getSoundResult(bundle)?.let { viewModel.setIncomingRatingSound(it) }
        }
        setFragmentResultListener(REQUEST_SOUND_CHANGE_AGENT_ASSIGN) { _, bundle ->
            getSoundResult(bundle)?.let { viewModel.setIncomingAgentAssignSound(it) }
        }

        // Starts the initial load once the observer and result listeners are in place.
        viewModel.fetchNotificationSettings()
    }

    // Returns null when the bundle lacks the sound key.
    fun getSoundResult(bundle: Bundle): String? {
        return bundle.getString("key.sound.result")
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Each effect resets both indicators: Loading shows progress and hides the error screen,
        // ErrorFatal hides progress and shows it, and any other effect hides both.
        showProgressBar(uiEffect is UiEffect.Loading)
        error_screen_view.visibility = if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE

        if (uiEffect is UiEffect.UpSell) {
            val type = uiEffect.type
            // The dialog is shown in the child fragment manager, tagged with the dialog's class
            // name.
            UpSellDialog.newInstance(type).show(childFragmentManager, UpSellDialog::class.simpleName)
        }
    }

    // Binds one sound link to either the system channel screen or the in-app picker, depending on
    // the OS version.
    private fun setupClickHandler(link: SettingsValueLink, name: String, channelId: String, requestKey: String) {
        when {
            // From Android O on, the sound belongs to the notification channel, so the link's
            // value text is not set here and the tap opens the system page for channelId.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                link.setOnClickListener {
                    startActivity(
                        Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                            // Yields null when the fragment is not attached to an activity.
                            putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
                            putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                        }
                    )
                }
            }

            else -> {
                // Shows the readable sound name for the stored id; it stays null when the fragment
                // is detached or the id is unknown.
                link.value = activity?.let { getSoundName(it, name) }
                link.setOnClickListener {
                    findNavController().navigate(
                        MobileNotificationsSettingsFragmentDirections
                            .actionMobileNotificationsSettingsFragmentToSoundSelectionFragment(name, requestKey)
                    )
                }
            }
        }
    }

    // Maps an id to a display name by position in two parallel resource arrays: if soundId sits at
    // index 2 of sound_ids, the name at index 2 of sound_names is returned, and an id not found
    // gives index -1 and returns null.
    private fun getSoundName(context: Context, soundId: String): String? {
        val ids: Array<String> = context.resources.getStringArray(R.array.sound_ids)
        val index = ids.indexOf(soundId)
        return if (index >= 0) context.resources.getStringArray(R.array.sound_names)[index] else null
    }

    // Back from the toolbar or the hosting activity goes up in navigation or finishes.
    override fun onBackPressed() = navigateUpOrFinish()
}
