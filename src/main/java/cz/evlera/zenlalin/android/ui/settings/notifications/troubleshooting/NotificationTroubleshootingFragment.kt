/*
 * Shows the notification troubleshooting screen, where three item views report app-settings
 * problems, device problems and a test notification. They are filled from two LiveData streams of
 * the view model. Views are wired in initView and observed in bindViewModel, and a Loading UI
 * effect switches both problem sections to loading. Each problem's action either opens a system
 * settings Intent or navigates to an in-app destination, as decided by
 * NotificationIntentSettingsFactory.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting

import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingProblem
import cz.evlera.zenlalin.android.domain.notification.NotificationIntentSettingsFactory
import cz.evlera.zenlalin.android.ui.settings.SettingsLink
import cz.evlera.zenlalin.android.ui.settings.chatbot.IOBackPressed
import cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting.item.TroubleshootingItemView
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationTroubleshootingFragment(
    override val vmClassToken: Class<NotificationTroubleshootingViewModel> = NotificationTroubleshootingViewModel::class.java,
    override val layoutId: Int = R.layout.fragment_notification_troubleshooting,
) : BaseSharedFragment<NotificationTroubleshootingViewModel>(false),
    IOBackPressed {

    /**
     * This is lazy because requireContext only works once the fragment is attached, and the
     * factory is first built when a problem's action is tapped.
     */
    private val notificationIntentSettingsFactory by lazy {
        NotificationIntentSettingsFactory(
            context = requireContext()
        )
    }

    override fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.settings_notification_troubleshooting_title)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_base_arrow_back)
        // The toolbar's back arrow shares the back-press path, which pops this screen with
        // navigateUp.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        requireView().findViewById<SettingsLink>(R.id.troubleshootGuideButton).setOnClickListener {
            viewModel.eventOccurred("settings.troubleshooting.guide.clicked")
            context?.openWebUrlWithLocalePrefix("help/notifications-troubleshooting-android/")
        }
        requireView().findViewById<ImageView>(R.id.reRunButton).setOnClickListener {
            // Re-running only asks the view model to start again, and the results arrive through
            // the observers in bindViewModel.
            viewModel.startTroubleshooting()
        }
    }

    override fun bindViewModel() {
        // Each state emission rebuilds both problem sections with a shared callback. The callback
        // resolves a tapped problem through the factory and acts on the result's type: an Intent
        // starts an activity, an Int is used as a navigation destination id, and anything else
        // does nothing.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val actionClickCallback: (TroubleshootingProblem) -> Unit = { problem ->
                when (val action = notificationIntentSettingsFactory.get(problem)) {
                    is Intent -> startActivity(action)
                    is Int -> findNavController().navigate(action)
                }
            }
            // The spread operator passes the problem list as varargs, so an empty list calls setup
            // with no problems.
            requireView().findViewById<TroubleshootingItemView>(R.id.zenlalinSettingsTroubleshooting)
                .setup(actionClickCallback, *state.zenlalinSettingsProblems.toTypedArray())
            requireView().findViewById<TroubleshootingItemView>(R.id.deviceSettingsTroubleshooting)
                .setup(actionClickCallback, *state.deviceProblems.toTypedArray())
        }
        viewModel.troubleShootingNotificationState.observe(viewLifecycleOwner) { state ->
            val testView = requireView().findViewById<TroubleshootingItemView>(R.id.testNotificationTroubleshooting)
            when (state) {
                // Success shows the test item with a no-op action, while any other state value,
                // including null, leaves the view unchanged.
                TroubleShootingNotificationState.SUCCESS -> testView.setup {}
                TroubleShootingNotificationState.FAILED -> testView.setFailed()
                TroubleShootingNotificationState.LOADING -> testView.setLoading()
                else -> Unit
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Only the Loading effect is handled here, by switching both problem sections to their
        // loading look; all other effects are ignored.
        if (uiEffect is UiEffect.Loading) {
            requireView().findViewById<TroubleshootingItemView>(R.id.zenlalinSettingsTroubleshooting).setLoading()
            requireView().findViewById<TroubleshootingItemView>(R.id.deviceSettingsTroubleshooting).setLoading()
        }
    }

    override fun onBackPressed() {
        findNavController().navigateUp()
    }
}
